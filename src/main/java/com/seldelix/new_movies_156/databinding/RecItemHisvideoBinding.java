/*
 * Holds the three views of a history list row: a rounded thumbnail and name and time texts. The
 * static inflate and bind methods resolve the layout through the default binding component, which
 * yields the concrete binding class for it.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RecItemHisvideoBinding extends ViewDataBinding {
    public final RoundedImageView pathImg;
    public final TextView pathName;
    public final TextView pathTime;

    /**
     * The local field count goes to ViewDataBinding; the views arrive already looked up by the
     * subclass.
     */
    protected RecItemHisvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView pathImg, TextView pathName, TextView pathTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pathImg = pathImg;
        this.pathName = pathName;
        this.pathTime = pathTime;
    }

    public static RecItemHisvideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return inflateInternal(inflater, R.layout.rec_item_hisvideo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecItemHisvideoBinding bind(View view) {
        // The cast holds only if the view was inflated from the rec_item_hisvideo layout.
        return (RecItemHisvideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rec_item_hisvideo);
    }
}
