/*
 * Declares the typed binding for the tvu_portrait_control_bar layout. It exposes the play/pause
 * and play-time containers, a FusionPlayerSeekBar and a speed TextView. Three bindable variables,
 * a SettingSpeedModel, a PortraitPlayerModel and CustomSettings, are stored by abstract setters
 * that a concrete subclass implements and are read back through plain getters. Every inflate and
 * bind overload resolves to the library's inflateInternal or bind with this layout id, and those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.view.FusionPlayerSeekBar;

public abstract class TvuPortraitControlBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout playOrPauseBtn;

  @NonNull
  public final LinearLayout playTime;

  @NonNull
  public final FusionPlayerSeekBar portraitProgressBar;

  @NonNull
  public final TextView speed;

  /**
   * The three bindable fields are written only by the subclass setters and stay null until set.
   */
  @Bindable
  protected SettingSpeedModel mSpeedModel;

  @Bindable
  protected PortraitPlayerModel mPlayerModel;

  @Bindable
  protected CustomSettings mCustomSetting;

  protected TvuPortraitControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout playOrPauseBtn, LinearLayout playTime, FusionPlayerSeekBar portraitProgressBar,
      TextView speed) {
    // The local field count sizes the base class's table of observed objects for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.playOrPauseBtn = playOrPauseBtn;
    this.playTime = playTime;
    this.portraitProgressBar = portraitProgressBar;
    this.speed = speed;
  }

  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  public abstract void setPlayerModel(@Nullable PortraitPlayerModel playerModel);

  @Nullable
  public PortraitPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  public abstract void setCustomSetting(@Nullable CustomSettings customSetting);

  @Nullable
  public CustomSettings getCustomSetting() {
    return mCustomSetting;
  }

  @NonNull
  public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitControlBarBinding>inflateInternal(inflater, R.layout.tvu_portrait_control_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left unattached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<TvuPortraitControlBarBinding>inflateInternal(inflater, R.layout.tvu_portrait_control_bar, null, false, component);
  }

  public static TvuPortraitControlBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the common base binding, so the result is cast to this layout's
    // type.
    return (TvuPortraitControlBarBinding)bind(component, view, R.layout.tvu_portrait_control_bar);
  }
}
