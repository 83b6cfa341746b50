/*
 * Binds a named action to triggers from outside: execute attaches itself to the host manager's
 * state listener for its name, or registers an ActionStub under that name when none exists, and
 * always returns false.
 */
package app.ui.action;

import app.ui.widget.core.action.ActionEventListener;
import app.ui.widget.core.action.ActionStateListener;
import app.ui.widget.core.action.ActionManager;
import app.ui.widget.core.action.ActionStub;

import android.content.Context;

public class CustomAction extends ActionBase implements ActionEventListener {
  private ActionStateListener listener;

  public CustomAction(Context context) {
    super(context);
  }

  @Override
  public boolean execute(Object... data) {
    ActionManager actionManager = host.getActionManager();
    if (actionManager == null) return false;
    listener = actionManager.getStateListener(actionName);
    if (listener != null) {
      listener.attach(this);
    } else {
      actionManager.register(actionName, new ActionStub());
    }
    return false;
  }

  @Override
  public void onTrigger(String type) {
    // Forwards every trigger to the callback, whatever its type.
    callback.onAction(host, actionName, config.getData());
  }
}
