/*
 * Holds one event: the ActionHost widget it concerns, an int event type and a JSON payload. It
 * also holds links to a parent and to a next event, so events can be chained one after another.
 * Instances are what ViewEventCallback.dispatch and EventHandler.handle receive.
 */
package animation.template;

import org.json.JSONObject;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

public class UGenEvent {
    private ActionHost widget;
    private int eventType;
    private JSONObject event;
    private UGenEvent parent;
    private UGenEvent next;

    public ActionHost getWidget() {
        return widget;
    }

    public int getEventType() {
        return eventType;
    }

    public void setParent(UGenEvent event) {
        parent = event;
    }

    public void setWidget(ActionHost widget) {
        this.widget = widget;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public JSONObject getEvent() {
        return event;
    }

    public UGenEvent getNext() {
        return next;
    }

    public void setEvent(JSONObject event) {
        this.event = event;
    }

    /**
     * Linking through next forms a singly linked chain that a reader walks with getNext until it
     * returns null.
     */
    public void setNext(UGenEvent next) {
        this.next = next;
    }

    /**
     * Leaves out parent and next, so printing a chained event shows only that one event.
     */
    @Override
    public String toString() {
        return "UGenEvent{" +
                "mWidget=" + widget +
                ", mEventType=" + eventType +
                ", mEvent=" + event +
                '}';
    }
}
