/*
 * Abstract typed holder for the views of the activity_movies_list layout: a RecyclerView for the
 * data and the included title binding. The static inflate and bind use the default binding
 * component, and a subclass supplies both final fields once through the protected constructor.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;

public abstract class ActivityMoviesListBinding extends ViewDataBinding {
    public final RecyclerView dataRec;
    public final LayoutTitleBinding includeTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 1.
     */
    protected ActivityMoviesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.includeTitle = includeTitle;
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityMoviesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_movies_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_movies_list layout, because the result is cast
     * to this type.
     */
    public static ActivityMoviesListBinding bind(View view) {
        return (ActivityMoviesListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_movies_list);
    }
}
