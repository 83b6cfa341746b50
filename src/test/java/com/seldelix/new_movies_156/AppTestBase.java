/*
 * Gives each Robolectric subclass test the same environment. Before a test, it routes RxJava's io
 * and computation schedulers to the trampoline so their work runs on the calling thread, starts
 * the data server and reopens the app database from a cleared singleton. After a test, it stops
 * the server, resets the Rx hooks and clears the database again. The static helpers drain the main
 * looper, find the data bindings of screens, tabs and list rows, read list titles and take the
 * next started activity intent. The qualifier gives every subclass a 400 by 1600 dp screen.
 */
package com.seldelix.new_movies_156;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.dao.MoviesEntityDao;
import com.seldelix.new_movies_156.databinding.ActivityMainBinding;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;

import dataprovider.DataProviderServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The app's tests: the stub data server as the proxy, Rx work run in place, a fresh database. */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class AppTestBase {
    protected DataProviderServer server;
    protected MoviesEntityDao dao;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        server = serve("YOUR_DATA_ID");
        // The singleton is cleared before getInstance, so the DAO belongs to this test's
        // application and not to one kept from an earlier test.
        closeDatabase();
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMoviesEntityDao();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        RxJavaPlugins.reset();
        closeDatabase();
    }

    protected static DataProviderServer serve(String dataId) throws Exception {
        return new DataProviderServer(dataId, new File("stubs/dataprovider/movies.json")).proxyJvm();
    }

    // the singleton outlives Robolectric's per-test application
    private static void closeDatabase() throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        // Only an existing instance is closed, but the field is set to null either way, so the
        // next getInstance builds a new one.
        if (field.get(null) != null) {
            ((DatabaseManager) field.get(null)).close();
        }
        field.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <B extends ViewDataBinding> B binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    protected static ActivityMainBinding mainBinding(MainActivity main) {
        return binding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of the main screen's tab at index. */
    protected static <B extends ViewDataBinding> B tab(MainActivity main, int index) {
        // The fragment is looked up by the tag f plus the index, for example f2 for the third tab.
        // requireView throws if that tab has no view yet, so the tab must already have been shown.
        return binding(main.getSupportFragmentManager().findFragmentByTag("f" + index).requireView());
    }

    protected static View item(RecyclerView rec, int position) {
        // A position with no bound holder makes findViewHolderForAdapterPosition return null and
        // this line throw, so titles needs every item laid out.
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static List<String> titles(RecyclerView rec) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rec.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) item(rec, i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static MainActivity main() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        return main;
    }
}
