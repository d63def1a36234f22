/*
 * Abstract binding for the single-comment layout, exposing its content and hostTag text views and
 * three bindable variables: a comment config, the single comment itself, and custom settings. A
 * concrete subclass implements the setters and fills the protected fields, which the getters
 * return. The static inflate and bind methods create or attach a binding for
 * R.layout.tvu_single_comment, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;

public abstract class TvuSingleCommentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These protected fields back the getters below and are assigned by the subclass setters.
     */
    @Nullable
    @Bindable
    protected com.bytedance.live.sdk.player.model.CommentModel mCommentConfig;
    @Nullable
    @Bindable
    protected com.bytedance.live.sdk.player.model.SingleCommentModel mCommentModel;
    @Nullable
    @Bindable
    protected CustomSettings mCustomSettings;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView hostTag;

    /**
     * _localFieldCount is passed through unchanged as the number of observable slots the concrete
     * binding watches.
     */
    protected TvuSingleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, TextView hostTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.hostTag = hostTag;
    }
    public abstract void setCommentConfig(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentConfig);
    @Nullable
    public com.bytedance.live.sdk.player.model.CommentModel getCommentConfig() {
        return mCommentConfig;
    }
    public abstract void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.SingleCommentModel commentModel);
    @Nullable
    public com.bytedance.live.sdk.player.model.SingleCommentModel getCommentModel() {
        return mCommentModel;
    }
    public abstract void setCustomSettings(@Nullable CustomSettings customSettings);
    @Nullable
    public CustomSettings getCustomSettings() {
        return mCustomSettings;
    }

    @NonNull
    public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit binding component; the non-deprecated ones
        // forward here with the default.
        return ViewDataBinding.<TvuSingleCommentBinding>inflateInternal(inflater, R.layout.tvu_single_comment, root, attachToRoot, component);
    }
    @NonNull
    public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TvuSingleCommentBinding>inflateInternal(inflater, R.layout.tvu_single_comment, null, false, component);
    }
    public static TvuSingleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuSingleCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that was already inflated from
        // tvu_single_comment and casts it to this type.
        return (TvuSingleCommentBinding)bind(component, view, R.layout.tvu_single_comment);
    }
}
