/*
 * Reads a number literal that begins with a digit and pushes it as a NumberNode.
 */
package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.node.ExprNode;
import rule.expr.node.NumberNode;
import app.rule.expr.engine.core.parse.ParseChain;

public class NumberParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        // Digits and dots; NumberNode picks Integer, Long, Float or Double from the text.
        if (Character.isDigit(peek(pos, literals)))
        {
            int end = pos + 1;
            // Any number of dots is taken, so "1.2.3" is read as one token. ".5" is not taken here
            // because it starts with a dot, and "-1" reads '-' as an operator.
            while (Character.isDigit(peek(end, literals)) || '.' == peek(end, literals))
            {
                end++;
            }
            stack.push(new NumberNode(literals.substring(pos, end)));
            return end;
        } else
        {
            return chain.parseFrom(literals, pos, stack);
        }
    }
}
