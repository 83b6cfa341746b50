/*
 * Constant string node: evaluation ignores the data map and returns the stored text, and toSource
 * wraps it in single quotes without escaping any quotes the value contains.
 */
package rule.expr.node;

import app.rule.expr.engine.core.kind.BasicKind;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.node.ExprNode;

import java.util.Map;

import org.json.JSONObject;

public class StringLiteral implements ExprNode {

    private final String value;

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public String toSource() {

        return "'" + value + "'";

    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {

        return value;

    }

    @Override
    public String toString() {
        return toSource();
    }

    @Override
    public ExprKind getType() {

        return BasicKind.STRING;

    }

}
