package app.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners about a crash.
 */
public final class CrashNotifier {

    public interface Listener {
        void onCrash(Throwable throwable);
    }

    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void register(Listener listener) {
        listeners.add(listener);
    }

    public static void dispatch(Throwable throwable) {
        for (Listener listener : listeners) {
            listener.onCrash(throwable);
        }
    }
}
