/*
 * Classifies one press-release sequence as a tap, a swipe or neither, and dispatches the matching
 * event through the callback passed to onTouchEvent. The press point is stored on ACTION_DOWN and
 * cleared by reset after each decision. The release is measured in dp against the slideThreshold
 * read from the config, optionally along slideDirection. A tap needs allowTap and a release within
 * 10 px of the press on both axes, and it dispatches tapEvent instead of config.
 */
package app.gesture.trigger;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;
import ugen.sdk.core.render.util.DimensionUtils;
import animation.template.UGenEvent;
import animation.template.ViewEventCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

public class SwipeGestureHandler {

    private Context        context;
    private UGenEvent config;
    private UGenEvent tapEvent;
    private boolean        allowTap;

    /**
     * Float.MIN_VALUE marks that no press is recorded; a cancel in that state is ignored.
     */
    private float downX = Float.MIN_VALUE;
    private float downY = Float.MIN_VALUE;
    /**
     * Swipe distance in dp; 0, also when config is null or lacks the key, makes any release
     * dispatch config.
     */
    private int threshold = 0;

    private String direction;


    public SwipeGestureHandler(Context context, UGenEvent config, boolean allowTap) {
        this.context = context;
        this.config = config;
        this.allowTap = allowTap;
        readConfig();
    }

    public SwipeGestureHandler(Context context, UGenEvent config, UGenEvent tapEvent, boolean allowTap) {
        this.context = context;
        this.config = config;
        this.tapEvent = tapEvent;
        this.allowTap = allowTap;
        readConfig();
    }

    private void readConfig() {
        if (config == null) return;
        threshold = config.getEvent().optInt("slideThreshold");
        direction = config.getEvent().optString("slideDirection");
    }


    public boolean onTouchEvent(ViewEventCallback callback, ActionHost sender, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            // Without a recorded press or a threshold this returns early; otherwise it falls
            // through and is judged like a release.
            case MotionEvent.ACTION_CANCEL:
                // no recorded press point, or no distance to judge it by: ignore the cancel
                if (downX == Float.MIN_VALUE || downY == Float.MIN_VALUE || threshold == 0) {
                    return false;
                }

            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();

                // Tap test in raw pixels, before any dp conversion; with no callback it falls
                // through to the swipe checks.
                if (allowTap && Math.abs(endX - downX) <= 10 && (Math.abs(endY - downY) <= 10)) {
                    if (callback != null) {
                        reset();
                        callback.dispatch(tapEvent, sender, sender);
                        return true;
                    }
                }

                if (threshold == 0) {
                    if (callback != null) {
                        reset();
                        callback.dispatch(config, sender, sender);
                        return true;
                    }
                }

                // Deltas become dp so they compare with the threshold in the same unit.
                int deltaX = DimensionUtils.pxToDp(context, endX - downX);
                int deltaY = DimensionUtils.pxToDp(context, endY - downY);

                // swipe distance in dp along the configured direction, or overall distance if none
                int distance = (int) Math.abs(Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)));

                // A named direction replaces the distance with a signed delta, so a swipe the
                // opposite way goes negative and fails; e.g. "up" with deltaY = +40 gives distance =
                // -40.
                if (TextUtils.equals(direction, "up")) {
                    distance = -deltaY;
                } else if (TextUtils.equals(direction, "down")) {
                    distance = deltaY;
                } else if (TextUtils.equals(direction, "left")) {
                    distance = -deltaX;
                } else if (TextUtils.equals(direction, "right")) {
                    distance = deltaX;
                }

                // Inclusive test: e.g. deltaX = 30 and deltaY = 40 dp with no direction give
                // distance 50, which fires for a threshold of 50 but not for 51.
                if (distance > threshold || distance == threshold) {
                    if (callback != null) {
                        reset();
                        callback.dispatch(config, sender, sender);
                        return true;
                    } else {
                        // Without a callback the press is still cleared, and the method returns
                        // true below.
                        reset();
                    }
                } else {
                    reset();
                    return false;
                }
        }

        // True for ACTION_DOWN and for any action not handled above, including ACTION_MOVE.
        return true;
    }

    /**
     * Forgets the press point, so a following cancel with no new ACTION_DOWN returns false.
     */
    public void reset() {
        downX = Float.MIN_VALUE;
        downY = Float.MIN_VALUE;
    }


}
