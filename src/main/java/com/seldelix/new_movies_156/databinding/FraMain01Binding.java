/*
 * Declares the fra_main_01 views that code reaches: a banner, two RecyclerViews, a FrameLayout,
 * six TextViews and four RadioButtons, plus one bindable click listener. Callers hand the listener
 * to setOnClickListener, and FraMain01BindingImpl copies it onto the TextViews during a binding
 * pass. The lists, banner, container and radio buttons are only exposed for code to configure.
 * Instances come from inflate or bind.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.youth.banner.Banner;

public abstract class FraMain01Binding extends ViewDataBinding {
    public final Banner banner;
    public final FrameLayout container5;
    public final RecyclerView dataRec1;
    public final RecyclerView dataRec2;
    public final TextView icBd;
    public final TextView icNp;
    public final TextView icNp2;
    public final TextView icSc;
    public final TextView icZj;
    public final RadioButton rbFour;
    public final RadioButton rbOne;
    public final RadioButton rbThree;
    public final RadioButton rbTwo;
    public final TextView seeMore;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
            FrameLayout container5, RecyclerView dataRec1, RecyclerView dataRec2, TextView icBd,
            TextView icNp, TextView icNp2, TextView icSc, TextView icZj, RadioButton rbFour,
            RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo, TextView seeMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container5 = container5;
        this.dataRec1 = dataRec1;
        this.dataRec2 = dataRec2;
        this.icBd = icBd;
        this.icNp = icNp;
        this.icNp2 = icNp2;
        this.icSc = icSc;
        this.icZj = icZj;
        this.rbFour = rbFour;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
        this.seeMore = seeMore;
    }

    /**
     * In FraMain01BindingImpl this stores the listener, marks it dirty and requests a pass that
     * applies it to six TextViews.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Inflates fra_main_01 with the default binding component; root and attachToRoot keep their
     * LayoutInflater meaning.
     */
    public static FraMain01Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view already inflated from fra_main_01 and casts it to this type.
     */
    public static FraMain01Binding bind(View view) {
        return (FraMain01Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_01);
    }
}
