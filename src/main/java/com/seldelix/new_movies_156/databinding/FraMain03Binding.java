/*
 * Declares the fra_main_03 views that code reaches, one RecyclerView and four TextViews, plus a
 * bindable click listener. FraMain03BindingImpl applies the listener to those four TextViews on
 * each binding pass. Instances come from inflate or bind.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;

public abstract class FraMain03Binding extends ViewDataBinding {
    public final RecyclerView dataRec;
    public final TextView icBdbf;
    public final TextView icGsbf;
    public final TextView icLjbf;
    public final TextView icLzbf;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, TextView icBdbf, TextView icGsbf, TextView icLjbf, TextView icLzbf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.icBdbf = icBdbf;
        this.icGsbf = icGsbf;
        this.icLjbf = icLjbf;
        this.icLzbf = icLzbf;
    }

    /**
     * FraMain03BindingImpl stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Inflates fra_main_03 with the default binding component; root and attachToRoot keep their
     * LayoutInflater meaning.
     */
    public static FraMain03Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view already inflated from fra_main_03 and casts it to this type.
     */
    public static FraMain03Binding bind(View view) {
        return (FraMain03Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_03);
    }
}
