package com.seldelix.new_movies_156.utils;

import android.content.Context;
import android.text.TextUtils;

import com.keci.beichuan.R;
import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    /** The picked media's file path, or its content address when the picker has no file path. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // A null or empty real path falls back to the picker's available path.
        String path = media.getRealPath();
        return TextUtils.isEmpty(path) ? media.getAvailablePath() : path;
    }

    /** The text shown when storage permission is refused. */
    public static String getPersmissionsPrompt(Context context) {
        // permissions_prompt takes the app name as its first format argument.
        return context.getString(R.string.permissions_prompt, context.getString(R.string.app_name));
    }
}
