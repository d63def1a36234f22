/*
 * Declares the binding type for the portrait resolution dialog layout. It exposes the layout's two
 * LinearLayout rows and keeps a SettingResolutionModel and a FusionPlayerModel as bindable fields.
 * The static inflate and bind methods all resolve to
 * R.layout.tvu_setting_resolution_dialog_portrait and return an instance of this type, while the
 * model setters are left to a concrete subclass.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;

public abstract class TvuSettingResolutionDialogPortraitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLineResolutions;

  @NonNull
  public final LinearLayout secondLineResolutions;

  @Bindable
  protected SettingResolutionModel mResolutionModel;

  @Bindable
  protected FusionPlayerModel mPlayerModel;

  /**
   * The local field count goes straight to ViewDataBinding, and the two row layouts are supplied
   * by the subclass that maps the view tree.
   */
  protected TvuSettingResolutionDialogPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLineResolutions, LinearLayout secondLineResolutions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLineResolutions = firstLineResolutions;
    this.secondLineResolutions = secondLineResolutions;
  }

  /**
   * The setters are abstract so the concrete binding can record and track the model; the getters
   * only return the stored field.
   */
  public abstract void setResolutionModel(@Nullable SettingResolutionModel resolutionModel);

  @Nullable
  public SettingResolutionModel getResolutionModel() {
    return mResolutionModel;
  }

  public abstract void setPlayerModel(@Nullable FusionPlayerModel playerModel);

  @Nullable
  public FusionPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuSettingResolutionDialogPortraitBinding>inflateInternal(inflater, R.layout.tvu_setting_resolution_dialog_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and does not attach the result.
    return ViewDataBinding.<TvuSettingResolutionDialogPortraitBinding>inflateInternal(inflater, R.layout.tvu_setting_resolution_dialog_portrait, null, false, component);
  }

  public static TvuSettingResolutionDialogPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuSettingResolutionDialogPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for an existing view of this layout.
    return (TvuSettingResolutionDialogPortraitBinding)bind(component, view, R.layout.tvu_setting_resolution_dialog_portrait);
  }
}
