/*
 * Declares the fra_main_02 views that code reaches, a FrameLayout, one RecyclerView and four
 * RadioButtons, plus a bindable click listener field. Instances come from inflating fra_main_02 or
 * binding an inflated view of it. FraMain02BindingImpl maps the views and implements the setter.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;

public abstract class FraMain02Binding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView dataRec2;
    public final RadioButton rbFour;
    public final RadioButton rbOne;
    public final RadioButton rbThree;
    public final RadioButton rbTwo;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView dataRec2, RadioButton rbFour, RadioButton rbOne,
            RadioButton rbThree, RadioButton rbTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dataRec2 = dataRec2;
        this.rbFour = rbFour;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
    }

    /**
     * FraMain02BindingImpl implements this by storing the value, and setVariable with
     * BR.onClickListener routes here.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Inflates fra_main_02 with the default binding component; root and attachToRoot keep their
     * LayoutInflater meaning.
     */
    public static FraMain02Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already inflated fra_main_02 view and casts it to this type.
     */
    public static FraMain02Binding bind(View view) {
        return (FraMain02Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_02);
    }
}
