/*
 * Handles the storage-permission answer. On approval it opens a video-only gallery with no camera
 * entry, keeping clips from 3 seconds to one hour. It passes itself to a MediaSelectListener, so
 * the fragment, limit and kind captured here reach the result handler.
 */
package com.seldelix.new_movies_156.ui.mime.main.fra;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.seldelix.new_movies_156.utils.GlideEngine2;
import com.viterbi.common.utils.XXPermissionManager;

class PermissionGrantListener implements XXPermissionManager.PermissionListener {
    final ThreeMainFragment fragment;
    final int limit;
    final int kind;

    PermissionGrantListener(ThreeMainFragment fragment, int maxSelectNum, int kind) {
        this.fragment = fragment;
        this.limit = maxSelectNum;
        this.kind = kind;
    }

    @Override
    public void requestResult(boolean isAuth) {
        // A refusal leaves the picker closed and nothing else happens.
        if (isAuth) {
            // 打开媒体选择，选择结果交给 MediaSelectListener 处理
            PictureSelector.create(fragment.mContext)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine2.createGlideEngine())
                    .setMaxSelectNum(limit)
                    .isDisplayCamera(false)
                    .setFilterVideoMaxSecond(3600)
                    .setFilterVideoMinSecond(3)
                    .forResult(new MediaSelectListener(PermissionGrantListener.this));
        }
    }
}
