/*
 * Fires the callback when a touch gesture ends after travelling at least a set distance in dp in a
 * set direction. Before each event, execute reads the direction and distance from params and
 * passes the MotionEvent to handleTouch. handleTouch records the down point and measures the
 * release.
 */
package app.ui.action;

import ugen.sdk.core.render.util.DimensionUtils;
import ugen.sdk.core.render.util.NumberUtil;
import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

public class SwipeAction extends ActionBase {
  private int threshold = 0;
  private String direction = "up";
  private float downX, downY;

  public SwipeAction(Context context) {
    super(context);
  }

  private boolean handleTouch(ActionHost actionHost, MotionEvent event) {
    final int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP: {
        float upX = event.getX(), upY = event.getY();
        // without a distance threshold any release triggers the action, and a cancel none
        if (threshold == 0) {
          if (action == MotionEvent.ACTION_CANCEL) return false;
          if (callback != null) {
            callback.onAction(actionHost, actionName, config.getData());
            return true;
          }
        }
        // Pixel offsets become dp so the threshold does not depend on screen density; with a zero
        // threshold and no callback the code also reaches this point.
        int xDistance = DimensionUtils.pxToDp(context, (upX - downX));
        int yDistance = DimensionUtils.pxToDp(context, (upY - downY));
        int distance;
        // Up and left negate the offset so that movement in the wanted direction is positive; for
        // example, a yDistance of -100 gives an up distance of 100.
        switch (direction) {
          case "up":
            distance = -yDistance;
            break;
          case "down":
            distance = yDistance;
            break;
          case "left":
            distance = -xDistance;
            break;
          case "right":
            distance = xDistance;
            break;
          case "all":
          default:
            // Any other direction uses the straight-line length, so offsets of 30 and 40 dp give
            // 50.
            distance = (int) Math.abs(Math.sqrt(Math.pow(xDistance, 2) + Math.pow(yDistance, 2)));
            break;
        }
        if (distance < threshold) return false;
        if (callback != null) {
          downX = downY = 0f;
          callback.onAction(actionHost, actionName, config.getData());
          return true;
        }
        return true;
      }
      case MotionEvent.ACTION_MOVE:
      return true;
    }
    return true;
  }

  @Override
  public boolean execute(Object... data) {
    if (data == null || data.length <= 0) return false;
    if (params != null) {
      // A missing or empty direction means all; the field's up default applies only when params is
      // null.
      direction = TextUtils.isEmpty(params.get("direction")) ? "all" : params.get("direction");
      threshold = NumberUtil.parseInt(params.get("distance"), 0);
    }
    final MotionEvent event = (MotionEvent) data[0];
    return handleTouch(host, event);
  }
}
