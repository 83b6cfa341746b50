/*
 * Gives code access to the included title binding and the VideoView of the activity_video_show
 * layout through public final fields. Instances come from inflating that layout or from binding a
 * view already inflated from it, and ActivityVideoShowBindingImpl supplies the fields.
 */
package com.seldelix.new_movies_156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;

public abstract class ActivityVideoShowBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final VideoView videoView;

    protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding includeTitle, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.videoView = videoView;
    }

    /**
     * Inflates activity_video_show with the default binding component; root and attachToRoot keep
     * their LayoutInflater meaning.
     */
    public static ActivityVideoShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_video_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already inflated view by the activity_video_show layout id and
     * casts it to this type.
     */
    public static ActivityVideoShowBinding bind(View view) {
        return (ActivityVideoShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_show);
    }
}
