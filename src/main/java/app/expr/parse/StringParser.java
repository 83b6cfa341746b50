/*
 * Reads a quoted string literal and pushes its inner text.
 */
package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.node.ExprNode;
import rule.expr.node.StringLiteral;
import app.rule.expr.engine.core.parse.ParseChain;

public class StringParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        // Text between single or double quotes, with no escapes.
        char quote = peek(pos, literals);
        if ('\'' == quote || '"' == quote)
        {
            // Only the same kind of quote ends the literal, so 'say "hi"' gives say "hi".
            int end = literals.indexOf(quote, pos + 1);
            if (end < 0)
            {
                // The literal is unterminated, so the message is the text before its opening
                // quote.
                throw new IllegalArgumentException(literals.substring(0, pos));
            }
            stack.push(new StringLiteral(literals.substring(pos + 1, end)));
            return end + 1;
        } else
        {
            return chain.parseFrom(literals, pos, stack);
        }
    }
}
