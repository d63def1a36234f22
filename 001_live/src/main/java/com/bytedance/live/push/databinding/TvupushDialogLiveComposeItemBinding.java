/*
 * Declares the binding for the compose item layout. It exposes the item's icon, frame and label
 * views plus two bindable variables: the item's own SingleComposeModel and the shared
 * ComposeSettingModel. The setters are left abstract for the implementing class. Every static
 * inflate or bind overload resolves to the tvupush_dialog_live_compose_item layout, using the
 * default binding component when none is given.
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.vo.SingleComposeModel;
import com.bytedance.live.push.model.ComposeSettingModel;

public abstract class TvupushDialogLiveComposeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beautyImage;

  @NonNull
  public final FrameLayout beautyLayout;

  @NonNull
  public final TextView beautyText;

  @Bindable
  protected SingleComposeModel mComposeModel;

  @Bindable
  protected ComposeSettingModel mComposeSettingModel;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation registers.
   * The three views come from the mapped layout.
   */
  protected TvupushDialogLiveComposeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView beautyImage, FrameLayout beautyLayout, TextView beautyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyImage = beautyImage;
    this.beautyLayout = beautyLayout;
    this.beautyText = beautyText;
  }

  public abstract void setComposeModel(@Nullable SingleComposeModel composeModel);

  @Nullable
  public SingleComposeModel getComposeModel() {
    return mComposeModel;
  }

  public abstract void setComposeSettingModel(@Nullable ComposeSettingModel composeSettingModel);

  @Nullable
  public ComposeSettingModel getComposeSettingModel() {
    return mComposeSettingModel;
  }

  /**
   * Inflates the item layout with the default component; root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static TvupushDialogLiveComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushDialogLiveComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvupushDialogLiveComposeItemBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_compose_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static TvupushDialogLiveComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushDialogLiveComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvupushDialogLiveComposeItemBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_compose_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the item layout. The cast in the two-argument form assumes
   * the view came from that layout.
   */
  public static TvupushDialogLiveComposeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvupushDialogLiveComposeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TvupushDialogLiveComposeItemBinding)bind(component, view, R.layout.tvupush_dialog_live_compose_item);
  }
}
