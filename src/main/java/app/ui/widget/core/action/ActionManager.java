/*
 * Maps names to state listeners. Registering a name again replaces the earlier listener, and an
 * unknown name gives null.
 */
package app.ui.widget.core.action;

import java.util.HashMap;
import java.util.Map;

/**
 * State listeners of a view tree, by name.
 */
public class ActionManager {
  private final Map<String, ActionStateListener> listeners = new HashMap<>();

  public ActionStateListener getStateListener(String name) {
    return listeners.get(name);
  }

  public void register(String name, ActionStateListener listener) {
    listeners.put(name, listener);
  }
}
