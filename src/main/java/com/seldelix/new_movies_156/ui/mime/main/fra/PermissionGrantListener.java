package com.seldelix.new_movies_156.ui.mime.main.fra;

import com.luck.picture.lib.ILil.lu4e28Li1LL;
import com.luck.picture.lib.basic.ILL;
import com.seldelix.new_movies_156.utils.GlideEngine2;
import com.viterbi.common.utils.XXPermissionManager;

/**
 * Holds the fragment, selection limit and kind until the permission answer arrives.
 */
class PermissionGrantListener implements XXPermissionManager.PermissionListener {
    final ThreeMainFragment fragment;
    final int limit;
    final int kind;

    PermissionGrantListener(ThreeMainFragment fraMain04Fragment, int maxSelectNum, int kind) {
        this.fragment = fraMain04Fragment;
        this.limit = maxSelectNum;
        this.kind = kind;
    }

    @Override
    public void requestResult(boolean isAuth) {
        // When permission is denied nothing opens and no message is shown here.
        if (isAuth) {
            // 打开媒体选择，选择结果交给 MediaSelectListener 处理
            ILL.IL1Iii(fragment.mContext)
                    .ILil(lu4e28Li1LL.I丨L())
                    .I1I(GlideEngine2.createGlideEngine())
                    .I丨L(limit)
                    .ILil(false)
                    .l丨Li1LL(3600)
                    .iI丨LLL1(3)
                    .IL1Iii(new MediaSelectListener(PermissionGrantListener.this));
        }
    }
}
