/*
 * Keeps the four text views of the overlay-permission dialog in step with an
 * OverlayPermissionTextModel. Setting the model, or a change to any of its four shown properties,
 * sets a bit in a shared dirty mask and asks for a rebind. executeBindings later takes and clears
 * that mask under the object's lock, then copies only the texts whose bits are set. Bit 0x1 means
 * the whole model, 0x2 to 0x10 mean one property each, and 0x20 means a full invalidation, so each
 * view's mask is 0x1, its own bit and 0x20.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TvuOverlayPermissionDialogBindingImpl extends TvuOverlayPermissionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TvuOverlayPermissionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the view array: index 0 is the root LinearLayout, 1 and 2 are the
        // two plain TextViews, and 3 and 4 are the cancel and confirm RoundTextViews handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuOverlayPermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the text model is watched, as local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[3]
            , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[4]
            );
        // The marker tags were only needed to find these views when the array was built, so they
        // are cleared once the views are captured.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with the single full-invalidation bit 0x20, so
        // the first executeBindings writes all four texts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is shared with property-change callbacks, so every read and write of it happens
        // under this lock.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the overlayPermissionTextModel id is known here; for any other id nothing changes,
        // and false tells the caller the variable was not taken.
        if (com.bytedance.live.sdk.BR.overlayPermissionTextModel == variableId) {
            setOverlayPermissionTextModel((com.bytedance.live.sdk.player.model.OverlayPermissionTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayPermissionTextModel(@Nullable com.bytedance.live.sdk.player.model.OverlayPermissionTextModel OverlayPermissionTextModel) {
        // Moves the change listener for local field 0 from the old model to the new one before the
        // reference is stored.
        updateRegistration(0, OverlayPermissionTextModel);
        this.mOverlayPermissionTextModel = OverlayPermissionTextModel;
        synchronized(this) {
            // Bit 0x1 is in every view's mask, so all four texts are re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bytedance.live.sdk.BR.overlayPermissionTextModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; changes from any local field other than 0 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayPermissionTextModel((com.bytedance.live.sdk.player.model.OverlayPermissionTextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayPermissionTextModel(com.bytedance.live.sdk.player.model.OverlayPermissionTextModel OverlayPermissionTextModel, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new model and sets
        // 0x1.
        if (fieldId == com.bytedance.live.sdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.openOverlayPermission) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.openOverlayPermissionTips) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.noUseOverlay) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.openOverlayNow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A property this layout does not show leaves the mask alone and returns false, so no
        // rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during the
        // view updates sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overlayPermissionTextModelOpenOverlayNow = null;
        java.lang.String overlayPermissionTextModelOpenOverlayPermission = null;
        java.lang.String overlayPermissionTextModelNoUseOverlay = null;
        // Read once into a local so all four getters use the same model reference.
        com.bytedance.live.sdk.player.model.OverlayPermissionTextModel overlayPermissionTextModel = mOverlayPermissionTextModel;
        java.lang.String overlayPermissionTextModelOpenOverlayPermissionTips = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // Example: a change to openOverlayNow alone sets 0x10; 0x31 matches it while 0x23,
                // 0x29 and 0x25 do not, so only this getter runs and only confirmButton is updated
                // below. With a null model the getter is skipped and the string stays null.
                if ((dirtyFlags & 0x31L) != 0 && overlayPermissionTextModel != null) {
                    // read overlayPermissionTextModel.openOverlayNow
                    overlayPermissionTextModelOpenOverlayNow = overlayPermissionTextModel.getOpenOverlayNow();
                }
                if ((dirtyFlags & 0x23L) != 0 && overlayPermissionTextModel != null) {
                    // read overlayPermissionTextModel.openOverlayPermission
                    overlayPermissionTextModelOpenOverlayPermission = overlayPermissionTextModel.getOpenOverlayPermission();
                }
                if ((dirtyFlags & 0x29L) != 0 && overlayPermissionTextModel != null) {
                    // read overlayPermissionTextModel.noUseOverlay
                    overlayPermissionTextModelNoUseOverlay = overlayPermissionTextModel.getNoUseOverlay();
                }
                if ((dirtyFlags & 0x25L) != 0 && overlayPermissionTextModel != null) {
                    // read overlayPermissionTextModel.openOverlayPermissionTips
                    overlayPermissionTextModelOpenOverlayPermissionTips = overlayPermissionTextModel.getOpenOverlayPermissionTips();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Each view is written under the same mask used to read its string, so a view is only
            // touched when its value was refreshed; with a null model these calls are given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, overlayPermissionTextModelNoUseOverlay);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, overlayPermissionTextModelOpenOverlayNow);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, overlayPermissionTextModelOpenOverlayPermission);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, overlayPermissionTextModelOpenOverlayPermissionTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
