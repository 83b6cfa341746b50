/*
 * Exposes the cover ImageView and title TextView of the item_banner_film layout as public final
 * fields. Instances come from inflating that layout or from binding a view already inflated from
 * it.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;

public abstract class ItemBannerFilmBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvTitle;

    protected ItemBannerFilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates item_banner_film with the default binding component; root and attachToRoot keep
     * their LayoutInflater meaning.
     */
    public static ItemBannerFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_banner_film, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already inflated item_banner_film view and casts it to this
     * type.
     */
    public static ItemBannerFilmBinding bind(View view) {
        return (ItemBannerFilmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner_film);
    }
}
