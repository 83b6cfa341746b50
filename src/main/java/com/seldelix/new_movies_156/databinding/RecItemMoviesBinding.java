/*
 * Holds the four views of a movie list row, used with the rec_item_movies layout: cover, favourite
 * icon, title and text. The static inflate and bind methods resolve through the default binding
 * component.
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

public abstract class RecItemMoviesBinding extends ViewDataBinding {
    public final TextView context;
    public final ImageView icSc;
    public final ImageView img;
    public final TextView title;

    /**
     * Parameters follow the field order; the subclass maps its view slots into this order.
     */
    protected RecItemMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView context, ImageView icSc, ImageView img, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.context = context;
        this.icSc = icSc;
        this.img = img;
        this.title = title;
    }

    public static RecItemMoviesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated row.
        return inflateInternal(inflater, R.layout.rec_item_movies, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecItemMoviesBinding bind(View view) {
        // The cast holds only for a view inflated from rec_item_movies.
        return (RecItemMoviesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rec_item_movies);
    }
}
