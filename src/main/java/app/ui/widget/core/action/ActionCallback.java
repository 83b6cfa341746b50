package app.ui.widget.core.action;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

import org.json.JSONObject;

/**
 * Told when an action fires, with the host, the action's name and its data.
 */
public interface ActionCallback {
  void onAction(ActionHost host, String name, JSONObject data);
}
