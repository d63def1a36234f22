/*
 * Declares the typed binding for the tvu_portrait_comment_item layout: a TextView for the comment,
 * the CardView around it, and a bindable SingleCommentModel. Every static inflate and bind
 * overload funnels into the library's inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass
 * implements setCommentModel and stores the model in mCommentModel, which the getter returns.
 */
package com.bytedance.live.sdk.databinding;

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

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.SingleCommentModel;

public abstract class TvuPortraitCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final CardView commentItemCv;

  @Bindable
  protected SingleCommentModel mCommentModel;

  protected TvuPortraitCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, CardView commentItemCv) {
    // The local field count tells the base class how many observable objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentItemCv = commentItemCv;
  }

  public abstract void setCommentModel(@Nullable SingleCommentModel commentModel);

  @Nullable
  public SingleCommentModel getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller must add
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitCommentItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<TvuPortraitCommentItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_comment_item, null, false, component);
  }

  public static TvuPortraitCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the common base binding, hence the cast to this layout's type.
    return (TvuPortraitCommentItemBinding)bind(component, view, R.layout.tvu_portrait_comment_item);
  }
}
