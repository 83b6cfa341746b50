/*
 * Runs the app's start-up screen: onCreate asks once for agreement to the privacy policy, then
 * hands off to the presenter, which after a short delay calls back toMain. toMain initialises the
 * splash manager with the app channel, start shows the splash inside binding.container, and when
 * the splash finishes MainActivity opens and this screen closes. Alongside this, onCreate asks the
 * presenter to fetch the movie data address.
 */
package com.seldelix.new_movies_156.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.common.App;
import com.seldelix.new_movies_156.databinding.ActivityLauncherBinding;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;
import com.viterbi.basecore.SplashManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding,LauncherPresenterContract> implements LauncherView {

    /**
     * 未同意隐私政策时弹出授权框, 否则直接进入启动流程
     */
    private void permissionsCheck() {
        // A stored agreement skips the dialog and goes straight to the delayed splash path;
        // without it nothing proceeds until the user answers.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.startSplash();
        }
    }

    /**
     * 显示隐私权限授权框
     */
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining ends the whole application, so neither the splash nor the main screen
                // is reached.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {

                // Third-party SDKs are initialised only after consent and before the splash
                // starts; the saved flag then makes later launches take the other branch of
                // permissionsCheck.
                VTBApplication.getInstance().initThirdSdk();

                presenter.startSplash();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());  //服务协议：agreenment 隐私政策：privacy
                intent.putExtra("replayCompanyName", "示例工作室");   //公司名称
                intent.putExtra("replayAppName", "北川影视");     //app名称
                intent.putExtra("app_terms", App.termsUrl);//终端用户服务协议url
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());  //服务协议：agreenment 隐私政策：privacy
                intent.putExtra("replayCompanyName", "示例工作室");   //公司名称
                intent.putExtra("replayAppName", "北川影视");     //app名称
                intent.putExtra("channelType", App.channel);     //渠道号
                intent.putExtra("app_privacy", App.privacyUrl);//隐私政策url
                startActivity(intent);
            }
        });

        // The dialog is shown only while the activity is not finishing, since showing a dialog on
        // a finishing activity can fail with a window error.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    private void start() {


        SplashManager.getInstance().showSplash(this, binding.container, new SplashManager.SplashCallback() {
            @Override
            public void onFinish() {


                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing here removes the launcher from the back stack, so Back from the main
                // screen does not return to the splash.
                finish();
            }
        });


    }


    @Override
    public void toMain() {
        SplashManager.getInstance().init(this, App.channel, new SplashManager.InitCallback() {
            @Override
            public void onComplete() {
              start();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // While the splash is on screen the masker view consumes every touch; otherwise returning
        // false lets touches pass through to the views beneath.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (SplashManager.getInstance().isShowing()) {
                    return true; //开屏展示中，拦截触摸
                }

                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));

        permissionsCheck();

        presenter.fetchOssUrl();

    }
}
