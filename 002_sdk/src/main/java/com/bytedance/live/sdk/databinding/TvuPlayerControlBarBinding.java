/*
 * Declares the typed handle for the player control bar layout: final references to its play-time
 * row, seek bar, refresh icon and speed text, plus four bindable variables for the player, speed,
 * custom-settings and resolution models. Subclasses supply the setters, while the getters here
 * only return the stored reference. The static inflate and bind overloads all resolve to the
 * tvu_player_control_bar resource and differ only in whether a binding component is passed or the
 * default one is used.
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
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.view.FusionPlayerSeekBar;

public abstract class TvuPlayerControlBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout playTime;

  @NonNull
  public final FusionPlayerSeekBar progressBar;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView speed;

  /**
   * Null until a subclass setter stores a model; getPlayerModel returns this reference as is.
   */
  @Bindable
  protected FusionPlayerModel mPlayerModel;

  @Bindable
  protected SettingSpeedModel mSpeedModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  @Bindable
  protected SettingResolutionModel mResolutionModel;

  protected TvuPlayerControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout playTime, FusionPlayerSeekBar progressBar, ImageView refreshIcon,
      TextView speed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playTime = playTime;
    this.progressBar = progressBar;
    this.refreshIcon = refreshIcon;
    this.speed = speed;
  }

  public abstract void setPlayerModel(@Nullable FusionPlayerModel playerModel);

  @Nullable
  public FusionPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  public abstract void setResolutionModel(@Nullable SettingResolutionModel resolutionModel);

  @Nullable
  public SettingResolutionModel getResolutionModel() {
    return mResolutionModel;
  }

  @NonNull
  public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPlayerControlBarBinding>inflateInternal(inflater, R.layout.tvu_player_control_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is attached nowhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuPlayerControlBarBinding>inflateInternal(inflater, R.layout.tvu_player_control_bar, null, false, component);
  }

  public static TvuPlayerControlBarBinding bind(@NonNull View view) {
    // For a view already inflated from the control bar layout, looked up with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPlayerControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from tvu_player_control_bar.
    return (TvuPlayerControlBarBinding)bind(component, view, R.layout.tvu_player_control_bar);
  }
}
