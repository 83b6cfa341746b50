package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.node.ExprNode;
import app.rule.expr.engine.core.parse.ParseChain;

/**
 * One link of the parse chain: takes the text at pos, or hands it to the next rule.
 */
public abstract class ParseRule
{
    /**
     * Pushes what it read onto the stack and returns the position after it.
     */
    public abstract int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain);

    /**
     * The character at pos, or 0 past the end of the text.
     */
    protected char peek(int pos, String literals)
    {
        // 0 is no letter, digit, space, quote or symbol, so every scanning loop stops at the end
        // of the text.
        return pos < literals.length() ? literals.charAt(pos) : 0;
    }
}
