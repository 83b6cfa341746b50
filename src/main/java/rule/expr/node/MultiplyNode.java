/*
 * Multiplication node that yields null when either operand is null, and otherwise passes both
 * numbers to the shared multiplication helper.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberMultiplication;

import java.util.Map;

import org.json.JSONObject;

public class MultiplyNode extends BinaryNode
{
    public MultiplyNode()
    {
        super(Operator.MULTI);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object vl = left.evaluate(vars);
        if (vl == null)
        {
            return null;
        }
        // The right side is evaluated only for a non-null left, and non-Number operands fail at
        // the cast.
        Object vr = right.evaluate(vars);
        if (vr == null)
        {
            return null;
        }
        return NumberMultiplication.multiply((Number) vl, (Number) vr);
    }
}
