/*
 * Declares the typed view holder for the language setting dialog layout, exposing its cancel
 * TextView and a bindable LanguageModel. The inflate overloads create
 * R.layout.tvu_setting_language_dialog through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root of that layout, with the shorter forms supplying
 * DataBindingUtil.getDefaultComponent(). setLanguageModel is abstract, so storing the model and
 * scheduling a rebind are left to a subclass, and getLanguageModel returns what was last stored.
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
import com.bytedance.live.sdk.player.model.LanguageModel;

public abstract class TvuSettingLanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageDialogCancel;

  /**
   * Null until a model is set; the getter returns it as is.
   */
  @Bindable
  protected LanguageModel mLanguageModel;

  /**
   * The cancel view comes already located by the subclass; _localFieldCount gives its number of
   * observable slots.
   */
  protected TvuSettingLanguageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView languageDialogCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageDialogCancel = languageDialogCancel;
  }

  public abstract void setLanguageModel(@Nullable LanguageModel LanguageModel);

  @Nullable
  public LanguageModel getLanguageModel() {
    return mLanguageModel;
  }

  @NonNull
  public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuSettingLanguageDialogBinding>inflateInternal(inflater, R.layout.tvu_setting_language_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and without container layout params.
    return ViewDataBinding.<TvuSettingLanguageDialogBinding>inflateInternal(inflater, R.layout.tvu_setting_language_dialog, null, false, component);
  }

  public static TvuSettingLanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuSettingLanguageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (TvuSettingLanguageDialogBinding)bind(component, view, R.layout.tvu_setting_language_dialog);
  }
}
