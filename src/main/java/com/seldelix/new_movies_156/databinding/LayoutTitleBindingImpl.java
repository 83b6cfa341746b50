/*
 * Binds the shared title bar's back icon and two texts, pushing the titleStr and titleRight
 * variables into the name and right-hand text views. Each setter marks its bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only the matching text views.
 */
package com.seldelix.new_movies_156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads
     * slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
    }

    /**
     * The bits are 0x1 for a titleStr change, 0x2 for a titleRight change and 0x4 for rebind
     * everything. The all-ones start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        // The root's tag is cleared before setRootTag records this binding on it, so later lookups
        // from the root view find this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
        } else if (BR.titleRight == variableId) {
            setTitleRight((String) variable);
        } else {
            // A variable id other than the two handled returns false, which tells the caller this
            // layout does not declare that variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleStr(String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }

    public void setTitleRight(String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleRight);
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
            // The flags are copied and zeroed under the lock, so a setter that runs meanwhile sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x5 matches a titleStr change or a full rebind. After setTitleStr alone the
        // flags are 0x1, so only the name text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleName, mTitleStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleRight, mTitleRight);
        }
    }
}
