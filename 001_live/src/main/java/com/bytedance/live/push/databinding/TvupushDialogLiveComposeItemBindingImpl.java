/*
 * Implements the compose item binding. The icon shows the item's iconResId, the label shows its
 * name, and the frame is selected when the setting model's curComposeModel is this very item.
 * Three observer slots feed onFieldChange: slot 0 watches the item, slot 1 the setting model, and
 * slot 2 whichever item is currently chosen. Each change sets a dirty bit, and executeBindings
 * reads and clears the bits, reapplying only the views whose bits are set and re-registering slot
 * 2 whenever the selection is recomputed.
 */
package com.bytedance.live.push.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;

public class TvupushDialogLiveComposeItemBindingImpl extends TvupushDialogLiveComposeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TvupushDialogLiveComposeItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: index 0 is the root LinearLayout, 1 the frame, 2 the image and 3 the
    // text. The constructor passes them to the parent along with 3 observer slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TvupushDialogLiveComposeItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.beautyImage.setTag(null);
    this.beautyLayout.setTag(null);
    this.beautyText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only 0x20, a bit present in all three view masks, so the next bind refreshes icon, text
   * and selection.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches by variable id to the two setters; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.composeModel == variableId) {
      setComposeModel((com.bytedance.live.push.cv.vo.SingleComposeModel) variable);
    }
    else if (BR.composeSettingModel == variableId) {
      setComposeSettingModel((com.bytedance.live.push.model.ComposeSettingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in every view mask because icon, name and the selection comparison all depend on
   * the item.
   */
  @Override
  public void setComposeModel(@Nullable com.bytedance.live.push.cv.vo.SingleComposeModel ComposeModel) {
    updateRegistration(0, ComposeModel);
    this.mComposeModel = ComposeModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.composeModel);
    super.requestRebind();
  }

  /**
   * Bit 0x2 is only in the selection mask, since the setting model contributes nothing but
   * curComposeModel.
   */
  @Override
  public void setComposeSettingModel(
      @Nullable com.bytedance.live.push.model.ComposeSettingModel ComposeSettingModel) {
    updateRegistration(1, ComposeSettingModel);
    this.mComposeSettingModel = ComposeSettingModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.composeSettingModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeComposeModel((com.bytedance.live.push.cv.vo.SingleComposeModel) object, fieldId);
      case 1 :
        return onChangeComposeSettingModel((com.bytedance.live.push.model.ComposeSettingModel) object, fieldId);
      case 2 :
        return onChangeComposeSettingModelCurComposeModel((com.bytedance.live.push.cv.vo.SingleComposeModel) object, fieldId);
    }
    return false;
  }

  /**
   * Example: a name notification sets 0x10, which only the text mask 0x31 contains, so the icon
   * and selection are left untouched.
   */
  private boolean onChangeComposeModel(
      com.bytedance.live.push.cv.vo.SingleComposeModel ComposeModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.iconResId) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * A curComposeModel change sets 0x4, which only the selection mask 0x27 contains.
   */
  private boolean onChangeComposeSettingModel(
      com.bytedance.live.push.model.ComposeSettingModel ComposeSettingModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.curComposeModel) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 observes the currently chosen item, so a full change on it also sets 0x4 and the
   * selection is recomputed.
   */
  private boolean onChangeComposeSettingModelCurComposeModel(
      com.bytedance.live.push.cv.vo.SingleComposeModel ComposeSettingModelCurComposeModel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and zeroes the flags under the lock, so changes made during this pass set new bits for
    // a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean composeSettingModelCurComposeModelComposeModel = false;
    int composeModelIconResId = 0;
    java.lang.String composeModelName = null;
    com.bytedance.live.push.cv.vo.SingleComposeModel composeModel = mComposeModel;
    com.bytedance.live.push.model.ComposeSettingModel composeSettingModel = mComposeSettingModel;
    com.bytedance.live.push.cv.vo.SingleComposeModel composeSettingModelCurComposeModel = null;

    if ((dirtyFlags & 0x3fL) != 0) {

      // Each view has its own mask: 0x29 for the icon (item, iconResId, full), 0x31 for the text
      // (item, name, full) and 0x27 for the selection (item, setting model, current item, full).
      if ((dirtyFlags & 0x29L) != 0) {

          // A null item leaves the icon id at 0 and the name at null, and these defaults are
          // passed to the adapters unchanged.
          if (composeModel != null) {
            // read composeModel.iconResId
            composeModelIconResId = composeModel.getIconResId();
          }
      }
      if ((dirtyFlags & 0x31L) != 0) {

          if (composeModel != null) {
            // read composeModel.name
            composeModelName = composeModel.getName();
          }
      }
      if ((dirtyFlags & 0x27L) != 0) {

          if (composeSettingModel != null) {
            // read composeSettingModel.curComposeModel
            composeSettingModelCurComposeModel = composeSettingModel.getCurComposeModel();
          }
        // Points slot 2 at the current item just read, so that item's later changes mark the
        // selection dirty.
        updateRegistration(2, composeSettingModelCurComposeModel);


        // The comparison is by reference, so the item is selected only when it is the same
        // instance. If both values are null the result is true.
        if((dirtyFlags & 0x27L) != 0) {
            // read composeSettingModel.curComposeModel == composeModel
            composeSettingModelCurComposeModelComposeModel = composeSettingModelCurComposeModel == composeModel;
        }
      }
    }
    if ((dirtyFlags & 0x29L) != 0) {

      com.bytedance.live.push.binding.DataBindingAdapter.imgResId(this.beautyImage, composeModelIconResId);
    }
    if ((dirtyFlags & 0x27L) != 0) {

      com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.beautyLayout, composeSettingModelCurComposeModelComposeModel);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beautyText, composeModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
