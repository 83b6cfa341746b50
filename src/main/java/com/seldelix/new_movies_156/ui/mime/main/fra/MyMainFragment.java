/*
 * Shows the user's settings tab. A switch mirrors the personalized-content flag held by
 * CoreManager, and rows open the privacy policy, user agreement, about and feedback screens, or
 * the system permission page. initView reads the flag and hides the permission row, and clicks are
 * routed through onClickCallback. Each resume reports the page to CoreManager as MINE.
 */
package com.seldelix.new_movies_156.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.common.App;
import com.seldelix.new_movies_156.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

//我的
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        // Passes onClickCallback to the binding as its click handler; which views invoke it is
        // decided by the layout.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch is set from the stored value before its listener is attached, so this initial
        // setChecked does not write the value back to CoreManager.
        boolean b = CoreManager.getInstance().isPersonalizedEnabled(getLifecycleActivity());
        binding.stGxh.setChecked(b);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CoreManager.getInstance().setPersonalizedEnabled(getLifecycleActivity(),b);
            }
        });

        // GONE hides the permission-settings row and also frees its space in the layout.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        // Views whose id has no case here do nothing when clicked.
        switch (view.getId()){
            case R.id.ll_mine_yinsi://隐私
                // Both document screens get the type plus fixed company and app names. Only the
                // privacy screen also gets the channel and privacy URL, while the agreement screen
                // gets the terms URL instead.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName","样例工作室");
                intent1.putExtra("replayAppName","北川影视");
                intent1.putExtra("channelType", App.channel);
                intent1.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent1);
                break;
            case R.id.ll_yinsi_setting://隐私权限设置
                JumpPermissionManagement jump = new JumpPermissionManagement(getLifecycleActivity());
                jump.jumpPermissionPage();
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message://反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","样例工作室");
                intent.putExtra("replayAppName","北川影视");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so CoreManager is told each time the fragment
        // resumes.
        CoreManager.getInstance().onPageResume(getLifecycleActivity(), PageType.MINE);
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
}
