/*
 * Declares the typed binding for the portrait live room layout. Public final fields give direct
 * access to each view of R.layout.tvu_portrait_live_room_layout, and seven bindable fields hold
 * the models that the layout reads. The setters are abstract, so storing a model and refreshing
 * views belongs to a subclass; this class stores view references, links the two included
 * sub-layouts and exposes getters. Callers get an instance from inflate, which builds the view
 * tree, or from bind, which attaches to an existing view, and then supply models through the
 * setters.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;
import com.bytedance.live.sdk.player.view.PortraitCenterAdPageView;
import com.bytedance.live.sdk.player.view.PortraitCommentListView;

public abstract class TvuPortraitLiveRoomLayoutBinding extends ViewDataBinding {
  /**
   * This is the binding of an included sub-layout rather than a plain view, and the constructor
   * registers it as contained.
   */
  @NonNull
  public final TvuPortraitControlBarBinding bottomControlBar;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final FrameLayout commentEditTextLayout;

  @NonNull
  public final LinearLayout endPositionTopBar;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final FloatingAdView floatingAdView;

  @NonNull
  public final FloatingShoppingCardView floatingShoppingCard;

  @NonNull
  public final ImageView imageTextCardBtn;

  @NonNull
  public final CardView imageTextCardBtnLayout;

  @NonNull
  public final ImageView imageTextMenuBtn;

  @NonNull
  public final CardView imageTextMenuBtnLayout;

  @NonNull
  public final ImageView languageBtn;

  @NonNull
  public final ImageView portraitBgImage;

  @NonNull
  public final LinearLayout portraitBottomBar;

  @NonNull
  public final LinearLayout portraitBottomLayout;

  @NonNull
  public final PortraitCenterAdPageView portraitCenterAdPage;

  @NonNull
  public final PortraitCommentListView portraitCommentList;

  /**
   * A second included sub-layout binding, linked to this one in the constructor just like
   * bottomControlBar.
   */
  @NonNull
  public final TvuPortraitAccountBinding portraitLiveRoomAccount;

  @NonNull
  public final RelativeLayout portraitTopBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView shoppingCardMenuBtn;

  @NonNull
  public final CardView shoppingCardMenuBtnLayout;

  @NonNull
  public final TextView speedSelectToast;

  @NonNull
  public final LinearLayout startPositionTopBar;

  @NonNull
  public final ImageView thumbUpBtn;

  @NonNull
  public final FrameLayout topBarBg;

  @NonNull
  public final ImageView transitionPageIv;

  /**
   * The bindable fields are protected so that subclass setters can store into them; the getters
   * below read them back unchanged.
   */
  @Bindable
  protected SettingSpeedModel mSpeedModel;

  @Bindable
  protected PortraitPlayerModel mPlayerModel;

  @Bindable
  protected CustomSettings mCustomSetting;

  @Bindable
  protected AccountBannerModel mAccountBannerModel;

  @Bindable
  protected PortraitCommentModel mCommentModel;

  @Bindable
  protected LanguageModel mLanguageModel;

  @Bindable
  protected ShareModel mShareModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is handed to
   * ViewDataBinding. The remaining arguments are views already found in the inflated tree and are
   * stored as they are.
   */
  protected TvuPortraitLiveRoomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TvuPortraitControlBarBinding bottomControlBar, EditText commentEditText,
      FrameLayout commentEditTextLayout, LinearLayout endPositionTopBar, ImageView exitBtn,
      FloatingAdView floatingAdView, FloatingShoppingCardView floatingShoppingCard,
      ImageView imageTextCardBtn, CardView imageTextCardBtnLayout, ImageView imageTextMenuBtn,
      CardView imageTextMenuBtnLayout, ImageView languageBtn, ImageView portraitBgImage,
      LinearLayout portraitBottomBar, LinearLayout portraitBottomLayout,
      PortraitCenterAdPageView portraitCenterAdPage, PortraitCommentListView portraitCommentList,
      TvuPortraitAccountBinding portraitLiveRoomAccount, RelativeLayout portraitTopBar,
      FrameLayout rootLayout, ImageView shareBtn, ImageView shoppingCardMenuBtn,
      CardView shoppingCardMenuBtnLayout, TextView speedSelectToast, LinearLayout startPositionTopBar,
      ImageView thumbUpBtn, FrameLayout topBarBg, ImageView transitionPageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlBar = bottomControlBar;
    // Marks the included binding as contained in this one, so the library treats it as a child of
    // this binding and not as a separate root.
    setContainedBinding(this.bottomControlBar);
    this.commentEditText = commentEditText;
    this.commentEditTextLayout = commentEditTextLayout;
    this.endPositionTopBar = endPositionTopBar;
    this.exitBtn = exitBtn;
    this.floatingAdView = floatingAdView;
    this.floatingShoppingCard = floatingShoppingCard;
    this.imageTextCardBtn = imageTextCardBtn;
    this.imageTextCardBtnLayout = imageTextCardBtnLayout;
    this.imageTextMenuBtn = imageTextMenuBtn;
    this.imageTextMenuBtnLayout = imageTextMenuBtnLayout;
    this.languageBtn = languageBtn;
    this.portraitBgImage = portraitBgImage;
    this.portraitBottomBar = portraitBottomBar;
    this.portraitBottomLayout = portraitBottomLayout;
    this.portraitCenterAdPage = portraitCenterAdPage;
    this.portraitCommentList = portraitCommentList;
    this.portraitLiveRoomAccount = portraitLiveRoomAccount;
    // Applies the same linking to the second included layout; plain views need no such step.
    setContainedBinding(this.portraitLiveRoomAccount);
    this.portraitTopBar = portraitTopBar;
    this.rootLayout = rootLayout;
    this.shareBtn = shareBtn;
    this.shoppingCardMenuBtn = shoppingCardMenuBtn;
    this.shoppingCardMenuBtnLayout = shoppingCardMenuBtnLayout;
    this.speedSelectToast = speedSelectToast;
    this.startPositionTopBar = startPositionTopBar;
    this.thumbUpBtn = thumbUpBtn;
    this.topBarBg = topBarBg;
    this.transitionPageIv = transitionPageIv;
  }

  /**
   * Abstract setter. The subclass decides how a new speed model is stored and which views it
   * refreshes; null is allowed.
   */
  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  /**
   * Returns whatever was last stored in mSpeedModel, which stays null until a model is set.
   */
  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  /**
   * The player model setter is also abstract, and so are the setters for the other five models
   * below; each has a getter that returns its field as stored.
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

  public abstract void setAccountBannerModel(@Nullable AccountBannerModel accountBannerModel);

  @Nullable
  public AccountBannerModel getAccountBannerModel() {
    return mAccountBannerModel;
  }

  public abstract void setCommentModel(@Nullable PortraitCommentModel commentModel);

  @Nullable
  public PortraitCommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

  @Nullable
  public LanguageModel getLanguageModel() {
    return mLanguageModel;
  }

  public abstract void setShareModel(@Nullable ShareModel shareModel);

  @Nullable
  public ShareModel getShareModel() {
    return mShareModel;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil. With attachToRoot true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed as this class.
    return ViewDataBinding.<TvuPortraitLiveRoomLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_live_room_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<TvuPortraitLiveRoomLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_live_room_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it passes the default component.
   */
  public static TvuPortraitLiveRoomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitLiveRoomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout id and casts the result to this type.
    return (TvuPortraitLiveRoomLayoutBinding)bind(component, view, R.layout.tvu_portrait_live_room_layout);
  }
}
