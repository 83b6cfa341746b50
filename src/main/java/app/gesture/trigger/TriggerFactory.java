/*
 * Builds Trigger objects from a Context; each trigger can execute, reset, take a progress value
 * and report a selected index to a listener.
 */
package app.gesture.trigger;

import android.content.Context;

@Deprecated
public interface TriggerFactory {

    Trigger createTrigger(Context context);

    interface Trigger {

        void execute();

        void reset();

        void setProgress(float progress);

        void setListener(IndexListener listener);

    }


    interface IndexListener {
        void onSelected(int index);
    }

}
