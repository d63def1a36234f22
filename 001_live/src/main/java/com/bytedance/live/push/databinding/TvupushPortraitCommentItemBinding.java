/*
 * Declares the typed binding for the tvupush_portrait_comment_item layout, exposing its text view,
 * its card view and a bindable SingleCommentModel whose setter a subclass implements. The static
 * inflate and bind factories all pass this layout's id to ViewDataBinding and use the default
 * binding component when none is given.
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.model.SingleCommentModel;

public abstract class TvupushPortraitCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final CardView commentItemCv;

  /**
   * Holds the last model given to setCommentModel, which getCommentModel returns.
   */
  @Bindable
  protected SingleCommentModel mCommentModel;

  /**
   * The two views are fixed at construction; the field count tells the base class how many
   * observables the subclass watches.
   */
  protected TvupushPortraitCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comment, CardView commentItemCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentItemCv = commentItemCv;
  }

  /**
   * Subclasses decide whether setting the model triggers a rebind; null is accepted.
   */
  public abstract void setCommentModel(@Nullable SingleCommentModel commentModel);

  @Nullable
  public SingleCommentModel getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static TvupushPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvupushPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout and attaches the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TvupushPortraitCommentItemBinding>inflateInternal(inflater, R.layout.tvupush_portrait_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvupushPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvupushPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the layout params for the caller to
    // supply.
    return ViewDataBinding.<TvupushPortraitCommentItemBinding>inflateInternal(inflater, R.layout.tvupush_portrait_comment_item, null, false, component);
  }

  public static TvupushPortraitCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TvupushPortraitCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view comes
    // from that layout.
    return (TvupushPortraitCommentItemBinding)bind(component, view, R.layout.tvupush_portrait_comment_item);
  }
}
