/*
 * Declares the typed binding for the clarity dialog layout, which holds one bindable
 * LiveSettingModel, and offers static ways to get an instance. Every inflate overload inflates
 * that one layout, with or without a parent, and uses the default component when none is passed.
 * bind attaches to a view that already holds the layout. A subclass supplies the setter.
 */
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
import com.bytedance.live.push.model.LiveSettingModel;

public abstract class TvupushDialogLiveClarityBinding extends ViewDataBinding {
  /**
   * This is the last value given to setSettingsModel; subclasses write it, and getSettingsModel
   * returns it.
   */
  @Bindable
  protected LiveSettingModel mSettingsModel;

  /**
   * localFieldCount is the number of observed-field slots the subclass will register.
   */
  protected TvupushDialogLiveClarityBinding(Object _bindingComponent, View _root, int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }

  public abstract void setSettingsModel(@Nullable LiveSettingModel settingsModel);

  @Nullable
  public LiveSettingModel getSettingsModel() {
    return mSettingsModel;
  }

  @NonNull
  public static TvupushDialogLiveClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushDialogLiveClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in the parentless variant below, always naming the same layout
    // resource.
    return (TvupushDialogLiveClarityBinding)ViewDataBinding.<TvupushDialogLiveClarityBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_clarity, root, attachToRoot, component);
  }

  @NonNull
  public static TvupushDialogLiveClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushDialogLiveClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot inflate the layout with no parent.
    return (TvupushDialogLiveClarityBinding)ViewDataBinding.<TvupushDialogLiveClarityBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_clarity, null, false, component);
  }

  /**
   * Uses the default component, like the overloads of inflate that take no component.
   */
  public static TvupushDialogLiveClarityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvupushDialogLiveClarityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvupushDialogLiveClarityBinding)bind(component, view, R.layout.tvupush_dialog_live_clarity);
  }
}
