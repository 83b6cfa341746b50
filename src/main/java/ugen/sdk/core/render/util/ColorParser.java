package ugen.sdk.core.render.util;

import android.graphics.Color;

public class ColorParser {

    /**
     * Parses "#RRGGBB", "#AARRGGBB" or a colour name; other text gives 0 (transparent).
     */
    public static int parseColor(String color) {
        try {
            // Null input also gives 0, because its NullPointerException is caught too.
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
