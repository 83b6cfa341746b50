/*
 * Conditional node whose condition and two branches are attached through setters after
 * construction. All three must be set before toSource or evaluate is called, or a
 * NullPointerException follows. Evaluation checks the condition first and then evaluates only the
 * chosen branch.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.BasicKind;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.node.ExprNode;
import app.rule.expr.engine.core.node.MutableExprNode;

import java.util.Map;

import org.json.JSONObject;

public class TernaryNode implements MutableExprNode
{
    private ExprNode condition;

    private ExprNode ifTrue;

    private ExprNode ifFalse;

    @Override
    public void setIfTrue(ExprNode node)
    {
        ifTrue = node;
    }

    @Override
    public void setCondition(ExprNode node)
    {
        condition = node;
    }

    @Override
    public void setIfFalse(ExprNode node)
    {
        ifFalse = node;
    }

    @Override
    public ExprKind getType()
    {
        return BasicKind.OPERATOR_RESULT;
    }

    @Override
    public String toSource()
    {
        // The rendered form has no spaces or parentheses, for example "a?1:2".
        return condition.toSource() + "?" + ifTrue.toSource() + ":" + ifFalse.toSource();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object holder = condition.evaluate(vars);
        // A null condition makes the whole expression null, and neither branch is evaluated.
        if (holder == null)
        {
            return null;
        }
        // The condition must produce a Boolean. Any other non-null value throws ClassCastException
        // at this cast.
        if ((Boolean) holder)
        {
            return ifTrue.evaluate(vars);
        } else
        {
            return ifFalse.evaluate(vars);
        }
    }

    @Override
    public String toString()
    {
        return toSource();
    }

}
