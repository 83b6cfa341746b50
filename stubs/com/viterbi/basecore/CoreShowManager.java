// Stand-in for the maker's ad wrapper com.viterbi.basecore (an ad SDK that is not served): shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreShowManager {
    private static final CoreShowManager INSTANCE = new CoreShowManager();

    public static CoreShowManager getInstance() {
        return INSTANCE;
    }

    /** The container stays empty: there is no ad to put in it. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForPage(Activity activity, PageKeys... keys) {
    }
}
