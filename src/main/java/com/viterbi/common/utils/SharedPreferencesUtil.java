/*
 * Stores whether the user accepted the privacy policy in a private preferences file; until it is
 * set, a read answers false.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String PREFS = "vtb_common";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply writes to disk in the background, but the next read sees the new value at once.
        prefs(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
