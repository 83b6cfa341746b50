/*
 * Marker node holding an Operator token during parsing. The operator doubles as the node's kind,
 * and its symbol is the node's source text.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.node.ExprNode;

import java.util.Map;

import org.json.JSONObject;

public class OperatorTokenNode implements ExprNode
{

    private final Operator operator;

    public OperatorTokenNode(Operator operator)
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
        // Always throws, because a token is not a computable expression. Only the built operation
        // nodes produce values.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString()
    {
        return toSource();
    }

}
