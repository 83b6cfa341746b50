/*
 * Addition node that yields null if either operand is null. It concatenates when either value is a
 * String, and otherwise adds the two numbers through the shared helper. For example, "a" + 1 gives
 * "a1", while 2 + 3 goes to NumberAddition.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.util.number.NumberAddition;

import java.util.Map;

import org.json.JSONObject;

public class PlusNode extends BinaryNode
{

    /**
     * Each thread keeps one reusable builder, so concurrent evaluations never share a buffer.
     * initialValue creates it on first use through newBuilder.
     */
    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<StringBuilder>()
    {
        protected StringBuilder newBuilder()
        {
            return new StringBuilder();
        }

        @Override
        protected StringBuilder initialValue()
        {
            return newBuilder();
        }
    };

    public PlusNode()
    {
        super(Operator.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        Object vl = left.evaluate(vars);
        if (vl == null)
        {
            return null;
        }
        Object vr = right.evaluate(vars);
        if (vr == null)
        {
            return null;
        }
        // string concatenation as soon as either operand is a String
        if (vl instanceof String || vr instanceof String)
        {
            StringBuilder sbuilder = builderCache.get();
            sbuilder.append(vl);
            sbuilder.append(vr);
            String ret = sbuilder.toString();
            // Clearing the builder after copying out the result is required because it is reused.
            // Without this, a later "b" + 2 on the same thread would return "a1b2".
            sbuilder.setLength(0);
            return ret;
        }
        // When neither value is a String, both must be Numbers, or the cast throws
        // ClassCastException.
        return NumberAddition.add((Number) vl, (Number) vr);
    }
}
