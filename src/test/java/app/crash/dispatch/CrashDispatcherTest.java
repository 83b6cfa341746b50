/*
 * Robolectric tests for the crash dispatcher, which replaces the default uncaught exception
 * handler once the app starts its SDKs. A crash thrown on a real thread is written as a JSON
 * report file in the app's crash directory, passed to any CrashNotifier listeners among the SDK
 * plugins and handed to the handler installed before, which here records into forwarded. Other
 * tests cover the custom report path on the worker executor, the repeat-crash window, the
 * interceptor and a failing listener. Static SDK config and the dispatcher singleton outlive each
 * test, so setUp and tearDown reset what they can.
 */
package app.crash.dispatch;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.Sdk;
import app.util.CrashNotifier;
import base.thread.WorkExecutor;

import com.viterbi.common.base.VTBApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class CrashDispatcherTest {

    /**
     * Static because the handler installed in installOverPreviousHandler lives across tests;
     * CopyOnWriteArrayList because crash threads write while the test thread reads.
     */
    private static final List<Throwable> forwarded = new CopyOnWriteArrayList<>();
    private static final List<Throwable> notified = new CopyOnWriteArrayList<>();
    private static long uptime;
    private Application app;

    @BeforeClass
    public static void installOverPreviousHandler() throws Exception {
        // As at process start: the dispatcher replaces a default handler (earlier tests may have made one).
        Field instance = CrashDispatcher.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the singleton means the dispatcher created during the tests captures the
        // recording handler below as its previous one, not one from an earlier test class.
        instance.set(null, null);
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded.add(e));
    }

    @Before
    public void setUp() {
        // The clock restarts every test while the dispatcher keeps lastCrashTime: move past its window.
        uptime += 60_000;
        // Test n advances by n times 60s, so each test starts later than any crash time an earlier
        // test left behind.
        ShadowSystemClock.advanceBy(Duration.ofMillis(uptime));
        forwarded.clear();
        notified.clear();
        app = RuntimeEnvironment.getApplication();
        // as the app starts its SDKs once the user accepts the privacy dialog
        ((VTBApplication) app).initThirdSdk();
    }

    @After
    public void tearDown() {
        // Sdk config is static, so an interceptor or plugin left here would act on the next test's
        // crashes.
        Sdk.getConfig().setInterceptor(null);
        Sdk.getConfig().getPlugins().clear();
    }

    @Test
    public void uncaughtCrashIsReportedAndPassedOn() throws Exception {
        // A plain string among the plugins is skipped; only the CrashNotifier listener receives
        // the throwable.
        Sdk.getConfig().getPlugins().add("plugin");
        Sdk.getConfig().getPlugins().add((CrashNotifier.Listener) notified::add);
        crash("worker-1");
        JSONObject report = new JSONObject(onlyReport("crash_"));
        assertEquals("java", report.getString("crash_type"));
        assertEquals("worker-1", report.getString("thread_name"));
        assertTrue(report.getString("stack").contains("IllegalStateException: boom"));
        assertEquals(1, forwarded.size());
        // The listener got the same single throwable the previous handler got.
        assertEquals(forwarded, notified);
    }

    @Test
    public void customReportIsWrittenOnTheWorker() throws Exception {
        CrashDispatcher.reportCustom("hello");
        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued after the report, so once it runs the report has been written,
        // given the executor runs tasks in order.
        WorkExecutor.getInstance().execute(done::countDown);
        assertTrue(done.await(5, SECONDS));
        JSONObject report = new JSONObject(onlyReport("custom_"));
        assertEquals("custom_java", report.getString("crash_type"));
        assertEquals("hello", report.getString("data"));
        assertEquals(1, report.getInt("userdefine"));
    }

    @Test
    public void crashInsideTheWindowIsDropped() throws Exception {
        crash("first");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(19));
        // 19s after the first crash is inside the window: the second crash is neither written nor
        // forwarded.
        crash("second");
        assertEquals(1, reports().length);
        assertEquals(1, forwarded.size());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // 21s after the first is past it, so both the report and the forward happen again; the
        // window ends between 19 and 21 seconds.
        crash("third");
        assertEquals(2, reports().length);
        assertEquals(2, forwarded.size());
    }

    @Test
    public void refusingInterceptorStopsTheReportOnly() throws Exception {
        Sdk.getConfig().setInterceptor((e, t) -> false);
        crash("refused");
        // A false from the interceptor blocks only the file; the previous handler still receives
        // the crash.
        assertEquals(0, reports().length);
        assertEquals(1, forwarded.size());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
        // An interceptor that throws does not block the report.
        Sdk.getConfig().setInterceptor((e, t) -> { throw new IllegalStateException(); });
        crash("allowed");
        assertEquals(1, reports().length);
    }

    @Test
    public void failedReportStillReachesThePreviousHandler() throws Exception {
        CrashDispatcher.getInstance().setListener(new CrashListener() {
            @Override
            public void onCrash(long currentTime, Thread thread, Throwable throwable) {
                throw new IllegalStateException("upload failed");
            }

            @Override
            public boolean shouldReport(Throwable throwable) {
                return true;
            }
        });
        crash("worker-2");
        assertEquals(1, forwarded.size());
    }

    private static void crash(String name) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, name);
        thread.start();
        // join returns only after the thread's uncaught exception handler has run, so the asserts
        // see its effects.
        thread.join();
    }

    private File[] reports() {
        File[] files = new File(app.getFilesDir(), "crash").listFiles();
        // listFiles returns null when the crash directory does not exist yet, which counts as no
        // reports.
        return files == null ? new File[0] : files;
    }

    private String onlyReport(String prefix) throws Exception {
        File[] files = reports();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith(prefix));
        // Each report is read as UTF-8 text holding one JSON object.
        return new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
    }
}
