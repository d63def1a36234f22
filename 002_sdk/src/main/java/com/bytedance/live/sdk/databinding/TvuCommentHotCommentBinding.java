/*
 * Declares the binding contract for the hot-comment layout: two views captured by the constructor,
 * plus two bindable variables whose setters stay abstract so the subclass can mark state dirty and
 * rebind. Static inflate and bind factories create a binding for the tvu_comment_hot_comment
 * layout or attach one to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;

public abstract class TvuCommentHotCommentBinding extends ViewDataBinding {
  /**
   * Holds the list view from the layout; it is never null after construction, and the layout
   * supplies no adapter or data for it.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView noComments;

  /**
   * Holds the last value given to setCommentModel; the subclass reads it during rebinding and
   * getCommentModel returns it unchanged.
   */
  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * variables the base class keeps listener slots for.
   */
  protected TvuCommentHotCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentList, TextView noComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.noComments = noComments;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the view is not
   * updated before that rebind runs.
   */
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
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuCommentHotCommentBinding>inflateInternal(inflater, R.layout.tvu_comment_hot_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuCommentHotCommentBinding>inflateInternal(inflater, R.layout.tvu_comment_hot_comment, null, false, component);
  }

  public static TvuCommentHotCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuCommentHotCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout; a view from another layout
    // would not yield this binding type.
    return (TvuCommentHotCommentBinding)bind(component, view, R.layout.tvu_comment_hot_comment);
  }
}
