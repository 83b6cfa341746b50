/*
 * Kinds of tracked action; getLowerName gives the lower-case constant name, e.g. "click".
 */
package ILil.I1I.ILil.event;

public enum ActionType {
    CLICK, DRAW;

    public String getLowerName() {
        return name().toLowerCase();
    }
}
