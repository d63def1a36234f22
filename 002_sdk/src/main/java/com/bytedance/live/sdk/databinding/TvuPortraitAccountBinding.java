/*
 * Declares the binding for the tvu_portrait_account layout. It exposes the CardView with id
 * account_child_cv and holds two bindable variables, an AccountBannerModel and CustomSettings.
 * Static factories either inflate R.layout.tvu_portrait_account or attach to a view that is
 * already inflated, using the default DataBindingUtil component when no component is given. The
 * setters are abstract, so a subclass decides how assigning a variable turns into view updates,
 * while the getters return whatever was last stored.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.AccountBannerModel;

public abstract class TvuPortraitAccountBinding extends ViewDataBinding {
  /**
   * The view with id account_child_cv, handed in by the subclass constructor and fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final CardView accountChildCv;

  /**
   * Last banner model given to setAccountBannerModel; null until one is set.
   */
  @Bindable
  protected AccountBannerModel mAccountBannerModel;

  /**
   * Last CustomSettings given to setCustomSetting; null until one is set.
   */
  @Bindable
  protected CustomSettings mCustomSetting;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected TvuPortraitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accountChildCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountChildCv = accountChildCv;
  }

  /**
   * The subclass must store the model and schedule the views that depend on it for rebinding.
   */
  public abstract void setAccountBannerModel(@Nullable AccountBannerModel accountBannerModel);

  @Nullable
  public AccountBannerModel getAccountBannerModel() {
    return mAccountBannerModel;
  }

  public abstract void setCustomSetting(@Nullable CustomSettings customSetting);

  @Nullable
  public CustomSettings getCustomSetting() {
    return mCustomSetting;
  }

  /**
   * Inflates the layout and optionally attaches it to root, using the default binding component.
   */
  @NonNull
  public static TvuPortraitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged, and null means no binding component.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the base class with this layout id. The returned binding
    // is typed as this abstract class.
    return ViewDataBinding.<TvuPortraitAccountBinding>inflateInternal(inflater, R.layout.tvu_portrait_account, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitAccountBinding>inflateInternal(inflater, R.layout.tvu_portrait_account, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new hierarchy.
   */
  public static TvuPortraitAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call producing a binding for R.layout.tvu_portrait_account.
    return (TvuPortraitAccountBinding)bind(component, view, R.layout.tvu_portrait_account);
  }
}
