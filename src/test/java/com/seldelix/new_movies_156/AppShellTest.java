/*
 * Robolectric end-to-end tests of the app shell: the launcher's privacy dialog, the movie list
 * fetched from a test server and stored through dao, the home and category tabs of the main
 * screen, favourite toggling and the double back press that leaves. The server, dao, idle, main,
 * tab, titles and item come from AppTestBase.
 */
package com.seldelix.new_movies_156;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityMainBinding;
import com.seldelix.new_movies_156.databinding.FraMain01Binding;
import com.seldelix.new_movies_156.databinding.FraMain02Binding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.seldelix.new_movies_156.ui.adapter.MoviesAdapter;
import com.seldelix.new_movies_156.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends AppTestBase {

    private static LauncherActivity launch() {
        // Resetting first means dialog() can only see a dialog opened by this launch.
        ShadowDialog.reset();
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        idle();
        return launcher;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so one from a past step is not mistaken for a current
        // one.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void acceptingOpensMainAndTheListIsStoredOnce() {
        LauncherActivity launcher = launch();
        // The list is stored before the privacy choice is made: eight movies are in the dao while
        // the dialog still shows.
        assertEquals(8, dao.count());
        dialog().findViewById(R.id.vtb_yes).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Marking one movie as selected and launching again checks that the stored list is neither
        // replaced nor duplicated.
        MoviesEntity movie = dao.getAll().get(2);
        movie.setSelect(true);
        dao.update(movie);
        launch();
        // Privacy was accepted, so the second launch skips the dialog and goes straight to
        // MainActivity.
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(8, dao.count());
        assertTrue(dao.getAll().get(2).isSelect());
    }

    @Test
    public void decliningClosesTheApp() {
        LauncherActivity launcher = launch();
        dialog().findViewById(R.id.vtb_no).performClick();
        idle();
        assertTrue(launcher.isFinishing());
        // Declining leaves the privacy flag unset and starts no activity.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(nextStarted());
    }

    @Test
    public void unknownDataIdShowsTheServerMessage() throws Exception {
        server.stop();
        // A server answering with another data id makes the launcher show the server's message as
        // a toast and store nothing.
        server = serve("ANOTHER_ID");
        launch();
        assertEquals("数据ID不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao.count());
    }

    @Test
    public void homeTabShowsBannerPicksAndGenres() {
        launch();
        FraMain01Binding home = tab(main(), 0);
        assertEquals(8, home.banner.getRealCount());
        // The picks row is checked only for how many distinct titles it shows, four.
        assertEquals(4, new HashSet<>(titles(home.dataRec1)).size());
        assertEquals(List.of("快乐邻居", "小镇婚礼", "铁拳"), titles(home.dataRec2));
        // rbTwo on the home tab swaps the second list to another genre's three titles.
        home.rbTwo.performClick();
        idle();
        assertEquals(List.of("归途", "夜班列车", "最后的阵地"), titles(home.dataRec2));
    }

    @Test
    public void categoryTabFiltersByGenreAndFavouritesToggle() {
        launch();
        MainActivity main = main();
        // rbTwo on the main screen moves to the category tab, a different control from the home
        // tab's rbTwo.
        mainBinding(main).rbTwo.performClick();
        idle();
        FraMain02Binding category = tab(main, 1);
        category.rbFour.performClick();
        idle();
        assertEquals(List.of("烽火山河", "最后的阵地"), titles(category.dataRec2));

        // Item 1 of the filtered list is the eighth stored movie, so its favourite icon toggles
        // dao entry 7 on and, on a second click, off.
        item(category.dataRec2, 1).findViewById(R.id.ic_sc).performClick();
        idle();
        assertTrue(dao.getAll().get(7).isSelect());
        item(category.dataRec2, 1).findViewById(R.id.ic_sc).performClick();
        assertFalse(dao.getAll().get(7).isSelect());
    }

    @Test
    public void withNoMoviesTheTabsSwitchAndBackTwiceLeaves() throws Exception {
        // Without launch no movies are stored, so both home lists start empty.
        MainActivity main = main();
        FraMain01Binding home = tab(main, 0);
        assertEquals(0, home.banner.getRealCount() + home.dataRec1.getAdapter().getItemCount());
        ActivityMainBinding binding = mainBinding(main);
        binding.rbThree.performClick();
        assertEquals(2, binding.mainPage.getCurrentItem());
        binding.rbMy.performClick();
        assertEquals(3, binding.mainPage.getCurrentItem());

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A real 2.1s sleep lets the exit window lapse, so the next press counts as a first press
        // again and the third press, right after it, finishes.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
