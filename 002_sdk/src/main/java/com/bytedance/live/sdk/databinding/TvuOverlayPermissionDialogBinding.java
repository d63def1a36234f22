/*
 * Exposes the cancel and confirm RoundTextView buttons of the tvu_overlay_permission_dialog layout
 * and one bindable OverlayPermissionTextModel. The setter is abstract and left to a concrete
 * subclass, while the getter returns the stored field. Each static inflate or bind overload
 * resolves to R.layout.tvu_overlay_permission_dialog, using the default component when none is
 * passed.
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
import com.bytedance.live.sdk.player.model.OverlayPermissionTextModel;
import com.bytedance.live.sdk.player.view.RoundTextView;

/**
 * The buttons are final and assigned once in the constructor, so a caller can attach click
 * handling right after inflating.
 */
public abstract class TvuOverlayPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView confirmButton;

  /**
   * Null until the subclass setter writes it; the getter below returns it as stored.
   */
  @Bindable
  protected OverlayPermissionTextModel mOverlayPermissionTextModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the slots for
   * observing models.
   */
  protected TvuOverlayPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView cancelButton, RoundTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Abstract: the concrete subclass decides how the text model is observed and when the dialog's
   * views refresh.
   */
  public abstract void setOverlayPermissionTextModel(
      @Nullable OverlayPermissionTextModel overlayPermissionTextModel);

  @Nullable
  public OverlayPermissionTextModel getOverlayPermissionTextModel() {
    return mOverlayPermissionTextModel;
  }

  /**
   * Inflates against root; when attachToRoot is false, root only supplies layout params and the
   * view stays detached.
   */
  @NonNull
  public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TvuOverlayPermissionDialogBinding)ViewDataBinding.<TvuOverlayPermissionDialogBinding>inflateInternal(inflater, R.layout.tvu_overlay_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it inflates with no parent and does not
   * attach.
   */
  @Deprecated
  @NonNull
  public static TvuOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TvuOverlayPermissionDialogBinding)ViewDataBinding.<TvuOverlayPermissionDialogBinding>inflateInternal(inflater, R.layout.tvu_overlay_permission_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view tree from this layout, using the default component.
   */
  public static TvuOverlayPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuOverlayPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TvuOverlayPermissionDialogBinding)bind(component, view, R.layout.tvu_overlay_permission_dialog);
  }
}
