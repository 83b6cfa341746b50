/*
 * Handles the opening-parenthesis step in a chain of parse rules: on '(' it pushes a LEFT_PAREN
 * operator node onto the shared stack and consumes one character. Any other character passes to
 * the rest of the chain with position and stack unchanged.
 */
package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.kind.BinaryOperator;
import app.rule.expr.engine.core.node.ExprNode;
import rule.expr.node.OperatorNode;
import app.rule.expr.engine.core.parse.ParseChain;

public class OpenParenParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        if ('(' == peek(pos, literals))
        {
            stack.push(new OperatorNode(BinaryOperator.LEFT_PAREN));
            // The returned value is the next read position, so exactly one character is consumed.
            return pos + 1;
        } else
        {
            // not an opening parenthesis: let the next rule in the chain handle it
            return chain.parseFrom(literals, pos, stack);
        }
    }
}
