/*
 * Checks the typed address and opens VideoShowActivity with it only when it is an http or https
 * URL; otherwise it shows a toast.
 */
package com.seldelix.new_movies_156.ui.mime.main.three;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityLinkBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

//链接播放: plays the http(s) address typed in
public class LinkActivity extends BaseActivity<ActivityLinkBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_link);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.link_title));
    }

    @Override
    public void bindEvent() {
        binding.includeTitle.ivTitleBack.setOnClickListener(v -> finish());
        // The play button goes through onClickCallback, which dispatches on the view id.
        binding.btnPlay.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_play) {
            // Surrounding spaces are trimmed first, so an address of only spaces counts as empty.
            String url = binding.etLink.getText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort(getString(R.string.link_empty));
            } else if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                ToastUtils.showShort(getString(R.string.link_invalid));
            } else {
                Intent intent = new Intent(mContext, VideoShowActivity.class);
                intent.putExtra("path", url);
                intent.putExtra("name", "网络视频");
                // Index 2 marks the video as a network video, and VideoShowActivity saves it with
                // type 1.
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        }
    }
}
