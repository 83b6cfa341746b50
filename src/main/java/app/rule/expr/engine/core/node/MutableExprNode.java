/*
 * Adds setters so a node's condition and both branches can be filled after construction.
 */
package app.rule.expr.engine.core.node;

public interface MutableExprNode extends ExprNode
{
    public void setIfTrue(ExprNode node);

    public void setCondition(ExprNode node);

    public void setIfFalse(ExprNode node);
}
