/*
 * Card kinds for tracking, NO_VALUE meaning unset; getLowerName gives lower-case names such as
 * "live_card".
 */
package ILil.I1I.ILil.event;

public enum CardType {
    NO_VALUE,
    VIDEO_CELL,
    VIDEO_HEAD,
    LIVE_CELL,
    LIVE_CARD;

    public String getLowerName() {
        return name().toLowerCase();
    }
}
