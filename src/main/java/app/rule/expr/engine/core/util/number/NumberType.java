package app.rule.expr.engine.core.util.number;

/**
 * Result type of an operation on two numbers: 0 Integer, 1 Long, 2 Float, 3 Double, by the
 * wider operand.
 */
public class NumberType
{
    public static int widest(Number a, Number b)
    {
        return Math.max(rank(a), rank(b));
    }

    private static int rank(Number n)
    {
        if (n instanceof Integer)
        {
            return 0;
        } else if (n instanceof Long)
        {
            return 1;
        } else if (n instanceof Float)
        {
            return 2;
        }
        // Any other Number, such as Short or BigDecimal, ranks as Double, so Short plus Short
        // gives a Double.
        return 3;
    }
}
