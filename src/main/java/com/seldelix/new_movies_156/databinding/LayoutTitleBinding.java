/*
 * Declares the reusable title bar, a back ImageView and two TextViews, with two bindable strings
 * for the title and its right-hand text. Subclasses implement the setters. The activity bindings
 * include it in their layouts, invalidate it and run its bindings together with their own.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;

public abstract class LayoutTitleBinding extends ViewDataBinding {
    public final ImageView ivTitleBack;
    public final TextView tvTitleName;
    public final TextView tvTitleRight;
    @Bindable
    protected String mTitleStr;
    @Bindable
    protected String mTitleRight;

    protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTitleBack, TextView tvTitleName, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.tvTitleName = tvTitleName;
        this.tvTitleRight = tvTitleRight;
    }

    /**
     * Implemented by a subclass of this binding.
     */
    public abstract void setTitleStr(String titleStr);

    public abstract void setTitleRight(String titleRight);

    /**
     * Inflates layout_title on its own with the default binding component; root and attachToRoot
     * keep their LayoutInflater meaning.
     */
    public static LayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already inflated layout_title view and casts it to this type.
     */
    public static LayoutTitleBinding bind(View view) {
        return (LayoutTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_title);
    }
}
