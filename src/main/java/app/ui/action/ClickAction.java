/*
 * Tells a tap from a drag in a stream of touch events and calls the callback with the action name
 * and config data on a tap. execute takes the MotionEvent as its first argument and passes it,
 * with the host, to handleClick. handleClick keeps the down position and a moved flag between
 * events.
 */
package app.ui.action;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

import android.content.Context;
import android.view.MotionEvent;

public class ClickAction extends ActionBase {
  private float downRawX;
  private float downRawY;
  private boolean moved;

  public ClickAction(Context context) {
    super(context);
  }

  public boolean handleClick(ActionHost host, MotionEvent event) {
    final int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE: {
        final float currentX = event.getRawX();
        final float currentY = event.getRawY();
        // a movement of 15 px or more turns the gesture into a drag
        if (Math.abs(currentX - downRawX) >= 15 || Math.abs(currentY - downRawY) >= 15) {
          moved = true;
        }
        break;
      }
      case MotionEvent.ACTION_UP: {
        if (moved) {
          // A release after a drag resets the state and reports the event as not consumed.
          downRawX = downRawY = 0f;
          moved = false;
          return false;
        }
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        // A release 15 px or more from the down point is not a tap, even if no move event set the
        // flag.
        if (Math.abs(currentX - downRawX) >= 15 || Math.abs(currentY - downRawY) >= 15) {
          moved = false;
          return true;
        }
        if (this.callback != null) {
          callback.onAction(host, actionName, config.getData());
          downRawX = downRawY = 0f;
          return true;
        }
        return true;
      }
      case MotionEvent.ACTION_CANCEL:
        moved = false;
        break;
    }
    return true;
  }

  @Override
  public boolean execute(Object... data) {
    if (data == null || data.length <= 0) return false;
    final MotionEvent event = (MotionEvent) data[0];
    return handleClick(host, event);
  }
}
