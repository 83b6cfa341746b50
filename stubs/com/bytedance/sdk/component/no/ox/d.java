// Stand-in for the ad SDK's event-template component (com.bytedance.sdk.component.no), which no
// registry serves: only the members AnimationInterceptor calls.
package com.bytedance.sdk.component.no.ox;

import org.json.JSONObject;

public enum d {
    INSTANCE;

    public ox dq(JSONObject template) {
        return new ox(template);
    }
}
