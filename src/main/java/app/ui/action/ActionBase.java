/*
 * Holds the state shared by UI actions: host, parsed config, name, type, params and callback,
 * which subclasses read inside execute. The nested factory parses the JSON into a config, picks
 * the concrete action and wires it up. It sets the host and config, then calls load, which copies
 * the item's params, name and type into the fields. Subclasses rely on this order, because their
 * execute reads these fields without checking them.
 */
package app.ui.action;

import app.ui.widget.core.action.ActionCallback;
import app.ui.widget.core.action.ActionConfig;
import app.ui.widget.core.action.ActionProvider;
import app.ui.widget.core.action.ActionRegistry;
import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class ActionBase {
  protected ActionHost host;
  protected ActionConfig config;
  protected ActionConfig.ActionItem actionInfo;
  protected String actionName;
  protected String actionType;
  protected Map<String, String> params;
  protected ActionCallback callback;
  protected Context context;

  public ActionBase(Context context) {
    this.context = context;
  }

  public void setHost(ActionHost host) {
    this.host = host;
  }

  public void load() {
    actionInfo = config.getItem();
    if (config == null) return;
    actionInfo = config.getItem();
    // Without an item, params, name and type stay null, so getName returns null.
    if (actionInfo == null) return;
    params = actionInfo.getParams();
    actionName = actionInfo.getName();
    actionType = actionInfo.getType();
  }

  public String getName() {
    return actionName;
  }

  public void setConfig(ActionConfig config) {
    this.config = config;
  }

  public void setCallback(ActionCallback callback) {
    this.callback = callback;
  }

  public abstract boolean execute(Object... params);

  public static class ActionFactory {
    /**
     * Returns null when the host or JSON is missing, the config cannot be parsed, it has no item,
     * or no provider is registered for the item's name.
     */
    public static ActionBase create(Context context, ActionHost actionHost, JSONObject json, JSONObject parent) {
      if (actionHost == null || json == null) return null;
      final ActionConfig config = ActionConfig.parse(json, parent);
      if (config == null) return null;
      final ActionConfig.ActionItem item = config.getItem();
      if (item == null) return null;
      // find action
      if (TextUtils.equals(item.getType(), "custom")) {
        ActionBase action = new CustomAction(context);
        action.setHost(actionHost);
        action.setConfig(config);
        action.load();
        return action;
      }
      ActionProvider provider = ActionRegistry.find(item.getName());
      if (provider == null) return null;
      // create instance
      ActionBase action = provider.newAction(context);
      action.setHost(actionHost);
      action.setConfig(config);
      action.load();
      return action;
    }
  }
}
