/*
 * Declares the typed view holder for the portrait shopping card menu item layout, keeping final
 * references to six child views and the bound ShoppingCardItemModel. The static inflate methods
 * create R.layout.tvu_portrait_shopping_card_menu_item through ViewDataBinding.inflateInternal,
 * and the bind methods wrap an existing view of that layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The model is set only through the abstract
 * setShoppingCardItemModel, which a subclass implements to store the field and schedule a rebind,
 * while getShoppingCardItemModel returns what was last stored.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;

public abstract class TvuPortraitShoppingCardMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView highlight;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView redirectImage;

  /**
   * Holds the item last passed to setShoppingCardItemModel; stays null until then, and null is
   * accepted.
   */
  @Bindable
  protected ShoppingCardItemModel mShoppingCardItemModel;

  /**
   * Receives the child views already located by the subclass; _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected TvuPortraitShoppingCardMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView highlight, TextView index, ImageView itemImage,
      LinearLayout itemRootLayout, TextView itemTitle, ImageView redirectImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlight = highlight;
    this.index = index;
    this.itemImage = itemImage;
    this.itemRootLayout = itemRootLayout;
    this.itemTitle = itemTitle;
    this.redirectImage = redirectImage;
  }

  public abstract void setShoppingCardItemModel(@Nullable ShoppingCardItemModel ShoppingCardItemModel);

  @Nullable
  public ShoppingCardItemModel getShoppingCardItemModel() {
    return mShoppingCardItemModel;
  }

  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitShoppingCardMenuItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_shopping_card_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitShoppingCardMenuItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_shopping_card_menu_item, null, false, component);
  }

  public static TvuPortraitShoppingCardMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitShoppingCardMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, because the library resolves the binding
    // class from the layout id.
    return (TvuPortraitShoppingCardMenuItemBinding)bind(component, view, R.layout.tvu_portrait_shopping_card_menu_item);
  }
}
