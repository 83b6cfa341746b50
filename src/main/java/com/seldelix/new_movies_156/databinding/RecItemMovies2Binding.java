/*
 * Holds the four views of a movie grid cell: cover, favourite icon, title and text. The static
 * inflate and bind methods go through the default binding component for the rec_item_movies2
 * layout.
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

public abstract class RecItemMovies2Binding extends ViewDataBinding {
    public final TextView context;
    public final ImageView icSc;
    public final ImageView img;
    public final TextView title;

    /**
     * Parameters follow the field order rather than the view slot order; the subclass reorders its
     * array to match.
     */
    protected RecItemMovies2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView context, ImageView icSc, ImageView img, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.context = context;
        this.icSc = icSc;
        this.img = img;
        this.title = title;
    }

    public static RecItemMovies2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated cell.
        return inflateInternal(inflater, R.layout.rec_item_movies2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecItemMovies2Binding bind(View view) {
        // The cast holds only for a view inflated from rec_item_movies2.
        return (RecItemMovies2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rec_item_movies2);
    }
}
