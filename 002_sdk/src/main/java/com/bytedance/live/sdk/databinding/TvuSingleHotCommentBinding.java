/*
 * Declares the binding for the hot-comment row layout. It exposes the content and host tag text
 * views and holds three bindable variables: the hot-comment model, the comment configuration and
 * custom settings. Subclasses implement the setters that store these fields. The static inflate
 * and bind methods inflate or attach to that layout, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;

public abstract class TvuSingleHotCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hostTag;

  @Bindable
  protected SingleHotCommentModel mCommentModel;

  @Bindable
  protected CommentModel mCommentConfig;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * The local field count tells the base class how many observed variables the subclass will
   * register.
   */
  protected TvuSingleHotCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView hostTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.hostTag = hostTag;
  }

  public abstract void setCommentModel(@Nullable SingleHotCommentModel commentModel);

  /**
   * Returns whatever the subclass setter last stored, which may be null.
   */
  @Nullable
  public SingleHotCommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setCommentConfig(@Nullable CommentModel commentConfig);

  @Nullable
  public CommentModel getCommentConfig() {
    return mCommentConfig;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * Delegates to the four-argument overload using the default binding component.
   */
  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuSingleHotCommentBinding>inflateInternal(inflater, R.layout.tvu_single_hot_comment, root, attachToRoot, component);
  }

  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // is needed.
    return ViewDataBinding.<TvuSingleHotCommentBinding>inflateInternal(inflater, R.layout.tvu_single_hot_comment, null, false, component);
  }

  public static TvuSingleHotCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout and casts the result to this binding
   * type.
   */
  @Deprecated
  public static TvuSingleHotCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuSingleHotCommentBinding)bind(component, view, R.layout.tvu_single_hot_comment);
  }
}
