/*
 * Reads an identifier that starts with a letter or underscore and pushes a call, keyword or
 * variable node for it. The name runs on through letters, digits, underscores, dots and brackets.
 */
package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.kind.BinaryOperator;
import app.rule.expr.engine.core.node.ExprNode;
import rule.expr.node.CallNode;
import rule.expr.node.KeywordNode;
import rule.expr.node.OperatorNode;
import rule.expr.node.VariableNode;
import app.rule.expr.engine.core.parse.ParseChain;

public class NameParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        char c = peek(pos, literals);
        if (!Character.isLetter(c) && '_' != c)
        {
            return chain.parseFrom(literals, pos, stack);
        }
        // A path such as "a.b[1].c" is read whole.
        int end = pos + 1;
        // peek returns 0 past the end, which passes neither test, so the loop stops at the end of
        // the text.
        while (Character.isLetterOrDigit(peek(end, literals)) || "_.[]".indexOf(peek(end, literals)) >= 0)
        {
            end++;
        }
        String name = literals.substring(pos, end);
        // Only a '(' directly after the name makes a call; in "f (x)" the space ends the name, so
        // f becomes a variable.
        if ('(' == peek(end, literals))
        {
            // a call: CloseParenParser sets its arguments
            stack.push(new CallNode(name));
            stack.push(new OperatorNode(BinaryOperator.CALL_PAREN));
            // end + 1 skips the '('; the CALL_PAREN marker takes its place on the stack.
            return end + 1;
        }
        // Case-insensitive, so TRUE and Null are keywords too.
        if (name.equalsIgnoreCase("true") || name.equalsIgnoreCase("false") || name.equalsIgnoreCase("null"))
        {
            stack.push(new KeywordNode(name));
        } else
        {
            stack.push(new VariableNode(name));
        }
        return end;
    }
}
