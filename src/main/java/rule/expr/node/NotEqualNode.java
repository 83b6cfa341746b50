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
        Object noterVal = left.evaluate(vars);
        Object noterval = right.evaluate(vars);
        // Null is treated as a value: two nulls are equal, so this returns false, and exactly one
        // null returns true.
        if (noterVal == null && noterval == null)
        {
            return Boolean.FALSE;
        } else if (noterVal == null && noterval != null)
        {
            return Boolean.TRUE;
        } else if (noterVal != null && noterval == null)
        {
            return Boolean.TRUE;
        }
        // Numbers compare by value, so mixed types such as an Integer and a Long can be unequal
        // only by value.
        if (noterVal instanceof Number && noterval instanceof Number)
        {
            return !NumberEquality.equalNumbers((Number) noterVal, (Number) noterval);
        }
        return !noterVal.equals(noterval);
    }
}
