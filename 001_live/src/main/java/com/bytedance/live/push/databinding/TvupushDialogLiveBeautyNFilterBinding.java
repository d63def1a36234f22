/*
 * Abstract binding for the tvupush_dialog_live_beauty_n_filter layout, holding its ViewPager and
 * three bindable variables: a beauty setting model, a compose setting model and the dialog. The
 * static inflate and bind methods build the concrete binding through ViewDataBinding. Subclasses
 * implement the setters, while the getters here only return the stored fields, which are null
 * until set.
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
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog;
import com.bytedance.live.push.model.BeautySettingModel;
import com.bytedance.live.push.model.ComposeSettingModel;

public abstract class TvupushDialogLiveBeautyNFilterBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager settingsPager;

  @Bindable
  protected BeautySettingModel mBeautySettingModel;

  @Bindable
  protected ComposeSettingModel mComposeSettingModel;

  @Bindable
  protected ConfigBeautyPortraitDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses;
   * settingsPager is final and set once here.
   */
  protected TvupushDialogLiveBeautyNFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager settingsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsPager = settingsPager;
  }

  /**
   * Abstract; a subclass decides how storing the model triggers a rebind.
   */
  public abstract void setBeautySettingModel(@Nullable BeautySettingModel beautySettingModel);

  @Nullable
  public BeautySettingModel getBeautySettingModel() {
    return mBeautySettingModel;
  }

  public abstract void setComposeSettingModel(@Nullable ComposeSettingModel composeSettingModel);

  @Nullable
  public ComposeSettingModel getComposeSettingModel() {
    return mComposeSettingModel;
  }

  public abstract void setDialog(@Nullable ConfigBeautyPortraitDialog dialog);

  @Nullable
  public ConfigBeautyPortraitDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static TvupushDialogLiveBeautyNFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource into or beside root and returns the binding
   * created for it.
   */
  @Deprecated
  @NonNull
  public static TvupushDialogLiveBeautyNFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvupushDialogLiveBeautyNFilterBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_beauty_n_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static TvupushDialogLiveBeautyNFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushDialogLiveBeautyNFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvupushDialogLiveBeautyNFilterBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_beauty_n_filter, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static TvupushDialogLiveBeautyNFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvupushDialogLiveBeautyNFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TvupushDialogLiveBeautyNFilterBinding)bind(component, view, R.layout.tvupush_dialog_live_beauty_n_filter);
  }
}
