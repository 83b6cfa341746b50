/*
 * Logs to Android's log under one fixed tag.
 */
package app.util;

import android.util.Log;

public final class Logger {

    private static final String TAG = "sdk";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(Throwable e) {
        Log.w(TAG, e);
    }

    public static void error(Throwable e) {
        // Error entries carry an empty message and only the throwable.
        Log.e(TAG, "", e);
    }
}
