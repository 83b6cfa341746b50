/*
 * Carries an Android Context, a JSON data object, a map of named parameters and a JSON extras
 * object as plain mutable fields with no checks.
 */
package animation.template;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class ViewConfig {
    private Context context;
    private JSONObject data;
    private Map<String, Object> params;
    private JSONObject extras;

    public JSONObject getData() {
        return data;
    }

    /**
     * Returns the stored map itself, so changes made through it are seen by every holder of this
     * config.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }
}
