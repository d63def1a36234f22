/*
 * Declares the bindable playerModel and customSettings variables for the replay overlay layout,
 * plus the static entry points that produce a binding for it. inflate builds the view tree from
 * tvu_player_replay_layout, and bind attaches to a view that already exists. Overloads without a
 * component fill in DataBindingUtil's default component. The subclass implements the setters and
 * schedules the rebind.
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

public abstract class TvuPlayerReplayLayoutBinding extends ViewDataBinding {

    @Bindable
    protected com.bytedance.live.sdk.player.model.FusionPlayerModel mPlayerModel;
    @Bindable
    protected com.bytedance.live.sdk.player.CustomSettings mCustomSettings;

    protected TvuPlayerReplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount sets how many observed variable slots the base class keeps; the
        // subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
    }
  public abstract void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel);
    @Nullable
    public com.bytedance.live.sdk.player.model.FusionPlayerModel getPlayerModel() {
        return mPlayerModel;
    }
  public abstract void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings);
    @Nullable
    public com.bytedance.live.sdk.player.CustomSettings getCustomSettings() {
        return mCustomSettings;
    }
    @NonNull
    public static TvuPlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TvuPlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type. attachToRoot decides
        // whether the new tree is added to root or only takes layout params from it.
        return (TvuPlayerReplayLayoutBinding)inflateInternal(inflater, R.layout.tvu_player_replay_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TvuPlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TvuPlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TvuPlayerReplayLayoutBinding)inflateInternal(inflater, R.layout.tvu_player_replay_layout, null, false, component);
    }

    public static TvuPlayerReplayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuPlayerReplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tvu_player_replay_layout.
        return (TvuPlayerReplayLayoutBinding)bind(component, view, R.layout.tvu_player_replay_layout);
    }
}
