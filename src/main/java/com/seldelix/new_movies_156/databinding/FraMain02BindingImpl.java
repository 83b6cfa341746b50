/*
 * Implements the fra_main_02 binding by mapping six views with ids into a seven-slot array and
 * handing them to the base fields. It accepts the click-listener variable but binds no expressions
 * to views. Its dirty state is therefore a single invalidate bit that each pass simply clears.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;

public class FraMain02BindingImpl extends FraMain02Binding {
    /**
     * Slot 0 is the root, and the ids fill slots 1 to 6 in the order given here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rb_one, 1);
        sViewsWithIds.put(R.id.rb_two, 2);
        sViewsWithIds.put(R.id.rb_three, 3);
        sViewsWithIds.put(R.id.rb_four, 4);
        sViewsWithIds.put(R.id.data_rec2, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    /**
     * Only bit 0x1, set by invalidateAll, is used; the all-ones start value is replaced when the
     * constructor invalidates.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 6 (container) comes first, and slot 1
        // (rb_one) is passed fourth as rbOne.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (RecyclerView) bindings[5],
                (RadioButton) bindings[4], (RadioButton) bindings[1], (RadioButton) bindings[3],
                (RadioButton) bindings[2]);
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
        // Accepts BR.onClickListener and returns false for any other id; a non-listener value for
        // that id fails at the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind, so calling it
     * schedules no pass.
     */
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
