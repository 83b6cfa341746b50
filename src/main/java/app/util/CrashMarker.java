package app.util;

import android.content.Context;

/**
 * Records the last crash's type, thread and time; written at once, as the process is about to end.
 */
public final class CrashMarker {

    static final String PREFS = "crash_marker";

    public static void mark(Context context, String type, String thread) {
        // time is the clock when marking, not when the throwable was raised.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("type", type)
                .putString("thread", thread)
                .putLong("time", System.currentTimeMillis())
                .commit();
    }
}
