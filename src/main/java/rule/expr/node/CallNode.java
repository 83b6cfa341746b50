/*
 * Represents a call to a named function. evaluate evaluates each argument against the same data
 * map, leaving null in slots whose argument node is null, records the name and values in a fresh
 * CallContext, then looks the function up in FunctionRegistry by name. The function receives the
 * map entry under "default_key" and the evaluated argument values.
 */
package rule.expr.node;

import rule.engine.core.script.FunctionRegistry;
import rule.engine.core.script.expr.CallContext;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.kind.FunctionKind;
import app.rule.expr.engine.core.node.ExprNode;

import java.util.Map;

import org.json.JSONObject;

public class CallNode implements ExprNode {

    private ExprNode[] arguments;

    private String name;

    private CallContext context;

    public CallNode(String name) {

        this.name = name;

    }

    public void setArguments(ExprNode[] arguments) {

        this.arguments = arguments;

    }

    @Override
    public String toSource() {

        StringBuilder result = new StringBuilder();

        result.append(name).append("(");

        // A null or empty argument array renders as "name()".
        if (arguments != null && arguments.length > 0) {

            for (int i = 0; i < arguments.length; i++) {

                // Commas go between arguments, so f(a, b) renders as "f(a,b)" and "f()" when
                // there are no arguments.
                result.append(i > 0 ? "," : "").append(arguments[i].toSource());

            }

        }

        return result.append(")").toString();

    }

    @Override
    public Object evaluate(Map<String, JSONObject> mapData) {

        // Replaced on every evaluation, so it holds only the latest call.
        context = new CallContext();

        context.setName(this.name);

        // setArguments must have been given a non-null array before evaluation.
        Object[] targetArguments = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {

            if (arguments[i] != null) {

                targetArguments[i] = arguments[i].evaluate(mapData);

            }

        }

        context.setArguments(targetArguments);

        // When the map has no "default_key" entry, the function receives null as its first
        // argument.
        return FunctionRegistry.getFunction(name).call(mapData.get("default_key"), targetArguments);

    }

    @Override
    public ExprKind getType() {

        return FunctionKind.METHOD;

    }

}
