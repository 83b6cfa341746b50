package app.ui.widget.core.action;

/**
 * A named state that custom actions attach to; fire tells every attached listener.
 */
public interface ActionStateListener {
  void attach(ActionEventListener listener);

  void fire(String type);
}
