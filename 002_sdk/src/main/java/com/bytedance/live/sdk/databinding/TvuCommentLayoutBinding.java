/*
 * Declares the binding contract for the comment layout with a menu strip and a page view. The page
 * view is captured by the constructor, and three bindable variables (a MenuPagerModel, a
 * CommentModel held as commentConfig, and CustomSettings) have abstract setters. The subclass
 * implements those setters to schedule rebinding. Static inflate and bind factories target the
 * tvu_comment_layout layout, and the overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;

public abstract class TvuCommentLayoutBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the menu views stay private in the subclass.
   */
  @NonNull
  public final ViewPager commentPager;

  @Bindable
  protected MenuPagerModel mMenuPagerModel;

  /**
   * Holds a CommentModel under the variable name commentConfig, so layout expressions and
   * setVariable refer to it as commentConfig, not commentModel.
   */
  @Bindable
  protected CommentModel mCommentConfig;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * Receives the pager already located by the subclass; _localFieldCount sets how many observed
   * variables get listener slots.
   */
  protected TvuCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager commentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentPager = commentPager;
  }

  public abstract void setMenuPagerModel(@Nullable MenuPagerModel menuPagerModel);

  @Nullable
  public MenuPagerModel getMenuPagerModel() {
    return mMenuPagerModel;
  }

  /**
   * The parameter is named commentModel, but the value is stored as mCommentConfig and read back
   * by getCommentConfig.
   */
  public abstract void setCommentConfig(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentConfig() {
    return mCommentConfig;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the view.
   */
  @NonNull
  public static TvuCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuCommentLayoutBinding>inflateInternal(inflater, R.layout.tvu_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TvuCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root is left unattached.
   */
  @Deprecated
  @NonNull
  public static TvuCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuCommentLayoutBinding>inflateInternal(inflater, R.layout.tvu_comment_layout, null, false, component);
  }

  public static TvuCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (TvuCommentLayoutBinding)bind(component, view, R.layout.tvu_comment_layout);
  }
}
