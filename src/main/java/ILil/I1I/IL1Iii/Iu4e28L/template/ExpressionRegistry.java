/*
 * Looks up expressions by key; each one evaluates against a JSON root into a caller-chosen type.
 */
package ILil.I1I.IL1Iii.Iu4e28L.template;

import org.json.JSONObject;

public interface ExpressionRegistry {
    Expression findExpression(String key);

    interface Expression {
        <T> T evaluate(JSONObject root);
    }
}
