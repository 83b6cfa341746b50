/*
 * Takes UGenEvents for dispatch along with an EventHandler and a Marker, and takes action
 * dispatches that name a widget, an event string and an ActionConfig item.
 */
package animation.template;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;
import app.ui.widget.core.action.ActionConfig;

public interface ViewEventCallback {
    void dispatch(UGenEvent event, EventHandler eventHandler, Marker marker);

    void dispatchAction(ActionHost widget, String event, ActionConfig.ActionItem item);

    public static interface EventHandler {
        void handle(UGenEvent event);
    }

    /**
     * Declares no methods and serves only as a type.
     */
    public static interface Marker {
    }
}
