/*
 * Declares the typed view binding for the tvupush_landscape_compose_item layout. It holds an image
 * view, a seek bar, a text view and a bindable SingleComposeModel, which a concrete subclass turns
 * into view values. Callers get an instance from the static inflate or bind factories, which all
 * pass this layout's resource id to ViewDataBinding, and then give it a model through
 * setComposeModel.
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.vo.SingleComposeModel;

public abstract class TvupushLandscapeComposeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beautyImage;

  @NonNull
  public final SeekBar beautySeekBar;

  @NonNull
  public final TextView beautyText;

  /**
   * Holds the last model passed to setComposeModel; getComposeModel returns it, and the subclass
   * reads it when it binds.
   */
  @Bindable
  protected SingleComposeModel mComposeModel;

  /**
   * Subclasses pass in the views they have already located and the number of observable fields
   * they watch; the views are stored once and never reassigned.
   */
  protected TvupushLandscapeComposeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView beautyImage, SeekBar beautySeekBar, TextView beautyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyImage = beautyImage;
    this.beautySeekBar = beautySeekBar;
    this.beautyText = beautyText;
  }

  /**
   * Implementations receive the model to bind; null is allowed.
   */
  public abstract void setComposeModel(@Nullable SingleComposeModel composeModel);

  @Nullable
  public SingleComposeModel getComposeModel() {
    return mComposeModel;
  }

  @NonNull
  public static TvupushLandscapeComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers without custom adapters need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvupushLandscapeComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<TvupushLandscapeComposeItemBinding>inflateInternal(inflater, R.layout.tvupush_landscape_compose_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvupushLandscapeComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvupushLandscapeComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<TvupushLandscapeComposeItemBinding>inflateInternal(inflater, R.layout.tvupush_landscape_compose_item, null, false, component);
  }

  public static TvupushLandscapeComposeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TvupushLandscapeComposeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the view coming from
    // tvupush_landscape_compose_item.
    return (TvupushLandscapeComposeItemBinding)bind(component, view, R.layout.tvupush_landscape_compose_item);
  }
}
