/*
 * Declares the binding type for the R.layout.tvu_expended_top_comment layout, exposing its close
 * button and title views and two bindable variables, a CommentModel and a CustomSettings. Both
 * setters are abstract, so storing a value and refreshing the views is left to a subclass, and the
 * getters only return what it last stored. Static inflate and bind overloads create the binding
 * from the layout or attach it to an existing view. They use the default binding component unless
 * one is given.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;

public abstract class TvuExpendedTopCommentBinding extends ViewDataBinding {
  /**
   * Both view references are passed in by the subclass constructor and stay fixed for the
   * binding's life.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  protected TvuExpendedTopCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.title = title;
  }

  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuExpendedTopCommentBinding>inflateInternal(inflater, R.layout.tvu_expended_top_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuExpendedTopCommentBinding>inflateInternal(inflater, R.layout.tvu_expended_top_comment, null, false, component);
  }

  /**
   * The view must have been inflated from tvu_expended_top_comment.
   */
  public static TvuExpendedTopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuExpendedTopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuExpendedTopCommentBinding)bind(component, view, R.layout.tvu_expended_top_comment);
  }
}
