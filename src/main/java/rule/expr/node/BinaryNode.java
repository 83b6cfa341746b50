/*
 * Base for two-operand nodes: each subclass fixes its operator in the constructor, the parser
 * fills both operands through the setters, and evaluation is left to subclasses.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.BasicKind;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.node.ExprNode;

public abstract class BinaryNode implements ExprNode {

    protected ExprNode right;

    protected ExprNode left;

    protected Operator operator;

    protected BinaryNode(Operator operator) {

        this.operator = operator;

    }

    public void setRight(ExprNode right) {

        this.right = right;

    }

    public void setLeft(ExprNode left) {

        this.left = left;

    }

    @Override
    public String toSource() {

        // No parentheses or spaces are added, so a nested binary operand is rendered without
        // grouping.
        return left.toSource()
                + operator.symbol()
                + right.toSource();

    }

    @Override
    public ExprKind getType() {

        return BasicKind.OPERATOR_RESULT;

    }

    @Override
    public String toString() {

        return toSource();

    }

}
