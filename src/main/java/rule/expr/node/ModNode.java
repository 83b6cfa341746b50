/*
 * Modulo node: evaluates left then right, returning null as soon as either side is null, and
 * otherwise hands both to Modulo.apply.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import rule.engine.core.script.expr.parser.math.Modulo;

import java.util.Map;

import org.json.JSONObject;

public class ModNode extends BinaryNode {

    public ModNode() {

        super(Operator.MOD);

    }

    @Override
    public Object evaluate(Map<String, JSONObject> mapData) {

        Object leftValue = left.evaluate(mapData);
        if (leftValue == null) {

            return null;

        }

        Object rightValue = right.evaluate(mapData);
        if (rightValue == null) {

            return null;

        }

        // Both values must be Numbers, or the casts throw ClassCastException.
        return Modulo.apply((Number) leftValue, (Number) rightValue);

    }

}
