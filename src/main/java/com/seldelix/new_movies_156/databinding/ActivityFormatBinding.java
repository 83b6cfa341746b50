/*
 * Abstract typed holder for the views of the activity_format layout: the included title binding, a
 * text view for the format and a video view. The static inflate and bind use the default binding
 * component, and a subclass supplies each final field once through the protected constructor.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;

public abstract class ActivityFormatBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final TextView tvFormat;
    public final VideoView videoView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 1.
     */
    protected ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding includeTitle, TextView tvFormat, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.tvFormat = tvFormat;
        this.videoView = videoView;
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityFormatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_format, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_format layout, because the result is cast to
     * this type.
     */
    public static ActivityFormatBinding bind(View view) {
        return (ActivityFormatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_format);
    }
}
