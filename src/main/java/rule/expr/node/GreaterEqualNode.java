/*
 * Greater-or-equal node that yields null if either operand is null, and otherwise the negated
 * less-than result. For example, 5 >= 5 gives lessThan(5, 5) false, which is negated to true.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberComparison;

import java.util.Map;

import org.json.JSONObject;

public class GreaterEqualNode extends BinaryNode
{
    public GreaterEqualNode()
    {
        super(Operator.GT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object vl = left.evaluate(vars);
        if (vl == null)
        {
            return null;
        }
        Object vr = right.evaluate(vars);
        if (vr == null)
        {
            return null;
        }
        // a >= b is evaluated as !(a < b)
        return !NumberComparison.lessThan(vl, (Number) vr);
    }
}
