package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.model.LiveRoomModel;
import com.bytedance.live.push.model.LiveSettingModel;

/**
 * Base binding for the landscape live settings dialog; it holds a room model and a settings
 * model and exposes no views.
 */
public abstract class TvupushDialogLiveSettingsLandscapeBinding extends ViewDataBinding {
  @Bindable
  protected LiveRoomModel mRoomModel;

  @Bindable
  protected LiveSettingModel mSettingsModel;

  /**
   * _localFieldCount is the number of observables the subclass registers; it is passed through
   * unchanged.
   */
  protected TvupushDialogLiveSettingsLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses register the room model as an observable and schedule a rebind, so direct field
   * writes skip that.
   */
  public abstract void setRoomModel(@Nullable LiveRoomModel roomModel);

  @Nullable
  public LiveRoomModel getRoomModel() {
    return mRoomModel;
  }

  public abstract void setSettingsModel(@Nullable LiveSettingModel settingsModel);

  @Nullable
  public LiveSettingModel getSettingsModel() {
    return mSettingsModel;
  }

  /**
   * Inflates tvupush_dialog_live_settings_landscape; attachToRoot controls whether the result is
   * added to root.
   */
  @NonNull
  public static TvupushDialogLiveSettingsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushDialogLiveSettingsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvupushDialogLiveSettingsLandscapeBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_settings_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static TvupushDialogLiveSettingsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushDialogLiveSettingsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvupushDialogLiveSettingsLandscapeBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_settings_landscape, null, false, component);
  }

  /**
   * Binds an already inflated view; it has to come from the
   * tvupush_dialog_live_settings_landscape layout, otherwise the cast fails.
   */
  public static TvupushDialogLiveSettingsLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvupushDialogLiveSettingsLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TvupushDialogLiveSettingsLandscapeBinding)bind(component, view, R.layout.tvupush_dialog_live_settings_landscape);
  }
}
