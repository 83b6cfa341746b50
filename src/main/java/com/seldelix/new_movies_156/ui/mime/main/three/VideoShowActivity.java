/*
 * Plays the video given in the extras with VideoView and writes a history row for it. One row is
 * kept per path, with its type, name and current time.
 */
package com.seldelix.new_movies_156.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.blankj.utilcode.util.TimeUtils;
import com.keci.beichuan.R;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.dao.HistoryVideoDao;
import com.seldelix.new_movies_156.databinding.ActivityVideoShowBinding;
import com.seldelix.new_movies_156.entitys.HistoryVideoEntitys;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

//视频播放: "path", "name", "index" (2 a network video, 1 a local one); each play is kept in the history
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        String name = getIntent().getStringExtra("name");
        // The title shows the name the caller supplied.
        binding.includeTitle.setTitleStr(name);
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setVideoPath(path);
        binding.videoView.start();
        // A missing index reads as 1. Index 2 is saved as type 1 and anything else as type 2, so
        // the camera screen's 1 becomes 2 and the link screen's 2 becomes 1.
        saveHistory(path, name, getIntent().getIntExtra("index", 1) == 2 ? 1 : 2);
    }

    private void saveHistory(String path, String name, int type) {
        HistoryVideoDao dao = DatabaseManager.getInstance(this).getHistoryVideoDao();
        // Looking up the path first means replaying the same video rewrites its type, name and
        // time instead of adding a second row.
        HistoryVideoEntitys entitys = dao.queryByPath(path);
        if (entitys == null) {
            entitys = new HistoryVideoEntitys();
            entitys.setPath(path);
        }
        entitys.setType(type);
        entitys.setName(name);
        entitys.setTime(TimeUtils.getNowString());
        // A new entity still has id 0 and is inserted; a row found by the query carries its Room
        // id and is updated.
        if (entitys.getId() == 0) {
            dao.insert(entitys);
        } else {
            dao.update(entitys);
        }
    }

    @Override
    public void bindEvent() {
        binding.includeTitle.ivTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View view) {
    }
}
