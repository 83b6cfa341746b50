/*
 * Builds a tree of ActionHost nodes whose Android views are nested in this container's rootView,
 * and searches that tree. addChild records a child in children and, when the child has a view,
 * attaches it to rootView, optionally with layout params. findByName and findById search depth
 * first: this node, then each child in insertion order, returning the first hit. The nested
 * LayoutParams turns string attributes into float sizes and margins, then into an Android
 * MarginLayoutParams that can be passed to addChild.
 */
package ILil.I1I.IL1Iii.Iu4e28L.layout;

import ugen.sdk.core.render.util.DimensionUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewContainer<E extends ViewGroup> extends ActionHost<E> {
    /**
     * Kept in insertion order, which is also the search order; a child whose view is null is still
     * listed here even though nothing is added to rootView.
     */
    protected List<ActionHost<View>> children = new ArrayList<>();

    /**
     * Creates a container with a null parent.
     */
    public ViewContainer(Context context) {
        this(context, null);
    }

    /**
     * Returns the live list, not a copy; adding or removing entries through it does not change the
     * views inside rootView.
     */
    public List<ActionHost<View>> getChildren() {
        return children;
    }

    /**
     * A null child is ignored. The child is appended before its view is attached, so if
     * rootView.addView throws, for instance because the view already has a parent, the child stays
     * in the list. The raw cast lets a host of any View subtype go into a list of
     * ActionHost<View>.
     */
    public void addChild(ActionHost<? extends View> child) {
        if (child == null) {
            return;
        }

        children.add((ActionHost) child);
        View childRoot = child.getView();
        if (childRoot != null) {
            rootView.addView(childRoot);
        }
    }

    /**
     * Same as the one-argument form, but attaches the view with params, such as the result of
     * LayoutParams.toLayoutParams.
     */
    public void addChild(ActionHost<? extends View> child, ViewGroup.LayoutParams params) {
        if (child == null) {
            return;
        }

        children.add((ActionHost) child);
        View childRoot = child.getView();
        if (childRoot != null) {
            rootView.addView(childRoot, params);
        }
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    public ViewContainer(Context context, ViewContainer parent) {
        super(context, parent);
    }

    @Override
    public ActionHost findByName(String name) {
        // TextUtils.isEmpty covers both null and "", so an empty name never matches this node
        // itself, yet the children are still searched.
        if (!TextUtils.isEmpty(name) && TextUtils.equals(name, viewName)) {
            return this;
        }

        // Example: for a tree A with children B (holding C) and D, searching C's name checks A,
        // then B, finds C inside B and returns it without visiting D.
        for (ActionHost<View> child : children) {
            if (child == null) {
                continue;
            }

            ActionHost<View> ret = child.findByName(name);
            if (ret != null) {
                return ret;
            }
        }

        return null;
    }

    @Override
    public ActionHost findById(String id) {
        // Works like findByName but compares against viewId.
        if (!TextUtils.isEmpty(id) && TextUtils.equals(id, viewId)) {
            return this;
        }

        for (ActionHost<View> child : children) {
            if (child == null) {
                continue;
            }

            ActionHost<View> ret = child.findById(id);
            if (ret != null) {
                return ret;
            }
        }

        return null;
    }

    /**
     * Binds the params to this container so that a match_parent value can check this container's
     * own size.
     */
    public LayoutParams newLayoutParams() {
        return new LayoutParams(this);
    }

    /**
     * Sizes are floats holding either a parsed dimension or Android's MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2), which keep their exact values through the int cast in toLayoutParams.
     */
    public static class LayoutParams {
        protected float width = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected float height = ViewGroup.LayoutParams.WRAP_CONTENT;

        protected float minWidth = 0;
        protected float minHeight = 0;
        /**
         * Fallback for every side whose own Set flag is false.
         */
        protected float margin;
        protected float marginLeft;
        protected float marginRight;
        protected float marginTop;
        protected float marginBottom;
        protected float padding;
        protected float paddingLeft;
        protected float paddingRight;
        protected float paddingTop;
        protected float paddingBottom;
        /**
         * The flags tell a side explicitly set to 0 apart from one never set, so marginLeft 0 with
         * margin 8 gives a left margin of 0, not 8.
         */
        protected boolean marginLeftSet;
        protected boolean marginRightSet;
        protected boolean marginTopSet;
        protected boolean marginBottomSet;
        protected boolean paddingLeftSet;
        protected boolean paddingRightSet;
        protected boolean paddingTopSet;
        protected boolean paddingBottomSet;

        protected ViewContainer container;
        protected ViewGroup.LayoutParams params;

        public LayoutParams(ViewContainer container) {
            this.container = container;
        }

        /**
         * Null, empty and unknown keys are ignored. Calls may come in any order, because the
         * choice between a single side and the shared margin is made later in toLayoutParams.
         */
        public void applyAttribute(Context context, String key, String value) {
            if (TextUtils.isEmpty(key)) {
                return;
            }

            switch (key) {
                case "width":
                    if (TextUtils.equals(value, "match_parent")) {
                        // A child cannot fill a parent that wraps its content: if the container
                        // has an explicit size whose width is WRAP_CONTENT, match_parent is
                        // downgraded to WRAP_CONTENT; with no container or no explicit size it
                        // stays MATCH_PARENT.
                        if (container != null && container.hasLayoutSize()
                                && container.getLayoutWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    } else if (TextUtils.equals(value, "wrap_content")) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        // Any other value goes to DimensionUtils.parseDimension with the given
                        // context.
                        width = DimensionUtils.parseDimension(context, value);
                    }
                    break;
                case "height":
                    if (TextUtils.equals(value, "match_parent")) {
                        // Same downgrade rule as width, checked against the container's height.
                        if (container != null && container.hasLayoutSize()
                                && container.getLayoutHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    } else if (TextUtils.equals(value, "wrap_content")) {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        height = DimensionUtils.parseDimension(context, value);
                    }
                    break;
                case "margin":
                    margin = DimensionUtils.parseDimension(context, value);
                    break;
                case "marginLeft":
                    marginLeft = DimensionUtils.parseDimension(context, value);
                    marginLeftSet = true;
                    break;
                case "marginRight":
                    marginRight = DimensionUtils.parseDimension(context, value);
                    marginRightSet = true;
                    break;
                case "marginTop":
                    marginTop = DimensionUtils.parseDimension(context, value);
                    marginTopSet = true;
                    break;
                case "marginBottom":
                    marginBottom = DimensionUtils.parseDimension(context, value);
                    marginBottomSet = true;
                    break;
                case "padding":
                    padding = DimensionUtils.parseDimension(context, value);
                    break;
                case "paddingLeft":
                    paddingLeft = DimensionUtils.parseDimension(context, value);
                    paddingLeftSet = true;
                    break;
                case "paddingRight":
                    paddingRight = DimensionUtils.parseDimension(context, value);
                    paddingRightSet = true;
                    break;
                case "paddingTop":
                    paddingTop = DimensionUtils.parseDimension(context, value);
                    paddingTopSet = true;
                    break;
                case "paddingBottom":
                    paddingBottom = DimensionUtils.parseDimension(context, value);
                    paddingBottomSet = true;
                    break;
                case "minWidth":
                    minWidth = DimensionUtils.parseDimension(context, value);
                    break;
                case "minHeight":
                    minHeight = DimensionUtils.parseDimension(context, value);
                    break;
                default:
                    break;
            }
        }

        @Override
        public String toString() {
            return "LayoutParams{" +
                    "mWidth=" + width +
                    ", mHeight=" + height +
                    ", mMargin=" + margin +
                    ", mMarginLeft=" + marginLeft +
                    ", mMarginRight=" + marginRight +
                    ", mMarginTop=" + marginTop +
                    ", mMarginBottom=" + marginBottom +
                    ", mParams=" + params +
                    '}';
        }

        /**
         * Builds a new MarginLayoutParams on each call, and the int casts truncate toward zero, so
         * 10.7 becomes 10. Example: margin 8 with only marginTop 4 set gives left 8, right 8, top
         * 4, bottom 8.
         */
        public ViewGroup.LayoutParams toLayoutParams() {
            ViewGroup.MarginLayoutParams result = new ViewGroup.MarginLayoutParams((int) width, (int) height);

            result.leftMargin = (int) (marginLeftSet ? marginLeft : margin);
            result.rightMargin = (int) (marginRightSet ? marginRight : margin);
            result.topMargin = (int) (marginTopSet ? marginTop : margin);
            result.bottomMargin = (int) (marginBottomSet ? marginBottom : margin);

            return result;
        }
    }
}
