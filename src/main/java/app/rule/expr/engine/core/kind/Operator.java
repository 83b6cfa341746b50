package app.rule.expr.engine.core.kind;

/**
 * Operators with their symbol and priority; a higher priority folds first.
 */
public enum Operator implements ExprKind
{
    /**
     * "*", "/" and "%" bind tighter than "+" and "-", so "1 + 2 * 3" folds 2 * 3 first.
     * Comparisons come next, then equality, then "&&" and "||", which share one priority.
     */
    PLUS("+", 4), MINUS("-", 4), MULTI("*", 5), DIVISION("/", 5), MOD("%", 5),
    EQ("==", 2), NOT_EQ("!=", 2), GT(">", 3), LT("<", 3), GT_EQ(">=", 3), LT_EQ("<=", 3),
    DOUBLE_AMP("&&", 1), DOUBLE_BAR("||", 1),
    // folded by ExpressionParser.foldTernary, never by reduce
    QUESTION("?", 0), COLON(":", 0);

    private final String symbol;

    private final int priority;

    Operator(String symbol, int priority)
    {
        this.symbol = symbol;
        this.priority = priority;
    }

    public String symbol()
    {
        return symbol;
    }

    public int getPriority()
    {
        return priority;
    }

    public static boolean isOperator(ExprKind kind)
    {
        return kind instanceof Operator;
    }
}
