/*
 * Holds the periodic tasks for one Handler and starts them together. The list holds a single
 * DeviceIdTask with no initial delay and a 15 s retry interval.
 */
package app.task.schedule;

import app.util.Logger;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {

    private List<ScheduleTask> tasks = new ArrayList<>(3);

    private ScheduleTaskManager(Handler handler, Context context) {
        tasks.add(new DeviceIdTask(handler, 0, 15 * 1000));
    }

    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }

    public void executeAll() {
        Logger.debug("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (ScheduleTask task : tasks) {
            try {
                // A failure to post one task is swallowed, so the remaining tasks are still
                // scheduled.
                task.schedule();
            } catch (Throwable e) {
                //  ignore
            }
        }
    }


}
