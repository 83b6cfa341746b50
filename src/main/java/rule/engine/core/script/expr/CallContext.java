package rule.engine.core.script.expr;

/**
 * Name and evaluated arguments of the call being made.
 */
public class CallContext {

    private String name;

    private Object[] arguments;

    public void setName(String name) {

        this.name = name;

    }

    public void setArguments(Object[] arguments) {

        // The array is stored as given, not copied.
        this.arguments = arguments;

    }

}
