/*
 * Each method trims the text, parses it with the matching JDK parser and turns any runtime
 * exception into the caller's default.
 */
package ugen.sdk.core.render.util;

/**
 * Parses numbers from text, giving the default for text that does not parse.
 */
public class NumberUtil {

    public static int parseInt(String value, int defaultValue) {
        try {
            // Null input fails in trim and overflow such as "2147483648" fails in parseInt; both
            // return defaultValue.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static long toLong(String value, long defaultValue) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static double toDouble(String value, double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
