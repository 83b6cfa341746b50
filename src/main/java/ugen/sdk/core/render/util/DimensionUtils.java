package ugen.sdk.core.render.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

/**
 * Converts layout dimensions ("12dp", "10px", "14sp", a bare number as dp) between dp and pixels.
 */
public class DimensionUtils {

    /**
     * Returns the value in pixels, or 0 for empty or unparseable text.
     */
    public static float parseDimension(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String text = value.trim();
        // The unit is chosen before the suffix is cut off. "12 dp" works because the rest is
        // trimmed.
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        if (text.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
        } else if (text.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
        }
        if (text.endsWith("px") || text.endsWith("sp") || text.endsWith("dp")) {
            text = text.substring(0, text.length() - 2).trim();
        }
        try {
            // At density 2, "12dp" gives 24. Text such as "12em", "abc" or blank gives 0.
            return TypedValue.applyDimension(unit, Float.parseFloat(text),
                    context.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toPixels(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to whole dp.
     */
    public static int pxToDp(Context context, float px) {
        // At density 2, 25 px gives 13 dp, because 12.5 rounds up.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
