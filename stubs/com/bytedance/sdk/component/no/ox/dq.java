// Stand-in for the ad SDK's event-template component (com.bytedance.sdk.component.no), which no
// registry serves: only the members AnimationInterceptor calls.
package com.bytedance.sdk.component.no.ox;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A template action: {"type": ..., "args": {...}, "next": [names], "parent": [names]}.
 */
public class dq {
    final JSONObject json;

    public dq(JSONObject json) {
        this.json = json;
    }

    public String dq() {
        return json.optString("type");
    }

    public Map<String, String> ox() {
        Map<String, String> arguments = new HashMap<>();
        JSONObject args = json.optJSONObject("args");
        if (args != null) {
            for (Iterator<String> keys = args.keys(); keys.hasNext(); ) {
                String key = keys.next();
                arguments.put(key, args.optString(key));
            }
        }
        return arguments;
    }
}
