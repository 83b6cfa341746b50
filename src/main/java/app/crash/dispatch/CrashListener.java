/*
 * Callback that decides whether a crash is reported and then receives it.
 */
package app.crash.dispatch;

public interface CrashListener {

    public void onCrash(long currentTime, Thread thread, Throwable throwable);

    public boolean shouldReport(Throwable throwable);
}
