/*
 * Literal node for the keywords true, false and null, matched without regard to case. It turns the
 * word into a fixed value once, at construction, and returns that value on every evaluation.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.BasicKind;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.node.ExprNode;

import java.util.Map;

import org.json.JSONObject;

public class KeywordNode implements ExprNode
{

    private final Object keywordValue;

    public KeywordNode(String keyword)
    {
        // Matching ignores case, so "TRUE" and "True" both give Boolean.TRUE.
        if (keyword.equalsIgnoreCase("true"))
        {
            keywordValue = Boolean.TRUE;
        } else if (keyword.equalsIgnoreCase("false"))
        {
            keywordValue = Boolean.FALSE;
        } else if (keyword.equalsIgnoreCase("null"))
        {
            keywordValue = null;
        } else
        {
            // Any other word, including an empty string, is rejected here, so a node never exists
            // with an unknown keyword.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public ExprKind getType()
    {
        return BasicKind.CONSTANT;
    }

    @Override
    public String toSource()
    {
        // Source text is normalised: "TRUE" renders as "true", and null renders as "NULL".
        if (keywordValue != null)
        {
            return keywordValue.toString();
        } else
        {
            return "NULL";
        }
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        return keywordValue;
    }

    @Override
    public String toString()
    {
        return "KeywordNode [keywordValue=" + keywordValue + "]";
    }

}
