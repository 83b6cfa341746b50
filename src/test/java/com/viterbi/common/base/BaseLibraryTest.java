/*
 * Tests shared base classes apart from the app's screens. These are the list adapter, the
 * application's exit, the presenter's HTTP request path, the jump to the app's settings page and
 * the permission helper. Callback results are collected in the seen list, and each test asserts on
 * what that list holds.
 */
package com.viterbi.common.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.viterbi.common.utils.XXPermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void adapterReplacesItemsAndReportsTheClickedOne() {
        BaseRecylerAdapter<String> adapter = new BaseRecylerAdapter<String>(RuntimeEnvironment.getApplication(), null,
                android.R.layout.simple_list_item_1) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setText(android.R.id.text1, mDatas.get(position));
            }
        };
        adapter.addAllAndClear(Arrays.asList("a", "b"));
        // The second call must replace the first pair, so the count is 2 and position 1 holds d
        // rather than b.
        adapter.addAllAndClear(Arrays.asList("c", "d"));
        // The holder is created and bound by hand, without a RecyclerView, and the click goes
        // through its item view.
        MyRecylerViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 1);
        // The listener is set after binding, and the test expects it to fire with position 1 and
        // item d.
        adapter.setOnItemClickLitener((view, position, data) -> seen.add(position + ":" + data));
        holder.itemView.performClick();
        assertEquals(2, adapter.getItemCount());
        assertEquals("d", ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("[1:d]", seen.toString());
    }

    @Test
    @Config(application = VTBApplication.class)
    public void exitFinishesEveryOpenActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        VTBApplication.getInstance().exit();
        assertTrue(first.isFinishing() && second.isFinishing());
    }

    @Test
    public void requestDeliversTheJsonBodyOrTheHttpErrorOnTheMainThread() throws Exception {
        // Port 0 on loopback lets the system pick a free port, which is read back for the base
        // address. Only /ok has a handler, so /missing gets the server's 404.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", exchange -> {
            byte[] body = "{\"code\":10000,\"data\":\"next\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        BaseCommonPresenter<BaseView> presenter = new BaseCommonPresenter<>(() -> { });
        SimpleMyCallBack<Object> callBack = new SimpleMyCallBack<Object>() {
            @Override
            public void onNext(Object o) {
                // The value is recorded only when onNext runs on the main looper; any other thread
                // adds a marker that fails the final check.
                seen.add(Looper.myLooper() == Looper.getMainLooper() ? o : "off main thread");
            }

            @Override
            public void onError(APIException e) {
                seen.add(e.getCode());
            }
        };
        try {
            presenter.newMyConsumer(presenter.mApiWrapper.commonRequest_get_object(base + "/ok"), callBack);
            presenter.newMyConsumer(presenter.mApiWrapper.commonRequest_get_object(base + "/missing"), callBack);
            // The requests complete on other threads, so the loop sleeps 10 ms and drains the main
            // looper up to 500 times. That is about five seconds, and the loop stops early once
            // both callbacks have reported.
            for (int i = 0; i < 500 && seen.size() < 2; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }
        assertTrue(seen.toString(), seen.contains(404));
        // The expected value is parsed with the presenter's own Gson, so it equals what onNext
        // received from the same JSON body.
        assertTrue(seen.toString(), seen.contains(presenter.mGson.fromJson("{\"code\":10000,\"data\":\"next\"}", Object.class)));
    }

    @Test
    public void jumpOpensThisAppsSettingsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpPermissionManagement(activity).jumpPermissionPage();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings intent must point at this package through a package: data URI.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void heldPermissionsAnswerAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        request(hostFragment());
        assertEquals("[true]", seen.toString());
        // With the permission already granted, the callback gets true at once and no confirmation
        // dialog is raised.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusedPermissionsShowTheDeniedPrompt() {
        Fragment fragment = hostFragment();
        request(fragment);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("need storage", shadowOf(confirm).getMessage().toString());
        // The positive button leads on to the system request. Its request code is read back and
        // answered with a denial.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity activity = fragment.requireActivity();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false]", seen.toString());
        // A denial reports false, and the denied text then appears in a new dialog.
        assertEquals("denied", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private void request(Fragment fragment) {
        // need storage is passed as the confirm message and denied as the denial message, and
        // seen::add receives the boolean result.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(fragment, true, true, "", "need storage", true,
                "denied", seen::add, STORAGE);
    }

    private static Fragment hostFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so requireActivity works right after this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        return fragment;
    }
}
