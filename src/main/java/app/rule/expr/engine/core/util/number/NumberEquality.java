package app.rule.expr.engine.core.util.number;

public class NumberEquality
{
    /**
     * Integers compare as long, anything else as double, so 1 equals 1.0.
     */
    public static boolean equalNumbers(Number a, Number b)
    {
        if (NumberType.widest(a, b) <= 1)
        {
            return a.longValue() == b.longValue();
        }
        // NaN is never equal here, not even to itself.
        return a.doubleValue() == b.doubleValue();
    }
}
