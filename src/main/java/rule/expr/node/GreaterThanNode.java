/*
 * Strict greater-than node: it yields null when either operand is null, and otherwise the
 * greater-than helper's result.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberGreaterThan;

import java.util.Map;

import org.json.JSONObject;

public class GreaterThanNode extends BinaryNode
{

    public GreaterThanNode()
    {
        super(Operator.GT);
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
        // Only the right operand is cast here, so its value must be a Number or ClassCastException
        // follows.
        return NumberGreaterThan.greaterThan(vl, (Number) vr);
    }
}
