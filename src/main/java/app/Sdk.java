/*
 * Holds process-wide crash SDK state in static fields: the application context set by init, and
 * one Config, DeviceInfo and Storage shared by every caller. DeviceInfo and Storage read the
 * static context, so their methods throw NullPointerException if init has not run.
 */
package app;

import android.content.Context;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Core of the crash SDK; the app calls init first.
 */
public final class Sdk {

    private static Context context;
    private static final Config config = new Config();
    private static final DeviceInfo deviceInfo = new DeviceInfo();
    private static final Storage storage = new Storage();

    public static void init(Context context) {
        // The application context is kept rather than the one passed in, so the static field does
        // not keep an Activity alive.
        Sdk.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Config getConfig() {
        return config;
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static Storage getStorage() {
        return storage;
    }

    public static class Config {
        /**
         * Copy-on-write, so plugins can be added while another thread iterates the list without
         * ConcurrentModificationException.
         */
        private final List<Object> plugins = new CopyOnWriteArrayList<>();
        /**
         * Volatile so an interceptor set on one thread is seen by a crashing thread that reads it.
         */
        private volatile CrashInterceptor interceptor;

        public List<Object> getPlugins() {
            return plugins;
        }

        public CrashInterceptor getInterceptor() {
            return interceptor;
        }

        public void setInterceptor(CrashInterceptor interceptor) {
            this.interceptor = interceptor;
        }
    }

    public static class DeviceInfo {
        /**
         * This device's Settings.Secure.ANDROID_ID; null until the system has one.
         */
        public String getDeviceId() {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public static class Storage {
        static final String PREFS = "sdk_storage";

        public void setDeviceId(String deviceId) {
            // apply writes asynchronously; the id is kept in the private sdk_storage preferences
            // under device_id.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("device_id", deviceId).apply();
        }
    }
}
