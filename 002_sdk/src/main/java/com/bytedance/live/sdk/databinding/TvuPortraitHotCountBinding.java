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
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;

/**
 * A Binding inherited from the {@link ViewDataBinding} abstract class will always have a root
 * View defined in the layout file. This instance holds a reference to it for easy access.
 */
@SuppressWarnings("unused")
public abstract class TvuPortraitHotCountBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected PortraitPlayerModel mPlayerModel;
  /**
   * Together with mPlayerModel these are the layout variables; they are set only by the generated
   * subclass setters.
   */
  @Bindable
  protected CustomSettings mCustomSetting;

  /**
   * @param bindingComponent The binding components (specified in the {@code <layout>}
   *     tag) to used while binding the view hierarchy.
   * @param root The root View for the binding.
   * @param localFieldCount The number of fields (values to bind).
   */
  protected TvuPortraitHotCountBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount gives the number of observable slots the subclass may register.
    super( bindingComponent, root, localFieldCount);
  }

  /**
   * Set the variable named playerModel.
   *
   * @param playerModel The playerModel value to set
   */
  public abstract void setPlayerModel(@Nullable PortraitPlayerModel playerModel);

  /**
   * @return The playerModel value last set via {@link #setPlayerModel(PortraitPlayerModel)} or the
   *     default value if none was set.
   */
  @Nullable
  public PortraitPlayerModel getPlayerModel() {
    return this.mPlayerModel;
  }
  /**
   * Set the variable named customSetting.
   *
   * @param customSetting The customSetting value to set
   */
  public abstract void setCustomSetting(@Nullable CustomSettings customSetting);

  /**
   * @return The customSetting value last set via {@link #setCustomSetting(CustomSettings)} or the
   *     default value if none was set.
   */
  @Nullable
  public CustomSettings getCustomSetting() {
    return this.mCustomSetting;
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
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was set through
    // DataBindingUtil.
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
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.tvu_portrait_hot_count producing a binding of this type.
    return (TvuPortraitHotCountBinding)inflateInternal(inflater, R.layout.tvu_portrait_hot_count, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate the view and bind it.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach, so the caller has to add the returned root to a view
    // tree.
    return (TvuPortraitHotCountBinding)inflateInternal(inflater, R.layout.tvu_portrait_hot_count, null, false, bindingComponent);
  }

  /**
   * Bind an inflated view to this binding.
   *
   * @param view The view to bind.
   * @return A binding or null if the method was called with an invalid layout.
   */
  public static TvuPortraitHotCountBinding bind(@NonNull View view) {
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
  public static TvuPortraitHotCountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from tvu_portrait_hot_count; other layouts yield null or a
    // failed cast, as the javadoc states.
    return (TvuPortraitHotCountBinding)bind(bindingComponent, view, R.layout.tvu_portrait_hot_count);
  }
}
