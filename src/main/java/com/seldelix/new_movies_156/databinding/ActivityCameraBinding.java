/*
 * Abstract typed holder for the views of the activity_camera layout: a record button and the
 * binding of the included title layout. The static inflate and bind both go through the default
 * binding component, and the subclass fills the final fields once in its constructor.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final Button btnRecord;
    public final LayoutTitleBinding includeTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 1.
     */
    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRecord, LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecord = btnRecord;
        this.includeTitle = includeTitle;
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_camera layout, because the result is cast to
     * this type.
     */
    public static ActivityCameraBinding bind(View view) {
        return (ActivityCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera);
    }
}
