/*
 * Declares a single callback method, onReady, that is handed an ActionHost.
 */
package animation.template;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

/**
 * 动画回调
 */
public interface AnimationCallback {

    public void onReady(ActionHost action);
}
