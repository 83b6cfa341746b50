/*
 * A process-wide single-thread executor reached through getInstance.
 */
package base.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work in order on one background thread.
 */
public final class WorkExecutor {

    private static final WorkExecutor instance = new WorkExecutor();
    /**
     * A task that throws ends the worker thread; the executor starts a new one, so later tasks
     * still run.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static WorkExecutor getInstance() {
        return instance;
    }

    public void execute(WorkRunnable runnable) {
        executor.execute(runnable);
    }
}
