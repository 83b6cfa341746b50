/*
 * Fires one delayed action for a configured event. start reads a delay in milliseconds from the
 * event JSON, resolves it against the target's data, and posts message 1001 to a main-looper
 * handler. When that message arrives, an event of type "onAnimation" builds and plays an animation
 * set on the node it names, found from the target's root. Any other type is passed to the
 * callback, which must be set before the delay runs out or nothing happens.
 */
package app.gesture.trigger;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;
import ILil.I1I.IL1Iii.Iu4e28L.template.TemplateResolver;
import sdk.core.ui.render.util.MessageHandler;
import animation.template.AnimationSet;
import animation.template.UGenEvent;
import animation.template.ViewEventCallback;
import animation.template.WidgetAnimator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONObject;

public class DelayedAnimationTrigger implements MessageHandler.MessageReceiver {

    private Context        context;
    private UGenEvent config;
    private ActionHost     target;
    private int            delay;
    /**
     * Created on the main looper with this object as receiver, so handleMessage runs on the UI
     * thread.
     */
    private Handler        handler = new MessageHandler(Looper.getMainLooper(), this);

    private ViewEventCallback callback;


    public DelayedAnimationTrigger(Context context, UGenEvent config, ActionHost target) {
        this.context = context;
        this.config = config;
        this.target = target;
    }


    public void start() {
        if (config == null) return;

        String delayStr = config.getEvent().optString("delay");
        delayStr = TemplateResolver.resolveTemplate(delayStr, target.getData());
        // If the resolved text is not an integer, the error is printed and nothing is scheduled,
        // so the trigger never fires.
        try {
            delay = Integer.parseInt(delayStr);
            handler.sendEmptyMessageDelayed(1001, delay);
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
            JSONObject event = config.getEvent();
            if (TextUtils.equals(event.optString("type"), "onAnimation")) {
                String nodeId = event.optString("nodeId");
                ActionHost host = target.findRoot(target).findById(nodeId);
                AnimationSet set = AnimationSet.fromJson(event.optJSONObject("animatorSet"), host);
                WidgetAnimator animator = new WidgetAnimator(host.getView(), set);
                animator.playAnimations();
            } else if (callback != null)
                callback.dispatch(config, target, target);
            // Drops any other pending 1001 message, so calling start twice still yields a single
            // firing.
            handler.removeMessages(1001);
        }
    }


}
