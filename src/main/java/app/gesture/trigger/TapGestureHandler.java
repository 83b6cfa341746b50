/*
 * Detects a tap. The press point is kept on ACTION_DOWN, and a move or a release 15 px or more
 * away on either axis disqualifies it; otherwise ACTION_UP dispatches config through the callback.
 * The moved flag carries a disqualifying move through to the release and is cleared there or on
 * ACTION_CANCEL.
 */
package app.gesture.trigger;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;
import animation.template.UGenEvent;
import animation.template.ViewEventCallback;

import android.content.Context;
import android.view.MotionEvent;

public class TapGestureHandler {

    private Context        context;
    private UGenEvent config;

    private float downX;
    private float downY;

    private boolean moved;


    public TapGestureHandler(Context context, UGenEvent config) {
        this.context = context;
        this.config = config;
    }


    /**
     * Returns false only for a release that follows a disqualifying move; all other events return
     * true.
     */
    public boolean onTouchEvent(ViewEventCallback callback, ActionHost sender, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                if (Math.abs(moveX - downX) >= 15 || Math.abs(moveY - downY) >= 15) {
                    moved = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    return false;
                }
                float endX = event.getX();
                float endY = event.getY();

                // released too far from the press point: not a tap
                if (Math.abs(endX - downX) >= 15 || Math.abs(endY - downY) >= 15) {
                    moved = false;
                    break;
                }

                if (callback != null) {
                    callback.dispatch(config, sender, sender);
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
        }


        return true;
    }


}
