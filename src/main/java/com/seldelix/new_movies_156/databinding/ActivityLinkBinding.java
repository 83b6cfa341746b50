/*
 * Abstract typed holder for the views of the activity_link layout: a play button, a text field for
 * the link and the included title binding. The static inflate and bind use the default binding
 * component, and a subclass supplies each final field once through the protected constructor.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;

public abstract class ActivityLinkBinding extends ViewDataBinding {
    public final Button btnPlay;
    public final EditText etLink;
    public final LayoutTitleBinding includeTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 1.
     */
    protected ActivityLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPlay, EditText etLink, LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.etLink = etLink;
        this.includeTitle = includeTitle;
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_link layout, because the result is cast to
     * this type.
     */
    public static ActivityLinkBinding bind(View view) {
        return (ActivityLinkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_link);
    }
}
