/*
 * Marker node that carries a binary operator, such as the LEFT_PAREN pushed by the parser, on the
 * parse stack. It reports the operator itself as its kind and its symbol as source text, but it
 * cannot be evaluated.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.BinaryOperator;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.node.ExprNode;

import java.util.Map;

import org.json.JSONObject;

public class OperatorNode implements ExprNode
{

    private BinaryOperator operator;

    public OperatorNode(BinaryOperator operator)
    {
        this.operator = operator;
    }

    @Override
    public ExprKind getType()
    {
        return operator;
    }

    @Override
    public String toSource()
    {
        return operator.symbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        // A bare operator has no value of its own, so evaluating it always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString()
    {
        return toSource();
    }

}
