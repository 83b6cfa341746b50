/*
 * Less-or-equal node that yields null when either operand is null, and otherwise negates
 * greater-than. For example, 2 <= 3 gives greaterThan(2, 3) false, which becomes true.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberGreaterThan;

import java.util.Map;

import org.json.JSONObject;

public class LessEqualNode extends BinaryNode
{

    public LessEqualNode()
    {
        super(Operator.LT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object vl = left.evaluate(vars);
        if (vl == null)
        {
            return null;
        }
        // The right operand is read only after the left proved non-null.
        Object vr = right.evaluate(vars);
        if (vr == null)
        {
            return null;
        }

        // a <= b is evaluated as !(a > b)
        return !NumberGreaterThan.greaterThan(vl, (Number) vr);
    }

}
