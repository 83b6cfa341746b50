/*
 * Implements the fra_main_my binding. The constructor maps six views with ids into a seven-slot
 * array, fills the base fields and schedules a first pass. Its one variable, a click listener, is
 * recorded with a dirty bit and a rebind request. executeBindings copies it onto the five
 * LinearLayout rows, and the Switch is only exposed.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    /**
     * Slot 0 is the root; the Switch takes slot 1 and the rows take slots 2 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.st_gxh, 1);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 2);
        sViewsWithIds.put(R.id.ll_yinsi_setting, 3);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 4);
        sViewsWithIds.put(R.id.ll_mine_about_us, 5);
        sViewsWithIds.put(R.id.ll_mine_message, 6);
    }

    /**
     * Bit 0x1 tracks the click listener and 0x2 a full invalidation; the all-ones start becomes
     * 0x2 once the constructor invalidates.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 (ll_mine_about_us)
        // comes first, and the Switch from slot 1 comes last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[6],
                (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (Switch) bindings[1]);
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
        // Only BR.onClickListener is accepted; other ids return false, and a non-listener value
        // for that id fails at the cast.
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
        // Marks the change under the same lock that executeBindings uses to clear the flags, so it
        // is not lost mid-pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new listener first, then the rebind is requested.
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
        // A locked snapshot-and-clear, so any change after this point sets a new bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Either bit triggers the copy: the first pass sees 0x2, and a later setter call alone
        // sets 0x1. A null listener is applied too, removing the rows' handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMineYinsi.setOnClickListener(onClickListener);
            this.llYinsiSetting.setOnClickListener(onClickListener);
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
        }
    }
}
