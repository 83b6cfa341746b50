/*
 * Looks up the row's four views once and passes them to the base class. The layout binds no
 * variables, so rebinding only clears the dirty flag.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.keci.beichuan.R;

public class RecItemMoviesBindingImpl extends RecItemMoviesBinding {
    /**
     * Slots are img 1, ic_sc 2, title 3 and context 4. Slot 0 is never read here, which is why the
     * array size passed to mapBindings is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.ic_sc, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.context, 4);
    }

    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecItemMoviesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecItemMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to the base parameter order: context from slot 4, icSc from
        // 2, img from 1 and title from 3.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[3]);
        // The tag is cleared before setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable id is accepted, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
