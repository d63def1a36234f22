/*
 * Declares the binding for the tvu_portrait_comment_edit_text layout. It exposes the TextView with
 * id bottom_text and holds one bindable PortraitCommentModel variable. Static factories either
 * inflate R.layout.tvu_portrait_comment_edit_text or attach to an existing view, using the default
 * DataBindingUtil component when none is given. Assigning the model is left to a subclass, and the
 * getter returns the last stored value.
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
import com.bytedance.live.sdk.player.model.PortraitCommentModel;

public abstract class TvuPortraitCommentEditTextBinding extends ViewDataBinding {
  /**
   * Text view reached directly through this field, fixed when the binding is built.
   */
  @NonNull
  public final TextView bottomText;

  /**
   * Last model given to setCommentModel; null until one is set.
   */
  @Bindable
  protected PortraitCommentModel mCommentModel;

  /**
   * The subclass supplies the view count for observers and the bottom text view.
   */
  protected TvuPortraitCommentEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
  }

  /**
   * The subclass decides how a new comment model reaches the views.
   */
  public abstract void setCommentModel(@Nullable PortraitCommentModel commentModel);

  @Nullable
  public PortraitCommentModel getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static TvuPortraitCommentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitCommentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class with this layout id, optionally attaching to root.
    return ViewDataBinding.<TvuPortraitCommentEditTextBinding>inflateInternal(inflater, R.layout.tvu_portrait_comment_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitCommentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitCommentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view somewhere itself.
    return ViewDataBinding.<TvuPortraitCommentEditTextBinding>inflateInternal(inflater, R.layout.tvu_portrait_comment_edit_text, null, false, component);
  }

  public static TvuPortraitCommentEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitCommentEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // R.layout.tvu_portrait_comment_edit_text.
    return (TvuPortraitCommentEditTextBinding)bind(component, view, R.layout.tvu_portrait_comment_edit_text);
  }
}
