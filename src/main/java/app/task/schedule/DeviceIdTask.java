/*
 * Polls for the device id. While the id is empty or "0", the task reposts itself after its
 * interval (15 s as set by ScheduleTaskManager); once a real id appears, it is stored and polling
 * stops.
 */
package app.task.schedule;

import app.Sdk;
import app.util.Logger;

import android.os.Handler;
import android.text.TextUtils;

public class DeviceIdTask extends ScheduleTask {

    DeviceIdTask(Handler handler, long initialDelay, long interval) {
        super(handler, initialDelay, interval);
    }

    @Override
    public void run() {

        String did = Sdk.getDeviceInfo().getDeviceId();

        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            scheduleAfter(getInterval());
            Logger.debug("[DeviceIdTask] did is null, continue check.");
            return;
        }
        Sdk.getStorage().setDeviceId(did);
        Logger.debug("[DeviceIdTask] did is " + did);

    }


}
