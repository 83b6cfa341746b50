package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.ValueUtil;

import java.util.Map;

import org.json.JSONObject;

public class AndNode extends BinaryNode
{

    public AndNode()
    {
        super(Operator.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> v)
    {
        // Short-circuits: the right side is not evaluated when the left is not truthy. Always
        // returns a Boolean, never null.
        return ValueUtil.isTruthy(left.evaluate(v)) && ValueUtil.isTruthy(right.evaluate(v));
    }

    @Override
    public String toString()
    {
        return toSource();
    }


}
