/*
 * Handles a closing parenthesis in the parse chain by folding everything back to the nearest
 * opening marker. A plain group becomes one node through ExpressionParser and replaces its
 * LEFT_PAREN. A call's group is split at COMMA markers, and the argument nodes are set on the
 * CallNode that NameParser pushed just below the CALL_PAREN marker.
 */
package app.expr.parse;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import app.rule.expr.engine.core.kind.BinaryOperator;
import app.rule.expr.engine.core.node.ExprNode;
import rule.engine.core.script.expr.parser.ExpressionParser;
import rule.expr.node.CallNode;
import app.rule.expr.engine.core.parse.ParseChain;

public class CloseParenParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        if (')' != peek(pos, literals))
        {
            return chain.parseFrom(literals, pos, stack);
        }
        // Pops the group back to its opening token, keeping the order of the text.
        LinkedList<ExprNode> group = new LinkedList<>();
        // Stops at the nearest marker of either kind, so only the innermost open group is closed.
        while (!stack.isEmpty() && stack.peek().getType() != BinaryOperator.LEFT_PAREN
                && stack.peek().getType() != BinaryOperator.CALL_PAREN)
        {
            group.addFirst(stack.pop());
        }
        // No opening marker was found, so the message is the text up to and including this ')'.
        if (stack.isEmpty())
        {
            throw new IllegalArgumentException(literals.substring(0, pos + 1));
        }
        // pop removes the marker itself; a plain group's folded node takes its place.
        if (stack.pop().getType() == BinaryOperator.LEFT_PAREN)
        {
            stack.push(ExpressionParser.parse(group, literals, pos + 1));
            return pos + 1;
        }
        // A call's group: one expression per comma-separated argument, none for "f()".
        List<ExprNode> arguments = new ArrayList<>();
        List<ExprNode> argument = new ArrayList<>();
        // For "f(a, b)" the group is a COMMA b: a fills the first argument, the comma closes it,
        // and b is added after the loop.
        for (ExprNode node : group)
        {
            if (node.getType() == BinaryOperator.COMMA)
            {
                arguments.add(ExpressionParser.parse(argument, literals, pos + 1));
                argument = new ArrayList<>();
            } else
            {
                argument.add(node);
            }
        }
        // Adds the argument after the last comma, or the only one.
        if (!group.isEmpty())
        {
            arguments.add(ExpressionParser.parse(argument, literals, pos + 1));
        }
        ((CallNode) stack.peek()).setArguments(arguments.toArray(new ExprNode[0]));
        return pos + 1;
    }
}
