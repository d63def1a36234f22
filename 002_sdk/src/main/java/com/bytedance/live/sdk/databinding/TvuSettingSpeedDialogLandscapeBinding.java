/*
 * Abstract data-binding type for the landscape speed-setting dialog layout. It holds the bound
 * SettingSpeedModel and leaves setSpeedModel to a subclass. Its static factories either inflate
 * R.layout.tvu_setting_speed_dialog_landscape or bind a view already inflated from it. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an
 * explicit component.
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
import com.bytedance.live.sdk.player.model.SettingSpeedModel;

public abstract class TvuSettingSpeedDialogLandscapeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Current model, read when the binding refreshes its views; getSpeedModel returns it as is, so
   * it is null until a model is set.
   */
  @Bindable
  protected SettingSpeedModel mSpeedModel;

  protected TvuSettingSpeedDialogLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model, register it for change notifications and schedule a
   * rebind, as TvuSettingSpeedDialogLandscapeBindingImpl does.
   */
  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<TvuSettingSpeedDialogLandscapeBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and no parent layout
    // parameters apply.
    return ViewDataBinding.<TvuSettingSpeedDialogLandscapeBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog_landscape, null, false, component);
  }

  public static TvuSettingSpeedDialogLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuSettingSpeedDialogLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type; the
    // view must come from this layout.
    return (TvuSettingSpeedDialogLandscapeBinding)bind(component, view, R.layout.tvu_setting_speed_dialog_landscape);
  }
}
