/*
 * Typed binding for the portrait player layout. It holds references to the views of
 * R.layout.tvu_portrait_player_layout, among them a TextureView, a cover image and several buttons
 * and prompts. It also declares a PortraitPlayerModel and CustomSettings that a subclass stores
 * through the abstract setters. Instances come from inflate or bind. No field here is an included
 * binding, so the constructor only stores references.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.view.RoundTextView;

public abstract class TvuPortraitPlayerLayoutBinding extends ViewDataBinding {
  /**
   * RoundTextView is a view class from this SDK, typed here so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final RoundTextView netErrorBtn;

  @NonNull
  public final ImageView portraitLoadingIv;

  @NonNull
  public final LinearLayout portraitLoadingLayout;

  @NonNull
  public final CardView portraitNonWifiTv;

  @NonNull
  public final ImageView portraitPlayerCover;

  @NonNull
  public final TextView portraitPreviewPrompt;

  @NonNull
  public final FrameLayout portraitReplayBtn;

  /**
   * As a TextureView, it draws through a SurfaceTexture and can be moved, transformed and layered
   * like an ordinary view.
   */
  @NonNull
  public final TextureView portraitTextureView;

  /**
   * The bindable fields are protected so that subclass setters can assign them; the getters return
   * them as stored, null until set.
   */
  @Bindable
  protected PortraitPlayerModel mPlayerModel;

  @Bindable
  protected CustomSettings mCustomSetting;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; the view arguments
   * come from the inflated tree.
   */
  protected TvuPortraitPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView netErrorBtn, ImageView portraitLoadingIv,
      LinearLayout portraitLoadingLayout, CardView portraitNonWifiTv, ImageView portraitPlayerCover,
      TextView portraitPreviewPrompt, FrameLayout portraitReplayBtn,
      TextureView portraitTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netErrorBtn = netErrorBtn;
    this.portraitLoadingIv = portraitLoadingIv;
    this.portraitLoadingLayout = portraitLoadingLayout;
    this.portraitNonWifiTv = portraitNonWifiTv;
    this.portraitPlayerCover = portraitPlayerCover;
    this.portraitPreviewPrompt = portraitPreviewPrompt;
    this.portraitReplayBtn = portraitReplayBtn;
    this.portraitTextureView = portraitTextureView;
  }

  /**
   * Abstract setter; storing the player model and refreshing the views that depend on it belong to
   * the subclass.
   */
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
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component; attachToRoot decides whether the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_player_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached for the caller to
    // place.
    return ViewDataBinding.<TvuPortraitPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_player_layout, null, false, component);
  }

  public static TvuPortraitPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout id and casts the result to this type.
    return (TvuPortraitPlayerLayoutBinding)bind(component, view, R.layout.tvu_portrait_player_layout);
  }
}
