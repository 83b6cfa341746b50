package app.rule.expr.engine.core.kind;

/**
 * Grouping tokens held on the parse stack: an opening parenthesis, the parenthesis that opens a
 * call's arguments, and the comma between arguments.
 */
public enum BinaryOperator implements ExprKind
{
    /**
     * LEFT_PAREN and CALL_PAREN share "(" but differ in type. CloseParenParser folds the first
     * into one node and splits the second into arguments.
     */
    LEFT_PAREN("("), CALL_PAREN("("), COMMA(",");

    private final String symbol;

    BinaryOperator(String symbol)
    {
        this.symbol = symbol;
    }

    public String symbol()
    {
        return symbol;
    }

    /**
     * True for a grouping token; one left in a list to fold means the text is unbalanced.
     */
    public static boolean isIllegal(ExprKind kind)
    {
        return kind instanceof BinaryOperator;
    }
}
