/*
 * Binds one sticker list item to a SingleStickerModel, whose iconResId sets the round icon, and a
 * StickerSettingModel, whose current sticker decides whether the item frame shows as selected.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates just the icon, just the selection, or
 * both. Slot 0 watches the setting model's current sticker and is re-pointed each time selection
 * is recomputed; slot 1 watches the setting model and slot 2 the sticker model.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.push.BR;

public class TvupushSingleStickerItemBindingImpl extends TvupushSingleStickerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, all three views come from the layout's binding tags: the root
        // at 0, the FrameLayout at 1 and the icon at 2, matching the count of 3 given to
        // mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.bytedance.live.push.view.RoundImageView iconView;

    public TvupushSingleStickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvupushSingleStickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.bytedance.live.push.view.RoundImageView) bindings[2];
        this.iconView.setTag(null);
        this.stickerItemLayout.setTag(null);
        setRootTag(root);
        // Only the rebind-all bit 0x10 is set, and it lies in both masks 0x17 and 0x1c, so the
        // first pass writes both the icon and the selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.stickerSettingModel == variableId) {
            setStickerSettingModel((com.bytedance.live.push.model.StickerSettingModel) variable);
        }
        else if (BR.stickerModel == variableId) {
            setStickerModel((com.bytedance.live.push.cv.vo.SingleStickerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStickerSettingModel(@Nullable com.bytedance.live.push.model.StickerSettingModel StickerSettingModel) {
        // Example: a new setting model marks 0x2, which only 0x17 contains, so the next pass
        // recomputes the selection without touching the icon.
        updateRegistration(1, StickerSettingModel);
        this.mStickerSettingModel = StickerSettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stickerSettingModel);
        super.requestRebind();
    }
    public void setStickerModel(@Nullable com.bytedance.live.push.cv.vo.SingleStickerModel StickerModel) {
        // Example: a new sticker model marks 0x4, which lies in both 0x17 and 0x1c, so both the
        // icon and the selection are redone.
        updateRegistration(2, StickerModel);
        this.mStickerModel = StickerModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stickerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots passed to updateRegistration in the setters and in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerSettingModelCurStickerModel((com.bytedance.live.push.cv.vo.SingleStickerModel) object, fieldId);
            case 1 :
                return onChangeStickerSettingModel((com.bytedance.live.push.model.StickerSettingModel) object, fieldId);
            case 2 :
                return onChangeStickerModel((com.bytedance.live.push.cv.vo.SingleStickerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerSettingModelCurStickerModel(com.bytedance.live.push.cv.vo.SingleStickerModel StickerSettingModelCurStickerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerSettingModel(com.bytedance.live.push.model.StickerSettingModel StickerSettingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.curStickerModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerModel(com.bytedance.live.push.cv.vo.SingleStickerModel StickerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the view updates sets new
            // bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.push.model.StickerSettingModel stickerSettingModel = mStickerSettingModel;
        com.bytedance.live.push.cv.vo.SingleStickerModel stickerSettingModelCurStickerModel = null;
        boolean stickerSettingModelCurStickerModelStickerModel = false;
        int stickerModelIconResId = 0;
        com.bytedance.live.push.cv.vo.SingleStickerModel stickerModel = mStickerModel;

        // 0x17 covers rebind-all, the sticker model, the setting model and the current sticker.
        if ((dirtyFlags & 0x17L) != 0) {



                if (stickerSettingModel != null) {
                    // read stickerSettingModel.curStickerModel
                    stickerSettingModelCurStickerModel = stickerSettingModel.getCurStickerModel();
                }
            updateRegistration(0, stickerSettingModelCurStickerModel);


                // read stickerSettingModel.curStickerModel == stickerModel
                stickerSettingModelCurStickerModelStickerModel = (stickerSettingModelCurStickerModel) == (stickerModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                // With a null stickerModel, imgResId receives 0.
                if (stickerModel != null) {
                    // read stickerModel.iconResId
                    stickerModelIconResId = stickerModel.getIconResId();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.imgResId(this.iconView, stickerModelIconResId);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.stickerItemLayout, stickerSettingModelCurStickerModelStickerModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: stickerSettingModel.curStickerModel
        0x2L: stickerSettingModel
        0x4L: stickerModel
        0x8L: stickerModel.iconResId
        0x10L: rebind all
    */
}
