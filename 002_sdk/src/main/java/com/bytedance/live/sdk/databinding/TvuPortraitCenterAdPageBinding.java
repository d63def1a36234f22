/*
 * Declares the binding for the tvu_portrait_center_ad_page layout. It exposes an exit button, the
 * container around it and a vertical view pager for the ads, and it holds a PageCenterAdModel
 * variable. Static factories either inflate R.layout.tvu_portrait_center_ad_page or attach to an
 * existing view, using the default DataBindingUtil component when none is given. Assigning the
 * model is left to a subclass, and the getter returns whatever was last stored.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.player.view.CustomVerticalViewPager;

/**
 * Callers reach the exit controls and the ad pager through the public final fields. Only the ad
 * model is a bindable variable.
 */
public abstract class TvuPortraitCenterAdPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final FrameLayout exitBtnContainer;

  /**
   * The vertical pager with id portrait_page_ads, a CustomVerticalViewPager.
   */
  @NonNull
  public final CustomVerticalViewPager portraitPageAds;

  /**
   * Last model given to setPageCenterAdModel; null until one is set.
   */
  @Bindable
  protected PageCenterAdModel mPageCenterAdModel;

  /**
   * The view arguments come from the subclass's bindings array. Their order here differs from
   * their slot order there.
   */
  protected TvuPortraitCenterAdPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exitBtn, FrameLayout exitBtnContainer,
      CustomVerticalViewPager portraitPageAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.exitBtnContainer = exitBtnContainer;
    this.portraitPageAds = portraitPageAds;
  }

  /**
   * Left to the subclass, which decides whether assigning the model triggers any view update.
   */
  public abstract void setPageCenterAdModel(@Nullable PageCenterAdModel pageCenterAdModel);

  @Nullable
  public PageCenterAdModel getPageCenterAdModel() {
    return mPageCenterAdModel;
  }

  @NonNull
  public static TvuPortraitCenterAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitCenterAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class with this layout id and an optional component.
    return ViewDataBinding.<TvuPortraitCenterAdPageBinding>inflateInternal(inflater, R.layout.tvu_portrait_center_ad_page, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitCenterAdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitCenterAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned views are not attached to any
    // parent.
    return ViewDataBinding.<TvuPortraitCenterAdPageBinding>inflateInternal(inflater, R.layout.tvu_portrait_center_ad_page, null, false, component);
  }

  public static TvuPortraitCenterAdPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitCenterAdPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // R.layout.tvu_portrait_center_ad_page.
    return (TvuPortraitCenterAdPageBinding)bind(component, view, R.layout.tvu_portrait_center_ad_page);
  }
}
