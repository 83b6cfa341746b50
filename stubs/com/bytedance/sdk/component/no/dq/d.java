// Stand-in for the ad SDK's event-template component (com.bytedance.sdk.component.no), which no
// registry serves: only the members AnimationInterceptor calls.
package com.bytedance.sdk.component.no.dq;

import com.bytedance.sdk.component.no.p.ox;

import org.json.JSONObject;

/**
 * A build of one event type's action from a template; running it hands the result to the callback.
 */
public class d {
    private final dq builder;

    private d(dq builder) {
        this.builder = builder;
    }

    public void dq() {
        if (builder.callback == null) {
            return;
        }
        JSONObject template = builder.template;
        JSONObject action = template == null ? null : template.optJSONObject(builder.type);
        builder.callback.dq(new dq_2(action == null ? null : new com.bytedance.sdk.component.no.ox.dq(action), template));
    }

    public static class dq {
        private final String type;
        private JSONObject template;
        private ox callback;

        public dq(String type) {
            this.type = type;
        }

        public dq d(JSONObject template) {
            this.template = template;
            return this;
        }

        public dq dq(ox callback) {
            this.callback = callback;
            return this;
        }

        public d dq() {
            return new d(this);
        }
    }
}
