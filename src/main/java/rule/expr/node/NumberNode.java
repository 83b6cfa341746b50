/*
 * Numeric literal node that parses its text once, at construction, into the narrowest fitting
 * type. Text without a dot becomes Integer or else Long, and text with a dot becomes Float or else
 * Double. Evaluation ignores the variables and returns that value.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.BasicKind;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.node.ExprNode;

import java.util.Map;

import org.json.JSONObject;

public class NumberNode implements ExprNode
{

    private Number value;

    public NumberNode(String numberString)
    {
        int dot = numberString.indexOf('.');
        if (dot < 0)
        {
            try
            {
                value = Integer.valueOf(numberString);
            } catch (NumberFormatException e)
            {
                // An overflowing integer such as "3000000000" falls back to Long. Text Long also
                // cannot parse still throws NumberFormatException.
                value = Long.valueOf(numberString);
            }
        } else
        {
            value = Float.valueOf(numberString);
            if (Float.isInfinite(value.floatValue()))
            {
                // A decimal too large for float, such as "1.0e40", parses to infinity as a Float
                // and is re-read as a Double.
                value = Double.valueOf(numberString);
            }
        }
    }

    @Override
    public ExprKind getType()
    {
        return BasicKind.NUMBER;
    }

    @Override
    public String toSource()
    {
        return value.toString();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        return value;
    }

    @Override
    public String toString()
    {
        return toSource();
    }

}
