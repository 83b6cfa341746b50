/*
 * Matches the longest operator symbol at pos and pushes it as an OperatorTokenNode.
 */
package app.expr.parse;

import java.util.Deque;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.node.ExprNode;
import rule.expr.node.OperatorTokenNode;
import app.rule.expr.engine.core.parse.ParseChain;

public class OperatorParser extends ParseRule
{
    @Override
    public int parse(String literals, int pos, Deque<ExprNode> stack, ParseChain chain)
    {
        // The longest symbol wins, so ">=" is not read as ">" followed by "=".
        Operator found = null;
        // Every operator is tried. At ">=1" both GT and GT_EQ match; GT_EQ, with length 2, wins,
        // and pos + 2 is returned.
        for (Operator operator : Operator.values())
        {
            if (literals.startsWith(operator.symbol(), pos)
                    && (found == null || operator.symbol().length() > found.symbol().length()))
            {
                found = operator;
            }
        }
        // No symbol matched, for example a lone '!'. This rule is last in ParseChain, so the
        // hand-off throws.
        if (found != null)
        {
            stack.push(new OperatorTokenNode(found));
            return pos + found.symbol().length();
        } else
        {
            return chain.parseFrom(literals, pos, stack);
        }
    }
}
