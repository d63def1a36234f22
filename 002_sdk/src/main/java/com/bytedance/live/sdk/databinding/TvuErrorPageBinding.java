/*
 * Declares the binding type for the R.layout.tvu_error_page layout, holding a single bindable
 * ErrorPageModel and no view fields. The setter is abstract and left to a subclass. The static
 * inflate and bind overloads create or attach the binding, using the default binding component
 * unless one is passed.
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
import com.bytedance.live.sdk.player.model.ErrorPageModel;

public abstract class TvuErrorPageBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter runs; the getter returns it exactly as stored.
   */
  @Bindable
  protected ErrorPageModel mErrorModel;

  protected TvuErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setErrorModel(@Nullable ErrorPageModel errorModel);

  @Nullable
  public ErrorPageModel getErrorModel() {
    return mErrorModel;
  }

  @NonNull
  public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root with attachToRoot false lets root supply layout parameters without adding the
   * view to it.
   */
  @Deprecated
  @NonNull
  public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuErrorPageBinding>inflateInternal(inflater, R.layout.tvu_error_page, root, attachToRoot, component);
  }

  @NonNull
  public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view.
   */
  @Deprecated
  @NonNull
  public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuErrorPageBinding>inflateInternal(inflater, R.layout.tvu_error_page, null, false, component);
  }

  /**
   * The view must have been inflated from tvu_error_page.
   */
  public static TvuErrorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuErrorPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuErrorPageBinding)bind(component, view, R.layout.tvu_error_page);
  }
}
