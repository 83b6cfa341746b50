/*
 * Implements the fra_main_03 binding. The constructor maps five views with ids into a six-slot
 * array, fills the base fields and schedules a first pass. Setting the click listener raises a
 * dirty bit and requests a rebind. executeBindings then applies the listener to the four
 * TextViews, while the RecyclerView is left for other code to configure.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;

public class FraMain03BindingImpl extends FraMain03Binding {
    /**
     * Slot 0 stays for the root; these ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_bdbf, 1);
        sViewsWithIds.put(R.id.ic_gsbf, 2);
        sViewsWithIds.put(R.id.ic_ljbf, 3);
        sViewsWithIds.put(R.id.ic_lzbf, 4);
        sViewsWithIds.put(R.id.data_rec, 5);
    }

    /**
     * Bit 0x1 tracks the click listener and bit 0x2 a full invalidation; the constructor's
     * invalidateAll turns the all-ones start into 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMain03BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FraMain03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 5 is the first argument because the base constructor lists
        // dataRec before the TextViews in slots 1 to 4.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only BR.onClickListener, returning false for any other id; a wrong value type
        // for that id throws at the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The bit is set under the lock that executeBindings uses, so a change made during a pass
        // survives for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the property change before the rebind is scheduled.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so updates made after this point
            // raise new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Runs when either bit is set: the first pass sees 0x2, and a later listener change alone
        // sets 0x1. A null listener is passed through, removing the handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icBdbf.setOnClickListener(onClickListener);
            this.icGsbf.setOnClickListener(onClickListener);
            this.icLjbf.setOnClickListener(onClickListener);
            this.icLzbf.setOnClickListener(onClickListener);
        }
    }
}
