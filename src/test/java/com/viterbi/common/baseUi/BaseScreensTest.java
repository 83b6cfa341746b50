/*
 * Robolectric tests that build each base screen and check what it shows or hands on. The document
 * screen takes its title and web page from intent extras, and the about screen shows name and
 * version. The feedback screen refuses blank text and passes trimmed text to a send intent. The
 * permissions dialog reports each link click and answer to its callback. The two helpers build the
 * document screen and read a TextView's text.
 */
package com.viterbi.common.baseUi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.keci.beichuan.R;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Test
    public void documentScreenTitlesAndLoadsTheDocumentOfItsType() {
        // Privacy gets its URL under "app_privacy" and agreement under "app_terms", so each check
        // only passes if the screen reads the key of its own type.
        Activity privacy = document(UserPrivacyOrAgreementActivity.PRIVACY.privacy, "app_privacy", "http://p.example/privacy");
        Activity agreement = document(UserPrivacyOrAgreementActivity.PRIVACY.agreement, "app_terms", "http://p.example/terms");
        // The expected titles begin with the app name that the helper passes as replayAppName.
        assertEquals("北川影视隐私政策", text(privacy, R.id.vtb_title));
        assertEquals("http://p.example/privacy", shadowOf((WebView) privacy.findViewById(R.id.vtb_web)).getLastLoadedUrl());
        assertEquals("北川影视用户协议", text(agreement, R.id.vtb_title));
        assertEquals("http://p.example/terms", shadowOf((WebView) agreement.findViewById(R.id.vtb_web)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsNameAndVersionOfThePackage() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("北川影视", text(about, R.id.vtb_name));
        assertEquals("版本 1.0.0", text(about, R.id.vtb_version));
    }

    @Test
    public void feedbackRefusesEmptyTextAndHandsOnFilledText() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The field is still empty here, so the click must only toast and leave the activity open.
        feedback.findViewById(R.id.vtb_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.vtb_feedback_text)).setText(" 很好用 ");
        feedback.findViewById(R.id.vtb_submit).performClick();
        // The started intent wraps the ACTION_SEND intent in EXTRA_INTENT, so the send intent is
        // unpacked from there.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void permissionsDialogReportsLinksAndAnswers() {
        // Each callback appends its word and a space, so the log keeps the order in which they
        // fired.
        StringBuilder log = new StringBuilder();
        PermissionsDialog dialog = new PermissionsDialog(Robolectric.buildActivity(Activity.class).setup().get(),
                new PermissionsDialog.Callback() {
                    public void onNo() { log.append("no "); }
                    public void onYes() { log.append("yes "); }
                    public void onXieyi() { log.append("xieyi "); }
                    public void onYinsi() { log.append("yinsi "); }
                });
        dialog.show();
        dialog.findViewById(R.id.vtb_xieyi).performClick();
        dialog.findViewById(R.id.vtb_yinsi).performClick();
        // Link clicks leave the dialog open; only the yes click dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.vtb_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("xieyi yinsi yes ", log.toString());
    }

    /**
     * Passes the type by its enum name, along with the company and app names, and puts the URL
     * under the given key; setup carries the activity through create to resume.
     */
    private static Activity document(UserPrivacyOrAgreementActivity.PRIVACY type, String urlExtra, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                .putExtra("type", type.name()).putExtra("replayCompanyName", "示例工作室")
                .putExtra("replayAppName", "北川影视").putExtra(urlExtra, url);
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
