/*
 * Inequality node that returns exactly the opposite of the equality rules. Two nulls are not
 * unequal, and a single null is unequal. Numbers go through the numeric equality helper, and other
 * values use negated equals.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberEquality;

import java.util.Map;

import org.json.JSONObject;

public class NotEqualNode extends BinaryNode
{
    public NotEqualNode()
    {
        super(Operator.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object leftValue = left.evaluate(vars);
        Object rightValue = right.evaluate(vars);
        if (leftValue == null && rightValue == null)
        {
            return Boolean.FALSE;
        } else if (leftValue == null && rightValue != null)
        {
            return Boolean.TRUE;
        } else if (leftValue != null && rightValue == null)
        {
            return Boolean.TRUE;
        }
        // The numeric path keeps Integer 1 and Long 1 from counting as unequal, which plain equals
        // would report.
        if (leftValue instanceof Number && rightValue instanceof Number)
        {
            return !NumberEquality.equalNumbers((Number) leftValue, (Number) rightValue);
        }
        return !leftValue.equals(rightValue);
    }
}
