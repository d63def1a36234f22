/*
 * Declares the typed binding for tvupush_single_filter_item. It exposes the button row, the frame,
 * the rounded icon and the name label, together with two bindable variables: a FilterSettingModel
 * and a SingleFilterModel. Subclasses implement both setters. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding and use the default binding component when
 * none is given.
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.vo.SingleFilterModel;
import com.bytedance.live.push.model.FilterSettingModel;
import com.bytedance.live.push.view.RoundImageView;

public abstract class TvupushSingleFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final FrameLayout filterItemFrameLayout;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The two variables are held independently; each getter returns whatever its setter last stored,
   * null included.
   */
  @Bindable
  protected FilterSettingModel mFilterSettingModel;

  @Bindable
  protected SingleFilterModel mFilterModel;

  /**
   * The subclass supplies the four views after looking them up, and they stay fixed for the life
   * of the binding.
   */
  protected TvupushSingleFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filterBtn, FrameLayout filterItemFrameLayout,
      RoundImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBtn = filterBtn;
    this.filterItemFrameLayout = filterItemFrameLayout;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Abstract, so the concrete binding decides how this model feeds the views; null is accepted.
   */
  public abstract void setFilterSettingModel(@Nullable FilterSettingModel filterSettingModel);

  @Nullable
  public FilterSettingModel getFilterSettingModel() {
    return mFilterSettingModel;
  }

  /**
   * Takes the per-item filter model separately from the settings model, so either can change
   * without resetting the other.
   */
  public abstract void setFilterModel(@Nullable SingleFilterModel filterModel);

  @Nullable
  public SingleFilterModel getFilterModel() {
    return mFilterModel;
  }

  @NonNull
  public static TvupushSingleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvupushSingleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filter item layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<TvupushSingleFilterItemBinding>inflateInternal(inflater, R.layout.tvupush_single_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvupushSingleFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvupushSingleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, so the layout params are left unset.
    return ViewDataBinding.<TvupushSingleFilterItemBinding>inflateInternal(inflater, R.layout.tvupush_single_filter_item, null, false, component);
  }

  public static TvupushSingleFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TvupushSingleFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for this view, which must come from the filter item
    // layout.
    return (TvupushSingleFilterItemBinding)bind(component, view, R.layout.tvupush_single_filter_item);
  }
}
