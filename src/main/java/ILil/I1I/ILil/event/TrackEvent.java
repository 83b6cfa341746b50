/*
 * Holds one tracked event: the page, label, ad category, card type, action, id and duration are
 * all set once in the constructor and then only read through getters, since the class has no
 * setters.
 */
package ILil.I1I.ILil.event;

/**
 * event报告的实体对象
 */
public class TrackEvent {
    private long duration;
    private ActionType action;//动作
    private long eventId;
    private String pageName;
    private String label;
    /**
     * The category is an AdType, which TrackEventBuilder fills through setCategory.
     */
    private AdType category;
    private CardType cardType;

    /**
     * The argument order differs from the order the fields are declared in;
     * TrackEventBuilder.build passes them in this constructor's order.
     */
    public TrackEvent(long eventId, String pageName, String label, AdType category, CardType cardType,
                      ActionType action, long duration) {
        this.eventId = eventId;
        this.pageName = pageName;
        this.label = label;
        this.category = category;
        this.cardType = cardType;
        this.action = action;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public ActionType getAction() {
        return action;
    }

    public String getPageName() {
        return pageName;
    }

    public CardType getCardType() {
        return cardType;
    }

    public AdType getCategory() {
        return category;
    }

    public long getEventId() {
        return eventId;
    }

    public String getLabel() {
        return label;
    }
}
