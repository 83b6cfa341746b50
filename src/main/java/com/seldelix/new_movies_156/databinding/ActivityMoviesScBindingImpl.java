/*
 * Concrete binding for activity_movies_sc. Its constructor maps the layout into three slots, keeps
 * the RecyclerView and the included title binding, marks everything dirty and asks for a rebind.
 * mDirtyFlags, guarded by the object's lock, records what is stale. executeBindings clears the
 * flags and runs the title binding's pending work, since no view here has a bound expression.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;

public class ActivityMoviesScBindingImpl extends ActivityMoviesScBinding {
    /**
     * Three slots: 0 is the root, 1 is the included layout_title and 2 is data_rec.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        sViewsWithIds.put(R.id.data_rec, 2);
    }

    /**
     * Bit 0x1 marks a change from local field 0, and bit 0x2 marks a full invalidate. The all-ones
     * start value becomes 0x2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMoviesScBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMoviesScBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // dataRec comes from slot 2 and includeTitle from slot 1, matching the indices set in the
        // static block.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (LayoutTitleBinding) bindings[1]);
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
        // The included title binding is invalidated too, so both are refreshed together.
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
