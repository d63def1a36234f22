/*
 * Declares the typed handle for the network-change panel: one RoundTextView button and two
 * bindable variables, the player model and custom settings, whose setters subclasses provide while
 * the getters return the stored reference. The static inflate and bind overloads all resolve to
 * the tvu_player_network_change_layout resource, using the default binding component unless one is
 * passed.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.view.RoundTextView;

public abstract class TvuPlayerNetworkChangeLayoutBinding extends ViewDataBinding {
  /**
   * The only view this handle exposes; it is set once in the constructor and never null.
   */
  @NonNull
  public final RoundTextView networkChangeBtn;

  /**
   * Holds whatever setPlayerModel stored, null before that; the getter hands back this same
   * reference.
   */
  @Bindable
  protected FusionPlayerModel mPlayerModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  protected TvuPlayerNetworkChangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView networkChangeBtn) {
    // _localFieldCount is passed through unchanged; the superclass sizes its field-observer
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.networkChangeBtn = networkChangeBtn;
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

  @NonNull
  public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the panel is not added to
    // root, which only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPlayerNetworkChangeLayoutBinding>inflateInternal(inflater, R.layout.tvu_player_network_change_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the panel's root is attached nowhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuPlayerNetworkChangeLayoutBinding>inflateInternal(inflater, R.layout.tvu_player_network_change_layout, null, false, component);
  }

  public static TvuPlayerNetworkChangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPlayerNetworkChangeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from tvu_player_network_change_layout.
    return (TvuPlayerNetworkChangeLayoutBinding)bind(component, view, R.layout.tvu_player_network_change_layout);
  }
}
