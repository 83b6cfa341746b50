/*
 * Static name-to-provider table, filled once in the class initializer.
 */
package app.ui.widget.core.action;

import app.ui.action.ClickAction;
import app.ui.action.SwipeAction;
import app.ui.action.TimerAction;

import java.util.HashMap;
import java.util.Map;

/**
 * The actions known by name.
 */
public class ActionRegistry {
  private static final Map<String, ActionProvider> providers = new HashMap<>();

  static {
    // Constructor references, so each newAction call builds a new action; for an unknown name find
    // returns null.
    providers.put("click", ClickAction::new);
    providers.put("swipe", SwipeAction::new);
    providers.put("timer", TimerAction::new);
  }

  public static ActionProvider find(String name) {
    return providers.get(name);
  }
}
