package com.seldelix.new_movies_156.common;

import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

/**
 * The application: its channel and the addresses of its terms and privacy pages.
 */
public class App extends VTBApplication {
    /**
     * Static and mutable, so every screen reads one shared channel and one pair of page addresses.
     */
    public static String channel = "default";
    public static String termsUrl = "http://data.provider.example/app/terms.html";
    public static String privacyUrl = "http://data.provider.example/app/privacy.html";

    @Override
    public void onCreate() {
        // Base setup runs first, before the consent check decides on the SDKs.
        super.onCreate();
        // consent given on an earlier launch: the SDKs start with the app
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }
}
