package rule.engine.core.script;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Functions that expressions call by name, such as "f(a, 1)".
 */
public class FunctionRegistry {

    public interface Function {

        Object call(JSONObject data, Object[] args);

    }

    /**
     * A concurrent map, so registration and lookup may come from any thread. A null name or
     * function throws.
     */
    private static final Map<String, Function> functions = new ConcurrentHashMap<>();

    public static void register(String name, Function function) {

        // Registering a name again replaces its function.
        functions.put(name, function);

    }

    /**
     * Returns null for a name never registered.
     */
    public static Function getFunction(String name) {

        return functions.get(name);

    }

}
