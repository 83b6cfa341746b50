/*
 * Base for runnables posted to an Android Handler. schedule posts the first run after
 * initialDelay, and subclasses call scheduleAfter to repost themselves.
 */
package app.task.schedule;

import android.os.Handler;

public abstract class ScheduleTask implements Runnable {
    private Handler handler;
    private final long initialDelay;
    private final long interval;
    ScheduleTask(Handler handler, long initialDelay, long interval) {
        this.handler = handler;
        this.initialDelay = initialDelay;
        this.interval = interval;
    }

    void scheduleAfter(long ms) {
        // A delay of zero or less is posted for the next loop turn instead of as a delayed post;
        // schedule applies the same rule to initialDelay.
        if (ms > 0) {
            handler.postDelayed(this, ms);
        } else {
            handler.post(this);
        }
    }

    long getInitialDelay() {
        return initialDelay;
    }

    void schedule() {
        if (getInitialDelay() > 0) {
            handler.postDelayed(this, getInitialDelay());
        } else {
            handler.post(this);
        }
    }

    long getInterval() {
        return interval;
    }




}
