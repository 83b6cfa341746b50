package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import rule.engine.core.script.expr.parser.ExpressionParser;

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
        return ExpressionParser.isTruthy(left.evaluate(v)) && ExpressionParser.isTruthy(right.evaluate(v));
    }

    @Override
    public String toString()
    {
        return toSource();
    }


}
