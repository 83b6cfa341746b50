/*
 * Turns a comma into a COMMA marker node and consumes that one character. Any other character is
 * handed on down the chain.
 */
package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.kind.BinaryOperator;
import app.rule.expr.engine.core.node.ExprNode;
import rule.expr.node.OperatorNode;
import app.rule.expr.engine.core.parse.ParseChain;

public class CommaParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        // Separates a call's arguments; CloseParenParser splits them at this marker.
        if (',' == peek(pos, literals))
        {
            // The marker carries no value; it only splits a call's group.
            stack.push(new OperatorNode(BinaryOperator.COMMA));
            return pos + 1;
        } else
        {
            return chain.parseFrom(literals, pos, stack);
        }
    }
}
