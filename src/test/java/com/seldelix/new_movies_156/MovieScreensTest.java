/*
 * Checks the movie screens against the movies the app holds after launch. Opening a movie from the
 * home banner, the home grid or the category grid must start the movie screen with that movie as
 * its data extra. The set of opened titles must then match the footprint list. Marking favourites
 * must list them in click order, and an unmarked one must drop after the screen resumes. The home
 * buttons must start their list screens.
 */
package com.seldelix.new_movies_156;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityMovieShowBinding;
import com.seldelix.new_movies_156.databinding.FraMain01Binding;
import com.seldelix.new_movies_156.databinding.FraMain02Binding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.seldelix.new_movies_156.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MovieShowActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MoviesListActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MoviesScActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MoviesZjActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MovieScreensTest extends AppTestBase {

    @Before
    public void storeMovies() {
        // Before each test, the launcher is set up and idled. The lists read later, such as the
        // eight rows of the full list, are expected to hold movies after this step.
        Robolectric.setupActivity(LauncherActivity.class);
        idle();
    }

    /** Opens the movie screen the last click started; returns the name it shows, checked against the extras. */
    private static String shown() {
        Intent intent = nextStarted();
        assertEquals(MovieShowActivity.class.getName(), intent.getComponent().getClassName());
        Activity show = Robolectric.buildActivity(MovieShowActivity.class, intent).setup().get();
        ActivityMovieShowBinding binding = binding(((ViewGroup) show.findViewById(android.R.id.content)).getChildAt(0));
        // The shown name must equal the title of the MoviesEntity passed as the data extra, so a
        // screen showing any other field fails here.
        assertEquals(((MoviesEntity) intent.getSerializableExtra("data")).getTitle(), binding.tvName.getText().toString());
        return binding.tvName.getText().toString();
    }

    private static <A extends Activity> ActivityController<A> open(Class<A> screen) {
        ActivityController<A> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller;
    }

    private static List<String> titles(Activity screen) {
        return titles((RecyclerView) screen.findViewById(R.id.data_rec));
    }

    @Test
    public void bannerAndGridsOpenTheMovieWhichThenIsAFootprint() {
        MainActivity main = main();
        FraMain01Binding home = tab(main, 0);
        RecyclerView bannerPages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        ((View) bannerPages.findViewById(R.id.tv_title).getParent()).performClick();
        // A set is used so that a movie opened twice counts once. The footprint screen must list
        // exactly these titles, in any order.
        Set<String> opened = new HashSet<>(List.of(shown()));
        item(home.dataRec1, 0).performClick();
        opened.add(shown());
        mainBinding(main).rbTwo.performClick();
        idle();
        FraMain02Binding category = tab(main, 1);
        item(category.dataRec2, 2).performClick();
        opened.add(shown());
        assertEquals(opened, new HashSet<>(titles(open(MoviesZjActivity.class).get())));
    }

    @Test
    public void favouritesShowTheMarkedMoviesAndDropAnUnmarkedOne() {
        FraMain01Binding home = tab(main(), 0);
        item(home.dataRec2, 0).findViewById(R.id.ic_sc).performClick();
        idle();
        item(home.dataRec2, 1).findViewById(R.id.ic_sc).performClick();
        ActivityController<MoviesScActivity> favourites = open(MoviesScActivity.class);
        assertEquals(List.of("快乐邻居", "小镇婚礼"), titles(favourites.get()));
        item(favourites.get().findViewById(R.id.data_rec), 0).findViewById(R.id.ic_sc).performClick();
        // The test expects the unmarked first row to be gone only after the screen is paused and
        // resumed.
        favourites.pause().resume();
        idle();
        assertEquals(List.of("小镇婚礼"), titles(favourites.get()));
    }

    @Test
    public void homeButtonsOpenTheListsAndAllMoviesAreListed() {
        FraMain01Binding home = tab(main(), 0);
        View[] buttons = {home.icNp, home.icNp2, home.seeMore, home.icSc, home.icZj};
        Class<?>[] screens = {MoviesListActivity.class, MoviesListActivity.class, MoviesListActivity.class,
                MoviesScActivity.class, MoviesZjActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // With nothing marked, the full list must show eight movies and the favourites list none.
        assertEquals(8, titles(open(MoviesListActivity.class).get()).size());
        assertEquals(List.of(), titles(open(MoviesScActivity.class).get()));
    }
}
