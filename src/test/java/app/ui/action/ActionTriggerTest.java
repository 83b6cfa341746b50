/*
 * Robolectric tests at xhdpi, two pixels per dp, for touch, swipe, timer and custom actions made
 * by ActionBase.ActionFactory and for the tap, swipe, delayed and repeating gesture triggers, all
 * against one ActionHost with no parent. Actions report through the callback set in create, which
 * records the action name plus whether host and data were passed through; triggers report through
 * dispatch, which records the event, or null for a wrong target. Tests assert on fired in order,
 * and time-based cases advance the main looper.
 */
package app.ui.action;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;
import animation.template.UGenEvent;
import animation.template.ViewEventCallback;
import app.gesture.trigger.*;
import app.ui.widget.core.action.ActionConfig;
import app.ui.widget.core.action.ActionStateListener;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ActionTriggerTest implements ViewEventCallback {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ActionHost<View> host = new ActionHost<>(context, null);
    private final JSONObject data = new JSONObject();
    /**
     * Holds strings such as "clicktrue" from actions and UGenEvent objects or null from dispatch,
     * in firing order.
     */
    private final List<Object> fired = new ArrayList<>();

    @Override
    public void dispatch(UGenEvent event, EventHandler eventHandler, Marker marker) {
        // A null entry shows the trigger passed a handler or marker other than host.
        fired.add(eventHandler == host && marker == host ? event : null);
    }

    @Override
    public void dispatchAction(ActionHost widget, String event, ActionConfig.ActionItem item) {
    }

    private ActionBase create(String json) throws Exception {
        // The factory returns null for a name it does not know, so the callback is set only on
        // real actions.
        ActionBase action = ActionBase.ActionFactory.create(context, host, new JSONObject(json), data);
        if (action != null) {
            action.setCallback((h, name, d) -> fired.add(name + (h == host && d == data)));
        }
        return action;
    }

    private static MotionEvent touch(int type, float x, float y) {
        // Down time, event time and meta state are all 0; only action and position vary.
        return MotionEvent.obtain(0, 0, type, x, y, 0);
    }

    private boolean gesture(Object handler, float dx, float dy, float mx) {
        // One down at (100, 100), one move offset by mx on x and one up offset by dx and dy; the
        // result is the up event's return value only.
        List<MotionEvent> events = List.of(touch(MotionEvent.ACTION_DOWN, 100, 100),
                touch(MotionEvent.ACTION_MOVE, 100 + mx, 100), touch(MotionEvent.ACTION_UP, 100 + dx, 100 + dy));
        boolean result = false;
        for (MotionEvent e : events) {
            result = handler instanceof ActionBase ? ((ActionBase) handler).execute(e)
                    : handler instanceof TapGestureHandler ? ((TapGestureHandler) handler).onTouchEvent(this, host, e)
                    : ((SwipeGestureHandler) handler).onTouchEvent(this, host, e);
        }
        return result;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static UGenEvent event(String json) throws Exception {
        UGenEvent event = new UGenEvent();
        event.setEvent(new JSONObject(json));
        return event;
    }

    @Test
    public void clickAndTapFireWithinTheSlopOnly() throws Exception {
        ActionBase click = create("{\"name\":\"click\",\"type\":\"touch\"}");
        // Ending 14px off on both axes still counts as a click; a 15px move before release, or
        // ending 15px away, cancels it, so the limit lies between 14 and 15 pixels.
        gesture(click, 14, -14, 0);
        assertEquals("[clicktrue]", fired.toString());
        assertFalse(gesture(click, 0, 0, 15));
        gesture(click, 0, 15, 0);
        assertEquals(1, fired.size());
        assertNull(create("{\"name\":\"hover\"}"));

        UGenEvent config = event("{}");
        // The tap trigger follows the same limits and dispatches its own config event.
        TapGestureHandler tap = new TapGestureHandler(context, config);
        gesture(tap, 14, -14, 0);
        assertFalse(gesture(tap, 0, 0, -15));
        gesture(tap, 15, 0, 0);
        assertEquals(config, fired.get(1));
        assertEquals(2, fired.size());
    }

    @Test
    public void swipesFollowDirectionAndThreshold() throws Exception {
        ActionBase up = create("{\"name\":\"swipe\",\"params\":{\"direction\":\"up\",\"distance\":\"20\"}}");
        float[] dy = {-40, 60, -38};
        for (float y : dy) gesture(up, 0, y, 0);
        ActionBase all = create("{\"name\":\"swipe\",\"params\":{\"distance\":\"50\"}}");
        // (60, -80) is exactly 100px from the start, 50dp at xhdpi; (58, -78) is about 97px and
        // returns false.
        gesture(all, 60, -80, 0);
        assertFalse(gesture(all, 58, -78, 0));
        ActionBase left = create("{\"name\":\"swipe\",\"params\":{\"direction\":\"left\"}}");
        gesture(left, 30, 0, 0);
        left.execute(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A cancel ends the gesture and returns false.
        assertFalse(left.execute(touch(MotionEvent.ACTION_CANCEL, 70, 100)));
        assertEquals("[swipetrue, swipetrue, swipetrue]", fired.toString());

        fired.clear();
        UGenEvent config = event("{\"slideThreshold\":20,\"slideDirection\":\"up\"}");
        UGenEvent tapEvent = event("{}");
        SwipeGestureHandler swipe = new SwipeGestureHandler(context, config, tapEvent, true);
        // Pairs of end offsets: (6, -10) stays inside the slop and dispatches the tap event; (0,
        // -40) reaches the 20dp threshold, 40px, upward and dispatches config; (0, 60) goes the
        // wrong way and (0, -38) falls 2px short.
        float[] moves = {6, -10, 0, -40, 0, 60, 0, -38};
        for (int i = 0; i < moves.length; i += 2) gesture(swipe, moves[i], moves[i + 1], 0);
        assertEquals(List.of(tapEvent, config), fired);
        // A cancel with no gesture in progress returns false.
        assertFalse(swipe.onTouchEvent(this, host, touch(MotionEvent.ACTION_CANCEL, 0, 0)));
        SwipeGestureHandler noThreshold = new SwipeGestureHandler(context, tapEvent, tapEvent, true);
        noThreshold.onTouchEvent(this, host, touch(MotionEvent.ACTION_DOWN, 100, 100));
        // Without slideThreshold in its config, a 60px upward cancel dispatches nothing and
        // returns false.
        assertFalse(noThreshold.onTouchEvent(this, host, touch(MotionEvent.ACTION_CANCEL, 100, 40)));
        assertEquals(2, fired.size());
    }

    @Test
    public void timerFiresItsLoopCount() throws Exception {
        // loop 2 with duration 100 fires twice within a second.
        create("{\"name\":\"timer\",\"params\":{\"loop\":\"2\",\"duration\":\"100\"}}").execute();
        idle(1000);
        assertEquals(2, fired.size());
        // loop -1 adds one fire in the next second.
        create("{\"name\":\"timer\",\"params\":{\"loop\":\"-1\"}}").execute();
        idle(1000);
        assertEquals(3, fired.size());
        // Counts are cumulative across the three timers, so each assertion covers every timer
        // still running.
        create("{\"name\":\"timer\",\"params\":{\"duration\":\"100\"}}").execute();
        idle(550);
        assertEquals(8, fired.size());
    }

    @Test
    public void customActionFiresThroughItsManager() throws Exception {
        ActionBase custom = create("{\"name\":\"refresh\",\"type\":\"custom\"}");
        // execute on a custom action returns false and arms it: a fire before execute is ignored,
        // one after reaches the callback.
        assertFalse(custom.execute());
        // The host's action manager hands out the state listener under the action's name.
        ActionStateListener state = host.getActionManager().getStateListener("refresh");
        state.fire("tap");
        assertEquals(0, fired.size());
        custom.execute();
        state.fire("tap");
        assertEquals("[refreshtrue]", fired.toString());
    }

    @Test
    public void delayedAndRepeatingTriggersDispatchAfterTheTemplatedTime() throws Exception {
        // The config's ${d} and ${i} resolve against this host data, giving a 200ms delay and a
        // 100ms interval.
        host.setData(new JSONObject("{\"d\":\"200\",\"i\":100}"));
        UGenEvent config = event("{\"delay\":\"${d}\",\"interval\":\"${i}\"}");
        DelayedAnimationTrigger delayed = new DelayedAnimationTrigger(context, config, host);
        delayed.setCallback(this);
        delayed.start();
        // Nothing at 199ms, the config at exactly 200ms.
        idle(199);
        assertEquals(0, fired.size());
        idle(1);
        assertEquals(config, fired.get(0));

        // Two repeating triggers, one from the config above and one with repeat true, each get
        // 350ms; with the delayed fire, fired reaches five.
        for (UGenEvent e : List.of(config, event("{\"interval\":\"${i}\",\"repeat\":true}"))) {
            RepeatingAnimationTrigger repeating = new RepeatingAnimationTrigger(context, e, host);
            repeating.setCallback(this);
            repeating.start();
            idle(350);
        }
        assertEquals(5, fired.size());
    }
}
