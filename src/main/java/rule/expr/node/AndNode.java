/*
 * Logical AND node: both operand values are reduced to truthiness by the parser's helper and
 * combined with Java's &&.
 */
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
    public Object evaluate(Map<String, JSONObject> vars)
    {
        // && short-circuits, so the right operand is never evaluated when the left one is not
        // truthy.
        return ExpressionParser.isTruthy(left.evaluate(vars)) && ExpressionParser.isTruthy(right.evaluate(vars));
    }

    @Override
    public String toString()
    {
        return toSource();
    }


}
