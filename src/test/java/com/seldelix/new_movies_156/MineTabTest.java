/*
 * Exercises the main screen's tab at index 3. Each row must start its screen, the privacy setting
 * row must be hidden, and the launcher dialog's two links must open the same document screens as
 * the matching rows. A second test turns the personalized switch off and checks that a newly built
 * main screen reads it as off, so the choice must be kept outside the activity instance.
 */
package com.seldelix.new_movies_156;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.common.App;
import com.seldelix.new_movies_156.databinding.FraMainMyBinding;
import com.seldelix.new_movies_156.ui.mime.launcher.LauncherActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTestBase {

    /** Clicks view and checks the document screen it opens: its title and the address it loads. */
    private static void opensDocument(View view, String title, String url) {
        view.performClick();
        // The document activity is built from the very intent the click queued, so its title and
        // the URL loaded into its WebView both come from that intent.
        Activity document = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, nextStarted()).setup().get();
        assertEquals(title, ((TextView) document.findViewById(R.id.vtb_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) document.findViewById(R.id.vtb_web)).getLastLoadedUrl());
    }

    @Test
    public void rowsAndDialogLinksOpenTheirScreens() {
        FraMainMyBinding mine = tab(main(), 3);
        opensDocument(mine.llMineYinsi, "北川影视隐私政策", App.privacyUrl);
        opensDocument(mine.llMineTiaokuan, "北川影视用户协议", App.termsUrl);
        mine.llMineAboutUs.performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        mine.llMineMessage.performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.GONE, mine.llYinsiSetting.getVisibility());

        // The launcher is set up only to raise its dialog, whose two links are then checked with
        // the same helper as the rows.
        Robolectric.setupActivity(LauncherActivity.class);
        idle();
        opensDocument(ShadowDialog.getLatestDialog().findViewById(R.id.vtb_xieyi), "北川影视用户协议", App.termsUrl);
        opensDocument(ShadowDialog.getLatestDialog().findViewById(R.id.vtb_yinsi), "北川影视隐私政策", App.privacyUrl);
    }

    @Test
    public void personalizedSwitchTurnedOffStaysOffOnTheNextLaunch() {
        FraMainMyBinding mine = tab(main(), 3);
        assertTrue(mine.stGxh.isChecked());
        mine.stGxh.performClick();
        FraMainMyBinding next = tab(main(), 3);
        assertFalse(next.stGxh.isChecked());
    }
}
