package core.sdk.view.dynamic;

import ILil.I1I.IL1Iii.Iu4e28L.template.ExpressionRegistry;
import app.rule.expr.engine.core.node.ExprNode;
import app.rule.expr.engine.core.parse.ParseChain;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the registry templates are resolved with. By default a key is compiled by the expression
 * engine and evaluated against the root JSON, the result given as text.
 */
public class ExpressionHub {
    private static final ExpressionHub INSTANCE = new ExpressionHub();

    private final ExpressionRegistry registry = new ExpressionRegistry() {
        @Override
        public Expression findExpression(String key) {
            // Compiled on every lookup. A key the engine cannot compile gives no expression.
            final ExprNode node = ParseChain.compile(key);
            if (node == null) {
                return null;
            }
            return new Expression() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> T evaluate(JSONObject root) {
                    Map<String, JSONObject> map = new HashMap<>();
                    // The root is bound under "default_key" in the map the node evaluates against.
                    map.put("default_key", root);
                    Object value = node.evaluate(map);
                    // Any result becomes text (3 gives "3", 3.0 gives "3.0"), so T must be String.
                    return value == null ? null : (T) String.valueOf(value);
                }
            };
        }
    };

    public static ExpressionHub getInstance() {
        return INSTANCE;
    }

    public ExpressionRegistry getRegistry() {
        return registry;
    }
}
