/*
 * Declares the bindable variables for the tvu_menu_name_view layout, a CommentModel and a
 * MenuPagerModel, and exposes no view fields. The setters are abstract and filled in by
 * TvuMenuNameViewBindingImpl, which writes the fields the getters return. The static inflate and
 * bind overloads all resolve to R.layout.tvu_menu_name_view, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;

public abstract class TvuMenuNameViewBinding extends ViewDataBinding {
  /**
   * Written only by subclass setters; both fields are null until set, and the getters return them
   * as stored.
   */
  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected MenuPagerModel mMenuPagerModel;

  /**
   * Takes no view arguments because the layout's single view is held privately by the subclass as
   * mboundView0.
   */
  protected TvuMenuNameViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl watches the given model in observer slot 0 and marks it dirty so the next rebind
   * rereads its font color.
   */
  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentModel() {
    return mCommentModel;
  }

  /**
   * The Impl watches this model in slot 1; replacing it rebuilds the click listener as well as the
   * text styling.
   */
  public abstract void setMenuPagerModel(@Nullable MenuPagerModel menuPagerModel);

  @Nullable
  public MenuPagerModel getMenuPagerModel() {
    return mMenuPagerModel;
  }

  @NonNull
  public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TvuMenuNameViewBinding)ViewDataBinding.<TvuMenuNameViewBinding>inflateInternal(inflater, R.layout.tvu_menu_name_view, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; goes through the component overload with root null and attachToRoot false.
   */
  @NonNull
  public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuMenuNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TvuMenuNameViewBinding)ViewDataBinding.<TvuMenuNameViewBinding>inflateInternal(inflater, R.layout.tvu_menu_name_view, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout with the default component.
   */
  public static TvuMenuNameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuMenuNameViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuMenuNameViewBinding)bind(component, view, R.layout.tvu_menu_name_view);
  }
}
