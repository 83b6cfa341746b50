/*
 * Sends a capture intent to the system camera app and, when a recording comes back, opens
 * VideoShowActivity on its content Uri. That screen plays the recording and records it in the
 * history.
 */
package com.seldelix.new_movies_156.ui.mime.main.three;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityCameraBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

//录制播放: records with the camera app, then plays the recording
public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {
    /**
     * This code ties the capture result back to this request in onActivityResult.
     */
    private static final int REQUEST_RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.camera_title));
    }

    @Override
    public void bindEvent() {
        binding.includeTitle.ivTitleBack.setOnClickListener(v -> finish());
        // The record button goes through onClickCallback, which dispatches on the view id.
        binding.btnRecord.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_record) {
            // ACTION_VIDEO_CAPTURE with no output extra lets the camera app choose where to store
            // the file; its Uri comes back in the result data.
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_RECORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a cancelled recording stays on this screen
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(mContext, VideoShowActivity.class);
            // The path is the returned Uri as a string, and VideoView plays it from there.
            intent.putExtra("path", data.getData().toString());
            intent.putExtra("name", getString(R.string.camera_video));
            // Index 1 means VideoShowActivity saves this play with type 2.
            intent.putExtra("index", 1);
            startActivity(intent);
        }
    }
}
