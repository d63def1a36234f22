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
import com.bytedance.live.sdk.player.model.SingleAdModel;

/**
 * A Binding inherited from the {@link ViewDataBinding} abstract class will always have a root
 * View defined in the layout file. This instance holds a reference to it for easy access.
 */
@SuppressWarnings("unused")
public abstract class TvuPortraitImageViewAdBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SingleAdModel mSingleAdModel;

  /**
   * @param bindingComponent The binding components (specified in the {@code <layout>}
   *     tag) to used while binding the view hierarchy.
   * @param root The root View for the binding.
   * @param localFieldCount The number of fields (values to bind).
   */
  protected TvuPortraitImageViewAdBinding(Object bindingComponent, View root, int localFieldCount) {
    // The subclass decides how many observable slots it registers; singleAdModel is the only
    // declared variable.
    super( bindingComponent, root, localFieldCount);
  }

  /**
   * Set the variable named singleAdModel.
   *
   * @param singleAdModel The singleAdModel value to set
   */
  public abstract void setSingleAdModel(@Nullable SingleAdModel singleAdModel);

  /**
   * @return The singleAdModel value last set via {@link #setSingleAdModel(SingleAdModel)} or the
   *     default value if none was set.
   */
  @Nullable
  public SingleAdModel getSingleAdModel() {
    // Returns the field as stored; it is null until a model is set.
    return this.mSingleAdModel;
  }
  /**
   * Inflate the layout with the specified {@link LayoutInflater} into the specified parent
   * {@link ViewGroup} using the default component.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout.
   * @param root The parent View in which the inflated View goes, or <code>null</code> if
   *     there isn't one.
   * @param attachToRoot If true, the inflated View will be added to the root
   *     automatically. Otherwise, the caller is responsible for adding the root
   *     to the View returned by this method.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the layout with the specified {@link LayoutInflater} into the specified parent
   * {@link ViewGroup} and using the specified {@link DataBindingComponent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout.
   * @param root The parent View in which the inflated View goes, or <code>null</code> if
   *     there isn't one.
   * @param attachToRoot If true, the inflated View will be added to the root
   *     automatically. Otherwise, the caller is responsible for adding the root
   *     to the View returned by this method.
   * @param bindingComponent The {@link DataBindingComponent} used by this bind.
   * @return The binding for the inflated layout.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on tvu_portrait_image_view_ad being the layout whose generated binding
    // extends this class.
    return (TvuPortraitImageViewAdBinding)inflateInternal(inflater, R.layout.tvu_portrait_image_view_ad, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate the view and bind it.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate the view using the specified {@link DataBindingComponent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout.
   * @param bindingComponent The {@link DataBindingComponent} used by this bind.
   * @deprecated use {@link #inflate(LayoutInflater)}
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so layout params from a parent are not applied and the root is left unattached.
    return (TvuPortraitImageViewAdBinding)inflateInternal(inflater, R.layout.tvu_portrait_image_view_ad, null, false, bindingComponent);
  }

  /**
   * Bind an inflated view to this binding.
   *
   * @param view The view to bind.
   * @return A binding or null if the method was called with an invalid layout.
   */
  public static TvuPortraitImageViewAdBinding bind(@NonNull View view) {
    // Binding is done with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Bind an inflated view to this binding.
   *
   * @param view The view to bind.
   * @param bindingComponent The {@link DataBindingComponent} to use with the binding.
   * @deprecated use {@link #bind(View)}
   * @return A binding or null if the method was called with an invalid layout.
   */
  @Deprecated
  public static TvuPortraitImageViewAdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns null, or fails the cast, when the view was not inflated from
    // tvu_portrait_image_view_ad.
    return (TvuPortraitImageViewAdBinding)bind(bindingComponent, view, R.layout.tvu_portrait_image_view_ad);
  }
}
