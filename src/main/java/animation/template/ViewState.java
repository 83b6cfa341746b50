/*
 * Holds an int level and an ActionHost widget; level stays zero until setLevel is called.
 */
package animation.template;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

public class ViewState {
    private int level;
    private ActionHost widget;

    public void setWidget(ActionHost widget) {
        this.widget = widget;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
