/*
 * Implements the fra_main_01 binding. The constructor maps fourteen views with ids into a
 * fifteen-slot array, passes them to the base fields and schedules a first pass. Its only variable
 * is a click listener: setting it marks a dirty bit and requests a rebind. executeBindings then
 * copies the listener onto six TextViews. The banner, lists, container and radio buttons get
 * nothing from the binding passes.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;
import com.youth.banner.Banner;

public class FraMain01BindingImpl extends FraMain01Binding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 stays for the root, so ids start
     * at 1 and fill up to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ic_np, 2);
        sViewsWithIds.put(R.id.ic_bd, 3);
        sViewsWithIds.put(R.id.ic_sc, 4);
        sViewsWithIds.put(R.id.ic_zj, 5);
        sViewsWithIds.put(R.id.see_more, 6);
        sViewsWithIds.put(R.id.data_rec1, 7);
        sViewsWithIds.put(R.id.ic_np2, 8);
        sViewsWithIds.put(R.id.rb_one, 9);
        sViewsWithIds.put(R.id.rb_two, 10);
        sViewsWithIds.put(R.id.rb_three, 11);
        sViewsWithIds.put(R.id.rb_four, 12);
        sViewsWithIds.put(R.id.data_rec2, 13);
        sViewsWithIds.put(R.id.container5, 14);
    }

    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means invalidate everything; the
     * all-ones start value is overwritten to 0x2 by the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // slot 12 (rb_four) feeds rbFour and slot 9 (rb_one) feeds rbOne, so changing a slot above
        // means changing its index here too.
        super(bindingComponent, root, 0, (Banner) bindings[1], (FrameLayout) bindings[14],
                (RecyclerView) bindings[7], (RecyclerView) bindings[13], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[5], (RadioButton) bindings[12], (RadioButton) bindings[9],
                (RadioButton) bindings[11], (RadioButton) bindings[10], (TextView) bindings[6]);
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
        // Returns true only for BR.onClickListener; any other id is reported as not handled. A
        // value of another type for that id fails at the cast.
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
        // Setting the bit under the same lock that executeBindings uses to read and clear the
        // flags keeps the change from being lost during a running pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new listener before the rebind is requested.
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
        // Takes a snapshot of the flags and clears them in one locked step, so a listener set
        // during the pass raises a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 fires on either bit: the first pass sees 0x2, or 0x3 if a listener was already
        // set, and a later setOnClickListener alone gives 0x1. A null listener is applied as well,
        // which clears the views' handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icNp.setOnClickListener(onClickListener);
            this.icNp2.setOnClickListener(onClickListener);
            this.seeMore.setOnClickListener(onClickListener);
            this.icBd.setOnClickListener(onClickListener);
            this.icSc.setOnClickListener(onClickListener);
            this.icZj.setOnClickListener(onClickListener);
        }
    }
}
