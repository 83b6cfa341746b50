/*
 * Fires the callback after an interval and, when the event's "repeat" flag is true, keeps firing
 * at that interval: handleMessage re-posts message 1001 to a main-looper handler after each
 * dispatch. start must run first, since it parses the interval and the flag. The callback is read
 * at each firing, so setCallback may come before or after start.
 */
package app.gesture.trigger;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;
import ILil.I1I.IL1Iii.Iu4e28L.template.TemplateResolver;
import sdk.core.ui.render.util.MessageHandler;
import animation.template.UGenEvent;
import animation.template.ViewEventCallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;

public class RepeatingAnimationTrigger implements MessageHandler.MessageReceiver {

    private Context        context;
    private UGenEvent config;
    private ActionHost     target;
    private boolean        repeat;

    private int     interval;
    private Handler handler = new MessageHandler(Looper.getMainLooper(), this);

    private ViewEventCallback callback;


    public RepeatingAnimationTrigger(Context context, UGenEvent config, ActionHost target) {
        this.context = context;
        this.config = config;
        this.target = target;
    }


    public void start() {
        if (config == null) return;
        JSONObject event = config.getEvent();

        // Interval in milliseconds, 8000 when the key is absent; the resolved text must parse as
        // an integer or nothing is scheduled.
        String intervalStr = event.optString("interval", "8000");
        intervalStr = TemplateResolver.resolveTemplate(intervalStr, target.getData());
        try {
            interval = Integer.parseInt(intervalStr);
            repeat = event.optBoolean("repeat");
            handler.sendEmptyMessageDelayed(1001, interval);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    public void setCallback(ViewEventCallback callback) {
        this.callback = callback;
    }


    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            if (callback != null) callback.dispatch(config, target, target);
            if (repeat) {
                handler.sendEmptyMessageDelayed(1001, interval);
            } else {
                // One-shot mode: clear any queued firings.
                handler.removeMessages(1001);
            }
        }
    }


}
