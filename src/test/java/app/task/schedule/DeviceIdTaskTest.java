/*
 * Checks that a scheduled task keeps polling for the Android ID and, once one exists, stores it as
 * device_id in the sdk_storage preferences. The main looper is driven by hand, so the test can
 * step across the retry delay.
 */
package app.task.schedule;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.Sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTaskTest {

    @Test
    public void pollsUntilTheDeviceIdExistsAndStoresIt() {
        Application app = RuntimeEnvironment.getApplication();
        Sdk.init(app);
        ScheduleTaskManager.create(new Handler(Looper.getMainLooper()), app).executeAll();
        // idle runs only what is due now, so the first check finds no Android ID yet and leaves a
        // retry pending.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = app.getSharedPreferences("sdk_storage", Context.MODE_PRIVATE);
        assertNull(prefs.getString("device_id", null));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e");
        // The retry falls between 14 and 15 seconds after the first check: at 14s nothing is
        // stored, one second later the ID is.
        shadowOf(Looper.getMainLooper()).idleFor(14, SECONDS);
        assertNull(prefs.getString("device_id", null));
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS);
        assertEquals("5f3a9c0e", prefs.getString("device_id", null));
    }
}
