/*
 * Division node that yields null when either operand is null, and otherwise passes both numbers to
 * the shared division helper.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberDivision;

import java.util.Map;

import org.json.JSONObject;

public class DivisionNode extends BinaryNode
{
    public DivisionNode()
    {
        super(Operator.DIVISION);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object vl = left.evaluate(vars);
        if (vl == null)
        {
            return null;
        }
        // The right side is evaluated only once the left is non-null. A non-Number operand fails
        // at the cast with ClassCastException.
        Object vr = right.evaluate(vars);
        if (vr == null)
        {
            return null;
        }
        return NumberDivision.divide((Number) vl, (Number) vr);
    }
}
