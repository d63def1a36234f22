/*
 * Holds the view references and bindable models for the tvu_live_player_layout layout. It exposes
 * the exit, share and back images, the head bar, the card view, the ad pager, the floating ad view
 * and the shopping card, plus the bindings of two included layouts. Nine model variables live in
 * protected fields: a concrete subclass implements the abstract setters, and the getters here just
 * return those fields. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.tvu_live_player_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.view.CustomViewPager;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;

/**
 * View fields are final and assigned once in the constructor, so callers can use them directly
 * after inflation without looking views up.
 */
public abstract class TvuLivePlayerLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the included layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final TvuCommentLayoutBinding commentLayout;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final FloatingAdView floatingAdView;

  @NonNull
  public final FloatingShoppingCardView floatingShoppingCard;

  @NonNull
  public final FrameLayout headBar;

  @NonNull
  public final CardView livePlayerCardView;

  @NonNull
  public final ImageView mobileBackImage;

  @NonNull
  public final CustomViewPager pageAds;

  @NonNull
  public final ImageView shareBtn;

  /**
   * Also a nested binding, for the included account layout, registered as contained in the
   * constructor like commentLayout.
   */
  @NonNull
  public final TvuPortraitAccountBinding tvuLiveRoomAccount;

  @Bindable
  protected FusionPlayerModel mPlayerModel;

  @Bindable
  protected SettingSpeedModel mSpeedModel;

  @Bindable
  protected SettingResolutionModel mResolutionModel;

  @Bindable
  protected MenuPagerModel mMenuPagerModel;

  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected PageCenterAdModel mPageCenterAdModel;

  @Bindable
  protected AccountBannerModel mAccountBannerModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  @Bindable
  protected ShareModel mShareModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes the observer slots the
   * subclass uses to watch its models.
   */
  protected TvuLivePlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvuCommentLayoutBinding commentLayout, ImageView exitBtn, FloatingAdView floatingAdView,
      FloatingShoppingCardView floatingShoppingCard, FrameLayout headBar, CardView livePlayerCardView,
      ImageView mobileBackImage, CustomViewPager pageAds, ImageView shareBtn,
      TvuPortraitAccountBinding tvuLiveRoomAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    // Registers the included comment binding as contained in this one, so it is rebound together
    // with this binding rather than on its own.
    setContainedBinding(this.commentLayout);
    this.exitBtn = exitBtn;
    this.floatingAdView = floatingAdView;
    this.floatingShoppingCard = floatingShoppingCard;
    this.headBar = headBar;
    this.livePlayerCardView = livePlayerCardView;
    this.mobileBackImage = mobileBackImage;
    this.pageAds = pageAds;
    this.shareBtn = shareBtn;
    this.tvuLiveRoomAccount = tvuLiveRoomAccount;
    setContainedBinding(this.tvuLiveRoomAccount);
  }

  /**
   * Abstract: the concrete subclass decides how a new player model is stored and rebound. The
   * getter below only reads mPlayerModel, so it returns null until the subclass writes that field.
   */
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

  public abstract void setResolutionModel(@Nullable SettingResolutionModel resolutionModel);

  @Nullable
  public SettingResolutionModel getResolutionModel() {
    return mResolutionModel;
  }

  public abstract void setMenuPagerModel(@Nullable MenuPagerModel menuPagerModel);

  @Nullable
  public MenuPagerModel getMenuPagerModel() {
    return mMenuPagerModel;
  }

  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setPageCenterAdModel(@Nullable PageCenterAdModel pageCenterAdModel);

  @Nullable
  public PageCenterAdModel getPageCenterAdModel() {
    return mPageCenterAdModel;
  }

  public abstract void setAccountBannerModel(@Nullable AccountBannerModel accountBannerModel);

  @Nullable
  public AccountBannerModel getAccountBannerModel() {
    return mAccountBannerModel;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  public abstract void setShareModel(@Nullable ShareModel shareModel);

  @Nullable
  public ShareModel getShareModel() {
    return mShareModel;
  }

  /**
   * Inflates the layout against root; with attachToRoot false, root only supplies layout params
   * and the new view stays detached.
   */
  @NonNull
  public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly; a null component is passed on
   * unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TvuLivePlayerLayoutBinding)ViewDataBinding.<TvuLivePlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_live_player_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; it lands in the overload below with root null and attachToRoot false.
   */
  @NonNull
  public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TvuLivePlayerLayoutBinding)ViewDataBinding.<TvuLivePlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_live_player_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static TvuLivePlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuLivePlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuLivePlayerLayoutBinding)bind(component, view, R.layout.tvu_live_player_layout);
  }
}
