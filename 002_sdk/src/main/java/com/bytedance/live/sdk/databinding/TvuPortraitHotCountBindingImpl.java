/*
 * Binds a viewer-count row, made of an icon and a text, to a PortraitPlayerModel that supplies the
 * count and its unit, and a CustomSettings that supplies the icon drawable and the text typeface.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the bits and updates only the views whose inputs are dirty. The count
 * and unit are always read and applied together, while the icon and typeface are handled
 * independently.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

@SuppressWarnings("unchecked")
public class TvuPortraitHotCountBindingImpl extends TvuPortraitHotCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. The root and both children are tagged, so mapBindings
        // fills exactly 3 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TvuPortraitHotCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvuPortraitHotCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable variables. Local id 0 is playerModel and 1 is customSetting, and these must
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit and schedules the first pass, which fills all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in masks 0x4d, 0x72, 0x62 and 0x52, so this one bit re-reads and
                // reapplies every value.
                mDirtyFlags = 0x40L;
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
     * Returns false for BR ids this layout doesn't declare. A value of the wrong type fails its
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel) {
        updateRegistration(0, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            // 0x1 appears only in mask 0x4d, so a new playerModel refreshes the count text and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        updateRegistration(1, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            // 0x2 is in 0x72, 0x62 and 0x52, so a new customSetting re-reads both the icon and the
            // typeface.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) object, fieldId);
            case 1 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel, int fieldId) {
        // BR._all sets the whole-object bit. Unlisted property ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.virtualPeopleCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass raise new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerModelPeopleCountUnit = null;
        android.graphics.drawable.Drawable customSettingGetPeopleCountIcon = null;
        android.graphics.Typeface customSettingGetPeopleCountFontStyle = null;
        // If playerModel is null, a count of 0 and a null unit are still passed to liveRoomHeat.
        int playerModelVirtualPeopleCount = 0;
        com.bytedance.live.sdk.player.model.PortraitPlayerModel playerModel = mPlayerModel;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;

        // 0x4d is 0x40|0x8|0x4|0x1. Both values are read under one null check because the text
        // adapter takes them together.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (playerModel != null) {
                    // read playerModel.peopleCountUnit
                    playerModelPeopleCountUnit = playerModel.getPeopleCountUnit();
                    // read playerModel.virtualPeopleCount
                    playerModelVirtualPeopleCount = playerModel.getVirtualPeopleCount();
            }
        }
        // 0x72 is 0x40|0x20|0x10|0x2, and the inner masks split it. For an icon change alone
        // (0x10), 0x10 & 0x62 is 0 and 0x10 & 0x52 is 0x10, so only the icon is read.
        if ((dirtyFlags & 0x72L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                    if (customSetting != null) {
                        // read customSetting.peopleCountFontStyle
                        customSettingGetPeopleCountFontStyle = customSetting.getPeopleCountFontStyle();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (customSetting != null) {
                        // read customSetting.peopleCountIcon
                        customSettingGetPeopleCountIcon = customSetting.getPeopleCountIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Sets the icon view's drawable, which is null when customSetting is null.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customHeatIcon(this.mboundView1, customSettingGetPeopleCountIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The typeface goes to the same TextView that liveRoomHeat fills below, so the two
            // updates fire on separate bits.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.mboundView2, customSettingGetPeopleCountFontStyle);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // Writes the count and unit into the text view whenever either one, the model, or
            // invalidateAll is dirty.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.liveRoomHeat(this.mboundView2, playerModelVirtualPeopleCount, playerModelPeopleCountUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerModel
        flag 1 (0x2L): customSetting
        flag 2 (0x4L): playerModel.virtualPeopleCount
        flag 3 (0x8L): playerModel.peopleCountUnit
        flag 4 (0x10L): customSetting.peopleCountIcon
        flag 5 (0x20L): customSetting.peopleCountFontStyle
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
