/*
 * Concrete binding for activity_launcher. It only looks up two views by id and keeps them: there
 * are no includes, variables or observed fields. The dirty flag just tracks whether a rebind is
 * pending, and executeBindings does nothing besides clearing it.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.keci.beichuan.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    /**
     * Maps view ids to slots: container to 1 and masker to 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.masker, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots with null includes, since this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing else to track, the single bit 0x1 stands for a full invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view gets a bound value.
            mDirtyFlags = 0;
        }
    }
}
