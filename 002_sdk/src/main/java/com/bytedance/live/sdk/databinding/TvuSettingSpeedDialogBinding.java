/*
 * Abstract base for the speed dialog's binding: it holds the cancel TextView and the current
 * SettingSpeedModel, leaving setSpeedModel to the subclass. Every static inflate and bind method
 * loads or attaches R.layout.tvu_setting_speed_dialog and returns the binding for it; overloads
 * without a component use DataBindingUtil's default component.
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
import com.bytedance.live.sdk.player.model.SettingSpeedModel;

public abstract class TvuSettingSpeedDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView speedDialogCancel;

  @Bindable
  protected SettingSpeedModel mSpeedModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 2.
   */
  protected TvuSettingSpeedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView speedDialogCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedDialogCancel = speedDialogCancel;
  }

  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<TvuSettingSpeedDialogBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<TvuSettingSpeedDialogBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog, null, false, component);
  }

  public static TvuSettingSpeedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuSettingSpeedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the result is cast to this binding type.
    return (TvuSettingSpeedDialogBinding)bind(component, view, R.layout.tvu_setting_speed_dialog);
  }
}
