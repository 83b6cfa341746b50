// Stand-in for the ad SDK's event-template component (com.bytedance.sdk.component.no), which no
// registry serves: only the members AnimationInterceptor calls.
package com.bytedance.sdk.component.no.p;

/**
 * A task that dq_2.dq runs.
 */
public interface d {
    void dq();
}
