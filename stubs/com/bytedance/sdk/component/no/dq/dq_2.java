// Stand-in for the ad SDK's event-template component (com.bytedance.sdk.component.no), which no
// registry serves: only the members AnimationInterceptor calls.
package com.bytedance.sdk.component.no.dq;

import com.bytedance.sdk.component.no.p.d;

import org.json.JSONObject;

/**
 * The built result: the action read from the template, and the template itself.
 */
public class dq_2 {
    private final com.bytedance.sdk.component.no.ox.dq action;
    private final JSONObject template;

    dq_2(com.bytedance.sdk.component.no.ox.dq action, JSONObject template) {
        this.action = action;
        this.template = template;
    }

    public com.bytedance.sdk.component.no.ox.dq mn() {
        return action;
    }

    public JSONObject p() {
        return template;
    }

    public void dq(d task) {
        task.dq();
    }
}
