/*
 * Calls the callback after a delay in ms by posting message 1001 on a handler bound to the main
 * looper, and reposts the message for each further round.
 */
package app.ui.action;

import sdk.core.ui.render.util.MessageHandler;
import ugen.sdk.core.render.util.NumberUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerAction extends ActionBase implements MessageHandler.MessageReceiver {
  private int duration = 0;
  private int loopCount;
  private Handler handler = new MessageHandler(Looper.getMainLooper(), this);
  private int remaining = 0;

  public TimerAction(Context context) {
    super(context);
  }

  @Override
  public boolean execute(Object... data) {
    if (params != null) {
      loopCount = NumberUtil.parseInt(params.get("loop"), 0);
      // a non-positive loop count repeats without end
      remaining = loopCount <= 0 ? -1 : loopCount;
      duration = NumberUtil.parseInt(params.get("duration"), 0);
    }
    handler.sendEmptyMessageDelayed(1001, duration);
    return true;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what != 1001) return;
    callback.onAction(host, actionName, config.getData());
    // With loop 3, remaining goes 3, 2, 1, 0, so the callback runs three times; a negative count
    // stays negative and reposts forever, while a zero duration stops after one call.
    remaining--;
    if (remaining < 0 && duration != 0) {
      handler.sendEmptyMessageDelayed(1001, duration);
      return;
    }
    if (remaining > 0 && duration != 0) {
      handler.sendEmptyMessageDelayed(1001, duration);
      return;
    }
    handler.removeMessages(1001);
  }
}
