/*
 * Holds one crash report: a JSON data object plus process name, tag and enabled flag. create fills
 * data with the time, process, thread and stack trace. CrashAssembler then adds more keys through
 * put, and getContent gives the JSON text.
 */
package app.report.payload;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain holder; every field stays null or false until its setter is called (put creates data), and
 * tag has no getter.
 */
public class ReportRecord {

    private String processName;
    private JSONObject data;

    private String tag;

    private boolean enabled;

    public String getProcessName() {
        return processName;
    }

    public JSONObject getData() {
        return data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Creates data on first use and rethrows JSONException unchecked. In org.json a NaN or
     * infinite Double throws, and a null value removes the key instead of storing it.
     */
    public void put(String key, Object value) {
        try {
            if (data == null) {
                data = new JSONObject();
            }
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The JSON text of data.
     */
    public String getContent() {
        // Gives "null" when nothing was ever put, rather than throwing.
        return String.valueOf(data);
    }

    public static ReportRecord create(long time, Context context, Thread thread, Throwable throwable) {
        ReportRecord record = new ReportRecord();
        // Set first so the process_name entry reads it back; when the lookup gives null, that key
        // is left out.
        record.setProcessName(processName(context));
        record.put("crash_time", time);
        record.put("process_name", record.getProcessName());
        record.put("thread_name", thread.getName());
        // The full trace text, including causes.
        record.put("stack", Log.getStackTraceString(throwable));
        return record;
    }

    private static String processName(Context context) {
        // Finds this process by pid among the running app processes; null when none matches.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
