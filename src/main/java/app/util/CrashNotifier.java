package app.util;

/**
 * Tells a crash plugin, which is a Listener, about a crash.
 */
public final class CrashNotifier {

    public interface Listener {
        void onCrash(Throwable throwable);
    }

    /**
     * A plugin that is not a Listener throws ClassCastException.
     */
    public static void dispatch(Object plugin, Throwable throwable) {
        ((Listener) plugin).onCrash(throwable);
    }
}
