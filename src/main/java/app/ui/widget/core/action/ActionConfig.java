package app.ui.widget.core.action;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * An action read from JSON ({"name": ..., "type": ..., "params": {...}}) together with the data
 * handed to its callback.
 */
public class ActionConfig {
  private ActionItem item;
  private JSONObject data;

  /**
   * parent is the data of the node the action belongs to; null json gives null.
   */
  public static ActionConfig parse(JSONObject json, JSONObject parent) {
    if (json == null) return null;
    ActionConfig config = new ActionConfig();
    config.item = new ActionItem(json);
    // parent is kept, not copied, so later changes to it show through getData.
    config.data = parent;
    return config;
  }

  public ActionItem getItem() {
    return item;
  }

  public JSONObject getData() {
    return data;
  }

  public static class ActionItem {
    private final String name;
    private final String type;
    private final Map<String, String> params = new HashMap<>();

    ActionItem(JSONObject json) {
      // A missing name or type gives an empty string.
      name = json.optString("name");
      type = json.optString("type");
      JSONObject values = json.optJSONObject("params");
      // Without a params object the map stays empty, never null.
      if (values == null) return;
      for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
        String key = keys.next();
        // Every value is stored as text, so numbers and nested objects become their string form.
        params.put(key, values.optString(key));
      }
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    public Map<String, String> getParams() {
      return params;
    }
  }
}
