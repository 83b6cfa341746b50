/*
 * Receives the type string that a state listener fires to everything attached to it.
 */
package app.ui.widget.core.action;

public interface ActionEventListener {
  void onTrigger(String type);
}
