/*
 * Pushes an account banner model and custom style settings into the views of the portrait account
 * layout. Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and reruns only the binding adapters whose inputs
 * changed. CustomSettings properties drive the card size, the card background and the text style.
 * The banner model supplies the head image URL and the account name, which is cut to 12 characters
 * plus "..." when longer. Flag 0x200 (invalidateAll) is part of every mask, so a full invalidation
 * refreshes every view.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuPortraitAccountBindingImpl extends TvuPortraitAccountBinding {

    /**
     * The layout includes no other layouts, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only account_child_cv is found by id and placed in slot 4 of the bindings array. Slots 0
        // to 3 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_child_cv, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TvuPortraitAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuPortraitAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the registration slots 0 (customSetting) and 1
        // (accountBannerModel) used by the setters and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each mapped view's tag once it has been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root view so a later bind call can find this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view from the
        // current variables, which are null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than OR-ing them. Flag 0x200 alone is
                // enough because every mask tested in executeBindings contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic BR variable id to the typed setter. It returns false for ids this
     * layout does not declare, so callers can tell the variable was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.accountBannerModel == variableId) {
            setAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        // Registers the object in slot 0, so its property-change notifications arrive in
        // onFieldChange with localFieldId 0. Replacing the object moves the registration to the
        // new one.
        updateRegistration(0, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            // Bit 0x1 appears in all five CustomSettings masks (0x205, 0x209, 0x211, 0x221,
            // 0x241). Swapping the whole settings object therefore reapplies size, color, font
            // size, typeface and font color.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    public void setAccountBannerModel(@Nullable com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel) {
        // Registers the banner model in slot 1, which routes its notifications to
        // onChangeAccountBannerModel.
        updateRegistration(1, AccountBannerModel);
        this.mAccountBannerModel = AccountBannerModel;
        synchronized(this) {
            // Bit 0x2 appears in both 0x282 (head image) and 0x302 (name), so a new model
            // refreshes the image and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountBannerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for settings and 1 for the banner model.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        // A BR._all notification dirties the whole variable, the same as calling its setter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.accountImageSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.accountViewColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.accountFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.accountFontType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.accountFontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returning false for other property ids means they never trigger a rebind here.
        return false;
    }
    private boolean onChangeAccountBannerModel(com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel, int fieldId) {
        // For the banner model, BR._all sets 0x2, covering both the image and the name bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.accountHeadImage) {
            // Only the head-image binding (mask 0x282) reruns.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.accountName) {
            // Only the name-text binding (mask 0x302) reruns.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customSettingAccountFontColor = 0;
        int customSettingAccountFontSize = 0;
        int accountNameLength = 0;
        android.graphics.Typeface customSettingAccountFontType = null;
        java.lang.String javaLangStringAccountBannerModelAccountHeadImage = null;
        // The variables are read once into locals, so the whole pass uses one consistent pair of
        // objects.
        com.bytedance.live.sdk.player.CustomSettings CustomSetting = mCustomSetting;
        int customSettingAccountImageSize = 0;
        com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel = mAccountBannerModel;
        int customSettingAccountViewColor = 0;
        java.lang.String accountBannerModelAccountNameSubstring0121 = null;
        boolean accountNameLength12 = false;
        java.lang.String accountBannerModelAccountNameSubstring012AccountBannerModelAccountNameString = null;
        java.lang.String accountBannerModelAccountName = null;
        java.lang.String javaLangStringAccountBannerModelAccountName = null;

        // 0x27d is the union of every CustomSettings bit plus 0x200. When CustomSetting is null,
        // the locals keep their defaults of 0 or null, and those defaults are still pushed to the
        // views below.
        if ((dirtyFlags & 0x27dL) != 0) {
            if ((dirtyFlags & 0x241L) != 0 && CustomSetting != null) {
                // read CustomSetting.accountFontColor
                customSettingAccountFontColor = CustomSetting.getAccountFontColor();
            }
            if ((dirtyFlags & 0x211L) != 0 && CustomSetting != null) {
                // read CustomSetting.accountFontSize
                customSettingAccountFontSize = CustomSetting.getAccountFontSize();
            }
            if ((dirtyFlags & 0x221L) != 0 && CustomSetting != null) {
                // read CustomSetting.accountFontType
                customSettingAccountFontType = CustomSetting.getAccountFontType();
            }
            if ((dirtyFlags & 0x205L) != 0 && CustomSetting != null) {
                // read CustomSetting.accountImageSize
                customSettingAccountImageSize = CustomSetting.getAccountImageSize();
            }
            if ((dirtyFlags & 0x209L) != 0 && CustomSetting != null) {
                // read CustomSetting.accountViewColor
                customSettingAccountViewColor = CustomSetting.getAccountViewColor();
            }
        }
        // 0x382 covers the banner model, its head image, its name and invalidateAll.
        if ((dirtyFlags & 0x382L) != 0) {
            if ((dirtyFlags & 0x282L) != 0 && AccountBannerModel != null) {
                // read AccountBannerModel.accountHeadImage
                javaLangStringAccountBannerModelAccountHeadImage = AccountBannerModel.getAccountHeadImage();
            }
            // Mask 0x302 means the model, its name or a full invalidation changed.
            if ((dirtyFlags & 0x302L) != 0) {
                if (AccountBannerModel != null) {
                    // read AccountBannerModel.accountName
                    accountBannerModelAccountName = AccountBannerModel.getAccountName();
                }
                // A null model or null name leaves the length at 0. The name is then treated as
                // short and the text is set to null.
                if((accountBannerModelAccountName) != null) {
                    // read AccountBannerModel.accountName.length()
                    accountNameLength = accountBannerModelAccountName.length();
                }
                // read AccountBannerModel.accountName.length() > 12
                accountNameLength12 = (accountNameLength) > (12);
                // Bits 0x800 (longer than 12) and 0x400 (12 or fewer) are only ever set in this
                // local copy, and they choose the branch below.
                if((dirtyFlags & 0x302L) != 0) {
                    if(accountNameLength12) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Example: a 15-character name gives length 15 > 12, so the text becomes its first 12
        // characters plus "...", 15 characters in all. A name of exactly 12 characters is shown
        // unchanged.
        if((dirtyFlags & 0x800L) != 0) {
                // read AccountBannerModel.accountName.substring(0, 12)
                accountBannerModelAccountNameSubstring012AccountBannerModelAccountNameString = ((accountBannerModelAccountName) != null) ? accountBannerModelAccountName.substring(0, 12) : null;
                // read AccountBannerModel.accountName.substring(0, 12) + "..."
                accountBannerModelAccountNameSubstring0121 = (accountBannerModelAccountNameSubstring012AccountBannerModelAccountNameString) + ("...");
        }
        // Picks the shortened or the original name. The shortened string is only built when bit
        // 0x800 was set above.
        if ((dirtyFlags & 0x302L) != 0) {
                // read AccountBannerModel.accountName.length() > 12 ? AccountBannerModel.accountName.substring(0, 12) + "..." : AccountBannerModel.accountName
                javaLangStringAccountBannerModelAccountName = ((accountNameLength12) ? (accountBannerModelAccountNameSubstring0121) : (accountBannerModelAccountName));
        }
        // Each adapter call runs only when its own mask matches, so an unrelated change does not
        // reapply a style. mboundView1 is the CardView in slot 1, not accountChildCv.
        if ((dirtyFlags & 0x205L) != 0) {
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customAccountSize(this.mboundView1, customSettingAccountImageSize);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customBgColor(this.mboundView1, customSettingAccountViewColor);
        }
        // The image view in slot 2 gets the head image URL, which may be null.
        if ((dirtyFlags & 0x282L) != 0) {
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitImageUrl(this.mboundView2, javaLangStringAccountBannerModelAccountHeadImage);
        }
        // The text view in slot 3 gets the font size, typeface and color in three separate calls,
        // each with its own bit.
        if ((dirtyFlags & 0x211L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.mboundView3, customSettingAccountFontSize);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.mboundView3, customSettingAccountFontType);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.mboundView3, customSettingAccountFontColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Runs with the same mask 0x302 that computed the display name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringAccountBannerModelAccountName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customSetting
        flag 1 (0x2L): accountBannerModel
        flag 2 (0x4L): customSetting.accountImageSize
        flag 3 (0x8L): customSetting.accountViewColor
        flag 4 (0x10L): customSetting.accountFontSize
        flag 5 (0x20L): customSetting.accountFontType
        flag 6 (0x40L): customSetting.accountFontColor
        flag 7 (0x80L): accountBannerModel.accountHeadImage
        flag 8 (0x100L): accountBannerModel.accountName
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): accountBannerModel.accountName.length() <= 12
        flag 11 (0x800L): accountBannerModel.accountName.length() > 12
    flag mapping end*/
}
