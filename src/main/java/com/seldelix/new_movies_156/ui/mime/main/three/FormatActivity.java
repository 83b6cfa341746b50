/*
 * Reads a chosen video's metadata with MediaMetadataRetriever, shows it as one formatted text and
 * then plays the video in a VideoView. The caller supplies the name, the file path and the title
 * through startActivity.
 */
package com.seldelix.new_movies_156.ui.mime.main.three;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.MediaController;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityFormatBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.io.IOException;

//格式: the chosen video's container, resolution, duration and size, and the video playing
public class FormatActivity extends BaseActivity<ActivityFormatBinding, BasePresenter> {

    /**
     * Callers should start this screen through this helper, so the three extras use the keys
     * initView reads.
     */
    public static void startActivity(Context context, String name, String path, String type) {
        Intent intent = new Intent(context, FormatActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_format);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        binding.includeTitle.setTitleStr(getIntent().getStringExtra("type"));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Given a plain string, setDataSource treats it as a file path; the same path feeds
            // File.length below.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The text is filled with seven values in this order: name, extension, MIME type,
            // width, height, duration and size. For "/sdcard/a.mp4" the extension is "MP4".
            binding.tvFormat.setText(getString(R.string.format_info, getIntent().getStringExtra("name"),
                    path.substring(path.lastIndexOf('.') + 1).toUpperCase(),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    DateUtils.formatElapsedTime(duration == null ? 0 : Long.parseLong(duration) / DateUtils.SECOND_IN_MILLIS),
                    Formatter.formatFileSize(this, new File(path).length())));
        } finally {
            try {
                // release runs in finally, so the retriever is freed even when reading throws; an
                // IOException from release is ignored.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        // The controller gives the user play, pause and seek controls over the video.
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setVideoPath(path);
        binding.videoView.start();
    }

    @Override
    public void bindEvent() {
        binding.includeTitle.ivTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View view) {
    }
}
