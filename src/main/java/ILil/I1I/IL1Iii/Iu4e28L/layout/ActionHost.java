package ILil.I1I.IL1Iii.Iu4e28L.layout;

import animation.template.AnimationSet;
import animation.template.UGenEvent;
import animation.template.ViewEventCallback;
import animation.template.WidgetAnimator;
import app.ui.widget.core.action.ActionManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

/**
 * Host of one view in the tree: its name, id, JSON data and layout params, and the handler that
 * plays the animation events dispatched for it.
 */
public class ActionHost<V extends View> implements ViewEventCallback.EventHandler, ViewEventCallback.Marker {
    protected Context context;
    protected ViewContainer parent;
    protected V rootView;
    protected String viewName;
    protected String viewId;
    protected JSONObject data;
    protected ViewContainer.LayoutParams layoutParams;
    private ActionManager actionManager;

    public ActionHost(Context context, ViewContainer parent) {
        this.context = context;
        this.parent = parent;
    }

    public V getView() {
        return rootView;
    }

    public void setView(V view) {
        rootView = view;
    }

    public void setName(String name) {
        viewName = name;
    }

    public void setId(String id) {
        viewId = id;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setLayoutParams(ViewContainer.LayoutParams params) {
        layoutParams = params;
    }

    /**
     * Gives the view its layout params, when both are set.
     */
    public void prepare() {
        if (rootView != null && layoutParams != null) {
            rootView.setLayoutParams(layoutParams.toLayoutParams());
        }
    }

    /**
     * An empty or null name never matches, so a host with no name is never found this way.
     */
    public ActionHost findByName(String name) {
        return !TextUtils.isEmpty(name) && TextUtils.equals(name, viewName) ? this : null;
    }

    /**
     * An empty or null id never matches, so a host with no id is never found this way.
     */
    public ActionHost findById(String id) {
        return !TextUtils.isEmpty(id) && TextUtils.equals(id, viewId) ? this : null;
    }

    /**
     * Climbs from the given host, not from this one, until a host with no parent.
     */
    public ActionHost findRoot(ActionHost host) {
        while (host.parent != null) {
            host = host.parent;
        }
        return host;
    }

    public boolean hasLayoutSize() {
        return layoutParams != null;
    }

    /**
     * Throws NullPointerException while no layout params are set, so check hasLayoutSize first.
     */
    public float getLayoutWidth() {
        return layoutParams.width;
    }

    public float getLayoutHeight() {
        return layoutParams.height;
    }

    /**
     * One manager for the whole tree, kept by its root.
     */
    public ActionManager getActionManager() {
        // Child hosts never create a manager of their own; every call ends at the root's.
        if (parent != null) {
            return parent.getActionManager();
        }
        if (actionManager == null) {
            actionManager = new ActionManager();
        }
        return actionManager;
    }

    /**
     * Plays an "onAnimation" event's animatorSet on the node named by nodeId, or on this host when
     * there is none, then handles the next event of the chain.
     */
    @Override
    public void handle(UGenEvent event) {
        if (event == null) {
            return;
        }
        JSONObject json = event.getEvent();
        if (json != null && TextUtils.equals(json.optString("type"), "onAnimation")) {
            // The node is looked up from the root, so any host in the tree can be named; a missing
            // or unmatched nodeId falls back to this host.
            ActionHost host = findRoot(this).findById(json.optString("nodeId"));
            if (host == null) {
                host = this;
            }
            AnimationSet set = AnimationSet.parse(json.optString("animatorSet"), host);
            // A set that fails to parse, or a host with no view, plays nothing, but the chain
            // still goes on.
            if (set != null && host.getView() != null) {
                new WidgetAnimator(host.getView(), set).playAnimations();
            }
        }
        // Events of other types are passed over. Each chained event adds one call level, and the
        // chain ends at a null next.
        handle(event.getNext());
    }
}
