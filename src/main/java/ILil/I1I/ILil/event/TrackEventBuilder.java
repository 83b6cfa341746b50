/*
 * Fluent builder for TrackEvent: each setter stores one value and returns this for chaining, and
 * build copies the current values into a new TrackEvent, so one builder can produce several
 * events.
 */
package ILil.I1I.ILil.event;

/**
 * Event报告对象的构造器
 */
public class TrackEventBuilder {
    /**
     * Values left unset keep these defaults: zero id and duration, empty strings, NO_VALUE for
     * category and card type, and CLICK as the action.
     */
    private long eventId = 0;
    private String pageName = "";
    private String label = "";
    private AdType category = AdType.NO_VALUE;
    private CardType cardType = CardType.NO_VALUE;
    private ActionType action = ActionType.CLICK;
    private long duration = 0;

    /**
     * Example: setEventId(5).setType(CardType.LIVE_CELL).build() gives id 5, card LIVE_CELL,
     * action CLICK and category NO_VALUE.
     */
    public TrackEvent build() {
        return new TrackEvent(eventId, pageName, label, category, cardType, action, duration);
    }

    public TrackEventBuilder setAction(ActionType action) {
        this.action = action;
        return this;
    }

    /**
     * Setters do not reject null, so setPageName(null) replaces the empty default with null.
     */
    public TrackEventBuilder setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public TrackEventBuilder setCategory(AdType category) {
        this.category = category;
        return this;
    }

    public TrackEventBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public TrackEventBuilder setEventId(long eventId) {
        this.eventId = eventId;
        return this;
    }

    public TrackEventBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Sets the card type.
     */
    public TrackEventBuilder setType(CardType cardType) {
        this.cardType = cardType;
        return this;
    }
}
