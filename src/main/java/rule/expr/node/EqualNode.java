/*
 * Equality node with null-aware rules: two nulls are equal, and a single null is unequal. Two
 * numbers compare by value through the number helper, and anything else uses equals. Both sides
 * are always evaluated.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberEquality;

import java.util.Map;

import org.json.JSONObject;

public class EqualNode extends BinaryNode
{
    public EqualNode()
    {
        super(Operator.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object leftValue = left.evaluate(vars);
        Object rightValue = right.evaluate(vars);
        if (leftValue == null && rightValue == null)
        {
            return Boolean.TRUE;
        } else if (leftValue == null && rightValue != null)
        {
            return Boolean.FALSE;
        } else if (leftValue != null && rightValue == null)
        {
            return Boolean.FALSE;
        }
        // Numbers need this path because Integer 1 and Long 1 are not equal under equals, so mixed
        // numeric types would otherwise compare false.
        if (leftValue instanceof Number && rightValue instanceof Number)
        {
            return NumberEquality.equalNumbers((Number) leftValue, (Number) rightValue);
        }
        return leftValue.equals(rightValue);
    }
}
