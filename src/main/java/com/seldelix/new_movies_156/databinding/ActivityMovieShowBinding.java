/*
 * Abstract typed holder for the views of the activity_movie_show layout: the included title
 * binding, a cover image, and text views for the name, the type and the synopsis. The static
 * inflate and bind use the default binding component, and a subclass fills each final field once
 * through the protected constructor.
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

public abstract class ActivityMovieShowBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvSynopsis;
    public final TextView tvType;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 1. The views are taken in name order, so tvSynopsis comes before tvType.
     */
    protected ActivityMovieShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding includeTitle, ImageView ivCover, TextView tvName, TextView tvSynopsis,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvSynopsis = tvSynopsis;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityMovieShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_movie_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_movie_show layout, because the result is cast
     * to this type.
     */
    public static ActivityMovieShowBinding bind(View view) {
        return (ActivityMovieShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_movie_show);
    }
}
