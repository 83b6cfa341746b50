package app.rule.expr.engine.core.util.number;

public class NumberGreaterThan
{
    /**
     * The left operand must be a Number too, or the cast throws ClassCastException.
     */
    public static boolean greaterThan(Object left, Number b)
    {
        Number a = (Number) left;
        if (NumberType.widest(a, b) <= 1)
        {
            // 2 > 1 compares as long; 1 > 0.5 compares as double.
            return a.longValue() > b.longValue();
        }
        return a.doubleValue() > b.doubleValue();
    }
}
