/*
 * Ad categories for tracking, NO_VALUE meaning unset; getLowerName gives lower-case names such as
 * "ad_union_feed".
 */
package ILil.I1I.ILil.event;

public enum AdType {
    NO_VALUE,
    AD_UNION_EXCITATION,
    AD_UNION_INSERT,
    AD_UNION_FEED,
    AD_UNION_DRAW;

    public String getLowerName() {
        return name().toLowerCase();
    }
}
