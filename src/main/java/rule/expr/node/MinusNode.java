/*
 * Subtraction node: the left operand is evaluated first, and a null on either side returns null at
 * once, so the right side is not evaluated when the left is null.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.Operator;
import rule.engine.core.script.expr.parser.math.Subtraction;

import java.util.Map;

import org.json.JSONObject;

public class MinusNode extends BinaryNode {

    public MinusNode() {

        super(Operator.MINUS);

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

        // Operands that are not Numbers raise ClassCastException here.
        return Subtraction.apply((Number) leftValue, (Number) rightValue);

    }

}
