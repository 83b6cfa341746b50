/*
 * Concrete binding for activity_movie_show. The constructor maps the layout into six slots, keeps
 * the cover image, the three text views and the included title binding, then marks everything
 * dirty and requests a rebind. mDirtyFlags, guarded by the object's lock, records what is stale.
 * Because no view here has a bound expression, executeBindings only clears the flags and runs the
 * title binding's pending work.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;

public class ActivityMovieShowBindingImpl extends ActivityMovieShowBinding {
    /**
     * Six slots: 0 is the root, 1 is the included layout_title, then iv_cover 2, tv_name 3,
     * tv_type 4 and tv_synopsis 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_synopsis, 5);
    }

    /**
     * Bit 0x1 marks a change from local field 0, and bit 0x2 marks a full invalidate. The
     * constructor's invalidateAll call turns the all-ones start value into 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMovieShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMovieShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow name order, not slot order. For example, tvSynopsis is
        // passed fourth from slot 5, and tvType is passed last from slot 4; swapping them would
        // show the synopsis in the type view.
        super(bindingComponent, root, 1, (LayoutTitleBinding) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Links the included binding to this one so that its bindings run inside this binding's
        // pass.
        setContainedBinding(this.includeTitle);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full invalidate already covers the
            // partial-change bit.
            mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated too, so both are rebound together.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Pending work in the included binding also counts as pending here.
        return mDirtyFlags != 0 || includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 reporting BR._all (0, meaning all properties) sets bit 0x1; any other
        // pair returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the pass, so a change that arrives meanwhile sets a
            // bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
}
