/*
 * Multiplies two numbers in the type NumberType.widest picks.
 */
package app.rule.expr.engine.core.util.number;

public class NumberMultiplication
{
    public static Number multiply(Number a, Number b)
    {
        switch (NumberType.widest(a, b))
        {
            case 0:
                return a.intValue() * b.intValue();
            case 1:
                // An Integer times a Long is done in long, so 100000 * 100000L gives 10000000000
                // rather than wrapping.
                return a.longValue() * b.longValue();
            case 2:
                return a.floatValue() * b.floatValue();
            default:
                return a.doubleValue() * b.doubleValue();
        }
    }
}
