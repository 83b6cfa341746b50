/*
 * Resolves a template of the form ${key} by finding key in the registry held by ExpressionHub and
 * evaluating it against root; any other template, a missing registry or expression, or any thrown
 * error returns the template unchanged.
 */
package ILil.I1I.IL1Iii.Iu4e28L.template;

import core.sdk.view.dynamic.ExpressionHub;

import android.text.TextUtils;

import org.json.JSONObject;

public class TemplateResolver {

    public static String resolveTemplate(String template, JSONObject root) {
        // A null or empty template, or a null root, is returned as is.
        if (TextUtils.isEmpty(template) || root == null) {
            return template;
        }

        try {
            if (template.startsWith("${") && template.endsWith("}")) {
                ExpressionRegistry registry = ExpressionHub.getInstance().getRegistry();
                if (registry == null) {
                    return template;
                }

                ExpressionRegistry.Expression expression =
                        registry.findExpression(template.substring(2, template.length() - 1));

                if (expression == null) {
                    return template;
                }

                // The generic result is taken as a String here; a result of another type throws
                // ClassCastException, which the catch below turns into returning the template.
                return expression.evaluate(root);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return template;
    }
}
