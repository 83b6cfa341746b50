/*
 * Keeps attached listeners in order and calls each one with the type on fire; a listener attached
 * twice is called twice.
 */
package app.ui.widget.core.action;

import java.util.ArrayList;
import java.util.List;

public class ActionStub implements ActionStateListener {
  private final List<ActionEventListener> listeners = new ArrayList<>();

  @Override
  public void attach(ActionEventListener listener) {
    listeners.add(listener);
  }

  @Override
  public void fire(String type) {
    for (ActionEventListener listener : listeners) {
      listener.onTrigger(type);
    }
  }
}
