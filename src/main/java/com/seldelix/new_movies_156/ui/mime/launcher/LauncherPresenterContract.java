/*
 * Presenter calls the launcher screen makes: fetch the movie data address and start the splash.
 */
package com.seldelix.new_movies_156.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenterContract extends BasePresenter {

    /**
     * 获取影视数据地址
     */
    void fetchOssUrl();

    /**
     * 启动页
     */
    void startSplash();
}
