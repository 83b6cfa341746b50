/*
 * Callback the launcher presenter uses to move to the main screen.
 */
package com.seldelix.new_movies_156.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    /**
     * 去主页
     */
    void toMain();
}
