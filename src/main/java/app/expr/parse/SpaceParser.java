/*
 * Skips one whitespace character without pushing anything, so tokens may be separated by spaces.
 */
package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.node.ExprNode;
import app.rule.expr.engine.core.parse.ParseChain;

public class SpaceParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        if (Character.isWhitespace(peek(pos, literals)))
        {
            // One character per call; the compile loop comes back for each further space.
            return pos + 1;
        } else
        {
            return chain.parseFrom(literals, pos, stack);
        }
    }
}
