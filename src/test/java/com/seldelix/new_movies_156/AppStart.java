/*
 * Drives the app from launch as a walkthrough instead of an assertion. It starts the launcher,
 * accepts the privacy dialog, follows the started intent into the main screen and switches to the
 * category tab. After the main looper is idled at each step, it prints the visible text of that
 * screen. show labels a screen and collects its text through the recursive texts walk, and the
 * setup and teardown come from AppTestBase.
 */
package com.seldelix.new_movies_156;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start (not a test): the app in its host with the stub data server, printing what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        idle();
        show("launcher", launcher.getWindow().getDecorView());
        // The latest dialog is the one the launcher raised, so the launcher must be set up and
        // idled first. The click on vtb_yes queues the activity start that nextStarted reads next.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("privacy dialog", dialog.getWindow().getDecorView());
        System.out.println("-> 同意");
        dialog.findViewById(R.id.vtb_yes).performClick();
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        idle();
        show("main screen, home tab", main.getWindow().getDecorView());
        System.out.println("-> 分类");
        mainBinding(main).rbTwo.performClick();
        idle();
        show("main screen, category tab", main.getWindow().getDecorView());
    }

    private static void show(String screen, View root) {
        StringBuilder out = new StringBuilder("=== " + screen + "\n");
        texts(root, out);
        System.out.println(out);
    }

    /** The text of every view on screen. */
    private static void texts(View view, StringBuilder out) {
        // A view that is hidden or fully clipped ends the walk for its whole subtree, so text
        // inside a collapsed or scrolled-away container is left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
