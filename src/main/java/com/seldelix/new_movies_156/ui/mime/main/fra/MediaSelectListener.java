/*
 * Turns a video-picker result into navigation. The path and file name of the first chosen item are
 * resolved. The kind stored on the owning PermissionGrantListener then opens VideoShowActivity
 * (kind 1) or FormatActivity (kind 2). Cancelling does nothing.
 */
package com.seldelix.new_movies_156.ui.mime.main.fra;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.seldelix.new_movies_156.ui.mime.main.three.FormatActivity;
import com.seldelix.new_movies_156.ui.mime.main.three.VideoShowActivity;
import com.seldelix.new_movies_156.utils.VTBStringUtils;

import java.util.ArrayList;

class MediaSelectListener implements OnResultCallbackListener<LocalMedia> {
    /**
     * Supplies the hosting fragment, for its context and activity launches, and the kind fixed
     * when the button was tapped.
     */
    final PermissionGrantListener listener;

    MediaSelectListener(PermissionGrantListener permissionListener) {
        listener = permissionListener;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is read; both entry points open the picker with a limit of 1.
        String selectPath = VTBStringUtils.getPictureSelectorPath(listener.fragment.mContext, result.get(0));
        String fileName = result.get(0).getFileName();
        switch (listener.kind) {
            case 1:
                Intent intent = new Intent(listener.fragment.mContext, VideoShowActivity.class);
                intent.putExtra("path", selectPath);
                intent.putExtra("name", fileName);
                intent.putExtra("index", 1);
                listener.fragment.startActivity(intent);
                break;

            case 2:
                // Any other kind falls through with no navigation.
                FormatActivity.startActivity(listener.fragment.mContext,fileName,selectPath,"Format");
                break;
        }
    }

    @Override
    public void onCancel() {

    }
}
