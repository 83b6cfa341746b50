// Stand-in for the maker's ad wrapper com.viterbi.basecore (an ad SDK that is not served): shows no ads and keeps
// the personalised-content setting in SharedPreferences (on by default).
package com.viterbi.basecore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "basecore";
    private static final String KEY_PERSONALIZED = "personalized";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** Starts the ad SDK: the stand-in has none to start. */
    public void init(Application application) {
    }

    public void initActivity(Activity activity) {
    }

    /** The container stays empty: there is no ad to put in it. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
