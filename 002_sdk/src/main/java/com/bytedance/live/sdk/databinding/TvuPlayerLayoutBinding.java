/*
 * Declares the typed handle for the main player layout: final references to its views, among them
 * the texture view, cover image, loading, status and top-bar controls, and three nested bindings
 * for the full control bar, the simple control bar and the network-change panel. The constructor
 * registers each nested binding with setContainedBinding right after storing it. Five bindable
 * variables hold the player, speed, custom-settings, resolution and language models; subclasses
 * supply the setters and the getters return the stored reference. The static inflate and bind
 * overloads all target the tvu_player_layout resource, with the default component or one passed
 * in.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;

public abstract class TvuPlayerLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the control bar's own variables and views are
   * reached through it.
   */
  @NonNull
  public final TvuPlayerControlBarBinding bottomBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView fullScreenReturnBtn;

  @NonNull
  public final FrameLayout innerPlayerView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView loadingProgressBar;

  @NonNull
  public final LinearLayout peopleCount;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView previewPrompt;

  @NonNull
  public final TextView roomStatus;

  /**
   * A second, separate control bar binding; both bars exist at once as fields of this layout.
   */
  @NonNull
  public final TvuPlayerSimpleControlBarBinding simpleBottomBar;

  @NonNull
  public final TextView speedToastTx;

  @NonNull
  public final LinearLayout statusWaterMark;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ImageView topBarLanguageBtn;

  @NonNull
  public final ImageView topRightLanguageBtn;

  /**
   * Nested binding for the network-change panel, with its own player-model and custom-settings
   * variables.
   */
  @NonNull
  public final TvuPlayerNetworkChangeLayoutBinding tvuNetworkChange;

  @Bindable
  protected FusionPlayerModel mPlayerModel;

  @Bindable
  protected SettingSpeedModel mSpeedModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  @Bindable
  protected SettingResolutionModel mResolutionModel;

  /**
   * Of the three binding classes here, only this one holds a language model; the control bar and
   * network panel bindings have no such variable.
   */
  @Bindable
  protected LanguageModel mLanguageModel;

  protected TvuPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvuPlayerControlBarBinding bottomBar, ImageView coverImage, ImageView fullScreenReturnBtn,
      FrameLayout innerPlayerView, LinearLayout loadingLayout, ImageView loadingProgressBar,
      LinearLayout peopleCount, ImageView playIcon, TextView previewPrompt, TextView roomStatus,
      TvuPlayerSimpleControlBarBinding simpleBottomBar, TextView speedToastTx,
      LinearLayout statusWaterMark, TextureView textureView, FrameLayout topBar,
      ImageView topBarLanguageBtn, ImageView topRightLanguageBtn,
      TvuPlayerNetworkChangeLayoutBinding tvuNetworkChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Links the child to this binding, so a rebind the child asks for is carried out as part of
    // this parent's pass rather than on its own.
    setContainedBinding(this.bottomBar);
    this.coverImage = coverImage;
    this.fullScreenReturnBtn = fullScreenReturnBtn;
    this.innerPlayerView = innerPlayerView;
    this.loadingLayout = loadingLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.peopleCount = peopleCount;
    this.playIcon = playIcon;
    this.previewPrompt = previewPrompt;
    this.roomStatus = roomStatus;
    this.simpleBottomBar = simpleBottomBar;
    setContainedBinding(this.simpleBottomBar);
    this.speedToastTx = speedToastTx;
    this.statusWaterMark = statusWaterMark;
    this.textureView = textureView;
    this.topBar = topBar;
    this.topBarLanguageBtn = topBarLanguageBtn;
    this.topRightLanguageBtn = topRightLanguageBtn;
    this.tvuNetworkChange = tvuNetworkChange;
    setContainedBinding(this.tvuNetworkChange);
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

  public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

  @Nullable
  public LanguageModel getLanguageModel() {
    return mLanguageModel;
  }

  @NonNull
  public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the layout id and the binding type are fixed here, so the result is always a
    // TvuPlayerLayoutBinding for tvu_player_layout.
    return ViewDataBinding.<TvuPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_player_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_player_layout, null, false, component);
  }

  public static TvuPlayerLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from tvu_player_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from tvu_player_layout.
    return (TvuPlayerLayoutBinding)bind(component, view, R.layout.tvu_player_layout);
  }
}
