/*
 * Installs a process-wide uncaught-exception handler as a lazily created singleton, remembering
 * whichever handler was installed before it. On a crash it drops repeats inside a 20 s uptime
 * window, asks the configured interceptor whether to handle the crash, notifies the configured
 * plugins, and hands the crash to the listener if the listener agrees to report it. It then
 * forwards the crash to the chained handlers and the saved previous handler. reportCustom
 * separately assembles and uploads a custom report on a worker thread.
 */
package app.crash.dispatch;

import app.CrashInterceptor;
import app.CrashType;
import app.ReportUploader;
import app.Sdk;
import app.assembly.crash.CrashAssembler;
import app.report.payload.ReportRecord;
import app.util.CrashNotifier;
import app.util.Logger;
import base.thread.WorkExecutor;
import base.thread.WorkRunnable;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

public class CrashDispatcher implements Thread.UncaughtExceptionHandler {

    /**
     * Created on the first getInstance call; the constructor installs the handler, so that first
     * call is what hooks crashes.
     */
    private static CrashDispatcher instance;
    private HashSet<Thread.UncaughtExceptionHandler> chainedHandlers = new HashSet<>();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private CrashListener listener;
    /**
     * Uptime in ms of the last crash handled; -1 until one is recorded.
     */
    private long lastCrashTime = -1;
    private static final long diffCrash = 20000;

    public static CrashDispatcher getInstance() {
        if (instance == null) {
            instance = new CrashDispatcher();
        }
        return instance;
    }

    private CrashDispatcher() {
        installHandler();
    }

    private void installHandler() {
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();

        // Returns early if this dispatcher is already installed, so it never chains to itself.
        if (h == this) {
            return;
        }

        Thread.setDefaultUncaughtExceptionHandler(this);
        // The handler found at the first install becomes defaultHandler, which passToChained calls
        // last; a handler found later goes into chainedHandlers, whose HashSet drops duplicates
        // and keeps no order.
        if (defaultHandler == null) {
            defaultHandler = h;
        } else {
            chainedHandlers.add(h);
        }
    }

    public void setListener(CrashListener listener) {
        this.listener = listener;
    }


    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Example: a second crash 15000 ms after the last one returns here, before the try, so it
        // is not forwarded to the chained or default handlers either.
        if (SystemClock.uptimeMillis() - lastCrashTime < diffCrash) {
            return;
        }
        // Wall-clock time, passed to the listener as the crash time; the dedupe window uses uptime
        // instead.
        long currentTime = System.currentTimeMillis();
        try {
            // Set before the interceptor runs, so a crash the interceptor rejects still starts a
            // new 20 s window.
            lastCrashTime = SystemClock.uptimeMillis();
            boolean intercept = shouldIntercept(t, e);
            // A rejected crash skips the plugins and the listener, but finally still forwards it
            // to the other handlers.
            if (!intercept) {
                return;
            }
            notifyPlugins(t, e);
            if (intercept && listener != null && listener.shouldReport(e)) {
                listener.onCrash(currentTime, t, e);
                Log.i("crash_dispatcher", "end dispose " + e);
            }
        } catch (Throwable e1) {
            // A failure in a plugin loop or the listener is only logged; the original crash is
            // still forwarded.
            Logger.error(e1);
        } finally {
            passToChained(t, e);
        }
    }


    private void notifyPlugins(Thread thread, Throwable ex) {
        List<Object> plugins = Sdk.getConfig().getPlugins();
        // Notifies each configured plugin; each failure is logged and does not stop the rest.
        for (Object plugin : plugins) {
            try {
                CrashNotifier.dispatch(plugin, ex);
            } catch (Throwable e) {
                Logger.warn(e);
            }
        }
    }


    /**
     * Null data returns without scheduling anything. Otherwise the payload is tagged with the data
     * and userdefine=1, assembled as CUSTOM_JAVA and uploaded only if assembly returns a record;
     * any failure is swallowed.
     */
    public static void reportCustom(final String data){
        if (data == null) {
            return;
        }
        WorkExecutor.getInstance().execute(new WorkRunnable() {
            @Override
            public void run() {
                try {
                    ReportRecord reportPayload = new ReportRecord();
                    reportPayload.put("data", data);
                    reportPayload.put("userdefine", 1);
                    ReportRecord record = CrashAssembler.getInstance().assemble(CrashType.CUSTOM_JAVA, reportPayload);
                    if (record != null) {
                        ReportUploader.Sender.getInstance().uploadCustom(record.getContent());
                    }
                } catch (Throwable e) {
                    //  ignore
                }
            }
        });

    }


    private void passToChained(Thread t, Throwable e) {
        try {
            // Each handler has its own try, so one that throws does not stop the rest or the
            // default handler.
            for (Thread.UncaughtExceptionHandler h : chainedHandlers) {
                try {
                    h.uncaughtException(t, e);
                } catch (Throwable th) {
                    //  ignore
                }
            }
            //  default is always the first one.
            defaultHandler.uncaughtException(t, e);
        } catch (Throwable tt) {
            //  ignore
        }
    }

    /**
     * Returns the interceptor's answer; with no interceptor, or if it throws, returns true so the
     * crash is handled.
     */
    private boolean shouldIntercept(Thread t, Throwable e) {
        CrashInterceptor interceptor = Sdk.getConfig().getInterceptor();
        if (interceptor != null) {
            try {
                return interceptor.allowReport(e, t);
            } catch (Throwable tt) {
                //  ignore, just do report
            }
        }
        return true;
    }
}
