/*
 * Exposes three views of the simple player control bar layout and two bindable variables, a player
 * model and custom settings. Every static factory ends in the data binding library's
 * inflateInternal or bind with the tvu_player_simple_control_bar layout, and uses the default
 * binding component unless the caller passes one. The setters are abstract:
 * TvuPlayerSimpleControlBarBindingImpl stores each value, marks it dirty and schedules a rebind.
 * The getters here only return the stored fields.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.view.FusionPlayerSeekBar;

public abstract class TvuPlayerSimpleControlBarBinding extends ViewDataBinding {
  /**
   * The three public views are assigned once in the constructor and are final, so callers may keep
   * references to them for the life of the binding.
   */
  @NonNull
  public final LinearLayout playTime;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final FusionPlayerSeekBar simpleProgressBar;

  /**
   * Stays null until setPlayerModel runs; only the subclass setter writes it, and getPlayerModel
   * returns it unchanged.
   */
  @Bindable
  protected FusionPlayerModel mPlayerModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * Stores the views the subclass picked out of its view array; _localFieldCount tells the base
   * class how many observable variables it may track.
   */
  protected TvuPlayerSimpleControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout playTime, ImageView refreshIcon, FusionPlayerSeekBar simpleProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playTime = playTime;
    this.refreshIcon = refreshIcon;
    this.simpleProgressBar = simpleProgressBar;
  }

  public abstract void setPlayerModel(@Nullable FusionPlayerModel playerModel);

  @Nullable
  public FusionPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static TvuPlayerSimpleControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static TvuPlayerSimpleControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPlayerSimpleControlBarBinding>inflateInternal(inflater, R.layout.tvu_player_simple_control_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new view gets no layout parameters
   * from a container.
   */
  @NonNull
  public static TvuPlayerSimpleControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static TvuPlayerSimpleControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuPlayerSimpleControlBarBinding>inflateInternal(inflater, R.layout.tvu_player_simple_control_bar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static TvuPlayerSimpleControlBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #bind(View)}.
   */
  @Deprecated
  public static TvuPlayerSimpleControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuPlayerSimpleControlBarBinding)bind(component, view, R.layout.tvu_player_simple_control_bar);
  }
}
