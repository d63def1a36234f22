/*
 * Gives typed access to the views of the tvupush_activity_to_start_live layout and holds three
 * bindable variables: a click listener, a LiveRoomModel and a StartLiveRoomActivity.PageText.
 * Callers get an instance through one of the static inflate or bind methods, then pass values to
 * the abstract setters, which a concrete subclass implements. The getters only read back the
 * protected fields those setters fill. Every view field is final and set once in the constructor,
 * so each reference stays fixed for the life of the binding.
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.model.LiveRoomModel;
import com.bytedance.live.push.view.RoundImageView;
import com.bytedance.live.push.view.comment.PortraitCommentListView;

/**
 * The constructor is protected and the variable setters are abstract, so a concrete subclass must
 * supply the binding logic; callers normally use the static factories below instead of
 * constructing it.
 */
public abstract class TvupushActivityToStartLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView changeClarityBtn;

  @NonNull
  public final ImageView changeOrientationBtn;

  @NonNull
  public final ImageView closeLiveBtn;

  @NonNull
  public final FrameLayout closeLiveBtn2;

  @NonNull
  public final PortraitCommentListView commentListView;

  @NonNull
  public final RoundImageView coverImg;

  @NonNull
  public final FrameLayout cvBeautyBtn;

  @NonNull
  public final FrameLayout cvBeautyBtn2;

  @NonNull
  public final FrameLayout cvStickerBtn;

  @NonNull
  public final FrameLayout cvStickerBtn2;

  @NonNull
  public final EditText editLiveTitle;

  @NonNull
  public final LinearLayout editLiveTitleParent;

  @NonNull
  public final FrameLayout liveSettingBtn;

  @NonNull
  public final Chronometer livingChronometer;

  @NonNull
  public final RoundImageView livingCoverImg;

  @NonNull
  public final TextView pullLveTitle;

  @NonNull
  public final FrameLayout pushingTitleContainer;

  @NonNull
  public final TextView realPopularity;

  @NonNull
  public final FrameLayout setLiveCoverBtn;

  @NonNull
  public final TextView startPushBtn;

  @NonNull
  public final FrameLayout surfaceLayout;

  @NonNull
  public final ImageView switchCameraBtn;

  @NonNull
  public final LinearLayout topRightCorner;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected LiveRoomModel mRoomModel;

  @Bindable
  protected StartLiveRoomActivity.PageText mPageText;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; each view argument is
   * stored unchanged in the final field of the same name, so the subclass must pass views already
   * found in _root.
   */
  protected TvupushActivityToStartLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, ImageView changeClarityBtn,
      ImageView changeOrientationBtn, ImageView closeLiveBtn, FrameLayout closeLiveBtn2,
      PortraitCommentListView commentListView, RoundImageView coverImg, FrameLayout cvBeautyBtn,
      FrameLayout cvBeautyBtn2, FrameLayout cvStickerBtn, FrameLayout cvStickerBtn2,
      EditText editLiveTitle, LinearLayout editLiveTitleParent, FrameLayout liveSettingBtn,
      Chronometer livingChronometer, RoundImageView livingCoverImg, TextView pullLveTitle,
      FrameLayout pushingTitleContainer, TextView realPopularity, FrameLayout setLiveCoverBtn,
      TextView startPushBtn, FrameLayout surfaceLayout, ImageView switchCameraBtn,
      LinearLayout topRightCorner) {
    // Java requires the super call before any field assignment, so the base binding is set up with
    // the root view first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.changeClarityBtn = changeClarityBtn;
    this.changeOrientationBtn = changeOrientationBtn;
    this.closeLiveBtn = closeLiveBtn;
    this.closeLiveBtn2 = closeLiveBtn2;
    this.commentListView = commentListView;
    this.coverImg = coverImg;
    this.cvBeautyBtn = cvBeautyBtn;
    this.cvBeautyBtn2 = cvBeautyBtn2;
    this.cvStickerBtn = cvStickerBtn;
    this.cvStickerBtn2 = cvStickerBtn2;
    this.editLiveTitle = editLiveTitle;
    this.editLiveTitleParent = editLiveTitleParent;
    this.liveSettingBtn = liveSettingBtn;
    this.livingChronometer = livingChronometer;
    this.livingCoverImg = livingCoverImg;
    this.pullLveTitle = pullLveTitle;
    this.pushingTitleContainer = pushingTitleContainer;
    this.realPopularity = realPopularity;
    this.setLiveCoverBtn = setLiveCoverBtn;
    this.startPushBtn = startPushBtn;
    this.surfaceLayout = surfaceLayout;
    this.switchCameraBtn = switchCameraBtn;
    this.topRightCorner = topRightCorner;
  }

  /**
   * Abstract, so how the listener reaches the views is decided by the subclass; getClickListener
   * returns whatever that implementation stored in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRoomModel(@Nullable LiveRoomModel roomModel);

  @Nullable
  public LiveRoomModel getRoomModel() {
    return mRoomModel;
  }

  public abstract void setPageText(@Nullable StartLiveRoomActivity.PageText pageText);

  @Nullable
  public StartLiveRoomActivity.PageText getPageText() {
    return mPageText;
  }

  /**
   * Uses DataBindingUtil's default component, so callers who need no custom component can use this
   * form.
   */
  @NonNull
  public static TvupushActivityToStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushActivityToStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root, attaching it only when
    // attachToRoot is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<TvupushActivityToStartLiveBinding>inflateInternal(inflater, R.layout.tvupush_activity_to_start_live, root, attachToRoot, component);
  }

  @NonNull
  public static TvupushActivityToStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form below inflates with a null root and attachToRoot false, so the new
    // view hierarchy is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvupushActivityToStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent ViewGroup is passed in, so nothing is attached and the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<TvupushActivityToStartLiveBinding>inflateInternal(inflater, R.layout.tvupush_activity_to_start_live, null, false, component);
  }

  /**
   * For a view that already holds this layout; it binds to the existing view instead of inflating
   * a new one.
   */
  public static TvupushActivityToStartLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvupushActivityToStartLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class using the
    // same layout id as inflate.
    return (TvupushActivityToStartLiveBinding)bind(component, view, R.layout.tvupush_activity_to_start_live);
  }
}
