package app.rule.expr.engine.core.parse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import app.expr.parse.CloseParenParser;
import app.expr.parse.CommaParser;
import app.expr.parse.NameParser;
import app.expr.parse.NumberParser;
import app.expr.parse.OpenParenParser;
import app.expr.parse.OperatorParser;
import app.expr.parse.ParseRule;
import app.expr.parse.SpaceParser;
import app.expr.parse.StringParser;
import app.rule.expr.engine.core.node.ExprNode;
import rule.engine.core.script.expr.parser.ExpressionParser;

/**
 * The parse rules in turn; each hands text it does not take to the next one.
 */
public class ParseChain
{
    /**
     * Order matters: NameParser comes before OpenParenParser, so "f(" opens a call and not a
     * group. OperatorParser is last.
     */
    private static final ParseRule[] RULES = {new SpaceParser(), new NumberParser(), new StringParser(),
            new NameParser(), new OpenParenParser(), new CloseParenParser(), new CommaParser(),
            new OperatorParser()};

    private final int index;

    private ParseChain(int index)
    {
        this.index = index;
    }

    /**
     * Hands the text at pos to the next rule; text no rule takes is rejected.
     */
    public int parseFrom(String literals, int pos, Deque<ExprNode> stack)
    {
        if (index >= RULES.length)
        {
            // No rule took the character at pos; the message is the text before it.
            throw new IllegalArgumentException(literals.substring(0, pos));
        }
        // A new chain for each step; RULES is shared by all parses, so a rule must keep no state
        // between calls.
        return RULES[index].parse(literals, pos, stack, new ParseChain(index + 1));
    }

    /**
     * Parses a whole expression into its root node; malformed text throws as ExpressionParser does:
     * IllegalArgumentException or IllegalStateException.
     */
    public static ExprNode compile(String text)
    {
        Deque<ExprNode> stack = new LinkedList<>();
        int pos = 0;
        while (pos < text.length())
        {
            // Every shown rule returns a position past pos or throws, so the loop ends.
            pos = new ParseChain(0).parseFrom(text, pos, stack);
        }
        // Pushing onto a LinkedList adds at the front, so the copy runs newest first. Reversing
        // restores text order: "1 + 2" gives [2, +, 1] and then [1, +, 2].
        List<ExprNode> nodes = new ArrayList<>(stack);
        Collections.reverse(nodes);
        // Empty text hands an empty list to ExpressionParser.
        return ExpressionParser.parse(nodes, text, text.length());
    }
}
