/*
 * Receives a touch MotionEvent together with an ActionHost widget.
 */
package animation.template;

import android.view.MotionEvent;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

public interface TouchListener {
    void onTouch(ActionHost widget, MotionEvent event);
}
