// Stand-in for the ad SDK's event-template component (com.bytedance.sdk.component.no), which no
// registry serves: only the members AnimationInterceptor calls.
package com.bytedance.sdk.component.no.ox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Looks up an action's "next" and "parent" actions by name in the template; a missing name gives
 * a null entry.
 */
public class ox {
    private final JSONObject template;

    ox(JSONObject template) {
        this.template = template;
    }

    public List<dq> dq(dq action, JSONObject data, Map<String, Object> env) {
        return linked(action, "next");
    }

    public List<dq> d(dq action, JSONObject data, Map<String, Object> env) {
        return linked(action, "parent");
    }

    private List<dq> linked(dq action, String key) {
        List<dq> result = new ArrayList<>();
        JSONArray names = action == null ? null : action.json.optJSONArray(key);
        for (int i = 0; names != null && i < names.length(); i++) {
            JSONObject json = template == null ? null : template.optJSONObject(names.optString(i));
            result.add(json == null ? null : new dq(json));
        }
        return result;
    }
}
