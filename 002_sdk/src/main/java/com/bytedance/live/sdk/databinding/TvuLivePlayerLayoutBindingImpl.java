/*
 * Binds the live player screen's views to its observable models: the header bar with exit and
 * share buttons, room name and header image, the announcement text, the background colour and back
 * image, the page-center ad, the full-screen container, and two included child bindings for the
 * account panel and the comment area. Each setter or observed property change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the model getters whose bits are set, applies the results to the matching
 * views, and finally runs the two child bindings. onFieldChange maps a registration slot and
 * property id to the narrowest bit, so a single property change touches only the views that depend
 * on it. The constructor must end with invalidateAll so that the first pass fills every view.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

/**
 * Concrete binding for the layout. The constructor passes exitBtn, headBar, mobileBackImage,
 * pageAds, shareBtn and the two child bindings up to TvuLivePlayerLayoutBinding, and this class
 * uses them as inherited fields.
 */
public class TvuLivePlayerLayoutBindingImpl extends TvuLivePlayerLayoutBinding {

    /**
     * Describes the included sub-layouts for a 17-slot binding array. The static block fills it so
     * that mapBindings creates child bindings for the two includes in slots 12 and 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Maps view ids to binding slots for views that are located by id: the card view, the shopping
     * card and the ad view, in slots 14 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The views below are used only by this class's own view updates, so they are kept as private
     * fields here rather than passed to the parent constructor with the other slots.
     */
    @NonNull
    private final android.widget.FrameLayout backgroundLayout;
    @NonNull
    private final android.widget.TextView announcementView;
    @NonNull
    private final android.widget.ImageView headerImage;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView roomNameView;
    @NonNull
    private final android.view.View accountBannerView;
    @NonNull
    private final android.widget.FrameLayout fullScreenLayout;

    /**
     * mapBindings walks the root view and returns the 17-slot array that the private constructor
     * unpacks by index. The slot numbers must agree with sIncludes and sViewsWithIds.
     */
    public TvuLivePlayerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TvuLivePlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable registration slots, ids 0 to 10, that onFieldChange
        // switches over. Each cast takes an inherited field from its fixed slot, so a layout whose
        // views do not match fails here with a ClassCastException.
        super(bindingComponent, root, 11
            , (com.bytedance.live.sdk.databinding.TvuCommentLayoutBinding) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.bytedance.live.sdk.player.view.FloatingAdView) bindings[16]
            , (com.bytedance.live.sdk.player.view.FloatingShoppingCardView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (CardView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.bytedance.live.sdk.player.view.CustomViewPager) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) bindings[12]
            );
        // Each view's tag is reset to null once its slot is filled. The three views in slots 14 to
        // 16, which are found by id, are not touched.
        this.exitBtn.setTag(null);
        this.headBar.setTag(null);
        // Slot 0 is the root FrameLayout. Its background colour comes from playerModel in
        // executeBindings.
        this.backgroundLayout = (android.widget.FrameLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.announcementView = (android.widget.TextView) bindings[11];
        this.announcementView.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.roomNameView = (android.widget.TextView) bindings[6];
        this.roomNameView.setTag(null);
        this.accountBannerView = (android.view.View) bindings[8];
        this.accountBannerView.setTag(null);
        this.fullScreenLayout = (android.widget.FrameLayout) bindings[9];
        this.fullScreenLayout.setTag(null);
        this.mobileBackImage.setTag(null);
        this.pageAds.setTag(null);
        this.shareBtn.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Must come last, because it uses every field assigned above, including the two child
        // bindings it also invalidates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        tvuLiveRoomAccount.invalidateAll();
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvuLiveRoomAccount.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else if (BR.shareModel == variableId) {
            setShareModel((com.bytedance.live.sdk.player.model.ShareModel) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else if (BR.accountBannerModel == variableId) {
            setAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else if (BR.pageCenterAdModel == variableId) {
            setPageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) variable);
        }
        else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        }
        else if (BR.menuPagerModel == variableId) {
            setMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        updateRegistration(1, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentModel) {
        // Slot 2, bit 0x4. commentModel has no property-level bits, so any change to it reruns
        // only setCommentConfig on the comment child.
        updateRegistration(2, commentModel);
        this.mCommentModel = commentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
    @Override
    public void setShareModel(@Nullable com.bytedance.live.sdk.player.model.ShareModel shareModel) {
        // Slot 3, bit 0x8. The enableShare property also has its own bit, 0x4000, which
        // onChangeShareModel sets.
        updateRegistration(3, shareModel);
        this.mShareModel = shareModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shareModel);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel) {
        // Slot 4, bit 0x10. playerModel feeds most of this layout, so this bit reruns every
        // playerModel read and view update in executeBindings.
        updateRegistration(4, playerModel);
        this.mPlayerModel = playerModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setAccountBannerModel(@Nullable com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel) {
        // Slot 5, bit 0x20. This bit recomputes both the banner visibility and the account panel
        // visibility, and passes the model on to the account child.
        updateRegistration(5, accountBannerModel);
        this.mAccountBannerModel = accountBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.accountBannerModel);
        super.requestRebind();
    }
    @Override
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel) {
        this.mSpeedModel = speedModel;
    }
    @Override
    public void setPageCenterAdModel(@Nullable com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel) {
        // Slot 7, bit 0x80. This bit re-reads pageAdvertisementEnable and resets pageAds
        // visibility.
        updateRegistration(7, pageCenterAdModel);
        this.mPageCenterAdModel = pageCenterAdModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pageCenterAdModel);
        super.requestRebind();
    }
    @Override
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel resolutionModel) {
        this.mResolutionModel = resolutionModel;
    }
    @Override
    public void setMenuPagerModel(@Nullable com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel) {
        // Slot 9, bit 0x200. The model is only forwarded to the comment child binding.
        updateRegistration(9, menuPagerModel);
        this.mMenuPagerModel = menuPagerModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.menuPagerModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tvuLiveRoomAccount.setLifecycleOwner(lifecycleOwner);
        this.commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.bytedance.live.sdk.databinding.TvuCommentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 2 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 3 :
                return onChangeShareModel((com.bytedance.live.sdk.player.model.ShareModel) object, fieldId);
            case 4 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 5 :
                return onChangeAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) object, fieldId);
            case 6 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
            case 7 :
                return onChangePageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) object, fieldId);
            case 8 :
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
            case 9 :
                return onChangeMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) object, fieldId);
            case 10 :
                return onChangeTvuLiveRoomAccount((com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.bytedance.live.sdk.databinding.TvuCommentLayoutBinding CommentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as the setter; a named
        // property sets only its own bit. For example, an exitRoomIcon change sets 0x800. Of the
        // inner masks, only 0x10000802 matches it, so executeBindings re-reads the icon and calls
        // customIcon on exitBtn, while the share icon, the ad ratio and the exit icon position are
        // left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.exitRoomIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.shareIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.pageCenterAdRatio) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareModel(com.bytedance.live.sdk.player.model.ShareModel ShareModel, int fieldId) {
        // The enableShare bit 0x4000 is part of the 0x10004008 mask, so it both re-reads the flag
        // and updates shareBtn visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enableShare) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        // Ten properties, with bits 0x8000 to 0x1000000, each pair with one view update in
        // executeBindings. For example, a name change sets 0x100000, which only the 0x10100010
        // mask matches, so roomName is the only adapter call made.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileBackImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileBackImageEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.headerImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.headerImageEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.announcementEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.fontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.announcement) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBannerModel(com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel, int fieldId) {
        // Both properties, businessAccountEnable (0x2000000) and forceGone (0x4000000), fall
        // inside the 0x16000020 mask, because both visibilities computed in executeBindings depend
        // on both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.businessAccountEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.forceGone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageCenterAdModel(com.bytedance.live.sdk.player.model.PageCenterAdModel PageCenterAdModel, int fieldId) {
        // pageAdvertisementEnable sets 0x8000000, which is inside the 0x18000080 mask that drives
        // pageAds visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.pageAdvertisementEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuPagerModel(com.bytedance.live.sdk.player.model.MenuPagerModel MenuPagerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvuLiveRoomAccount(com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding TvuLiveRoomAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, so the whole pass works on one set of model
        // references.
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        boolean customSeetingsLandScapeExitIconPosition = false;
        boolean shareModelEnableShare = false;
        int shareModelEnableShareViewVISIBLEViewGONE = 0;
        boolean playerModelHeaderImageEnable = false;
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        android.graphics.drawable.Drawable customSeetingsExitRoomIcon = null;
        boolean accountBannerModelBusinessAccountEnable = false;
        boolean playerModelMobileBackImageEnable = false;
        boolean accountBannerModelForceGone = false;
        boolean accountBannerModelNotForceGone = false;
        boolean accountBannerGone = false;
        boolean accountVisible = false;
        com.bytedance.live.sdk.player.model.ShareModel shareModel = mShareModel;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        boolean playerModelAnnouncementEnable = false;
        int playerModelFontColor = 0;
        boolean pageCenterAdModelPageAdvertisementEnable = false;
        int pageCenterAdModelPageAdvertisementEnableViewVISIBLEViewGONE = 0;
        int playerModelHeaderImageEnableViewVISIBLEViewGONE = 0;
        int playerModelMobileBackImageEnableViewVISIBLEViewGONE = 0;
        float customSeetingsPageCenterAdRatio = 0;
        int playerModelBackgroundColor = 0;
        int accountBannerGoneViewGONEViewVISIBLE = 0;
        int accountVisibleViewVISIBLEViewGONE = 0;
        java.lang.String playerModelMobileBackImage = null;
        java.lang.String playerModelHeaderImageUrl = null;
        boolean fusionPlayerModelFullScreen = false;
        java.lang.String playerModelName = null;
        com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel = mAccountBannerModel;
        com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel = mPageCenterAdModel;
        com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel = mMenuPagerModel;
        android.graphics.drawable.Drawable customSeetingsShareIcon = null;
        java.lang.String playerModelAnnouncement = null;

        // The outer mask is the union of the four inner customSettings masks: the whole object
        // 0x2, exitRoomIcon 0x800, shareIcon 0x1000 and pageCenterAdRatio 0x2000, plus the
        // invalidate-all bit 0x10000000.
        if ((dirtyFlags & 0x10003802L) != 0) {


            if (((dirtyFlags & 0x10000802L) != 0)) {

                    if (customSettings != null) {
                        // read customSettings.exitRoomIcon
                        customSeetingsExitRoomIcon = customSettings.getExitRoomIcon();
                    }
            }
            // landScapeExitIconPosition has no property bit. It is re-read only when the whole
            // object is set or reported changed, or after invalidateAll.
            if (((dirtyFlags & 0x10000002L) != 0)) {

                    if (customSettings != null) {
                        // read customSettings.landScapeExitIconPosition
                        customSeetingsLandScapeExitIconPosition = customSettings.isLandScapeExitIconPosition();
                    }
            }
            if (((dirtyFlags & 0x10002002L) != 0)) {

                    if (customSettings != null) {
                        // read customSettings.pageCenterAdRatio
                        customSeetingsPageCenterAdRatio = customSettings.getPageCenterAdRatio();
                    }
            }
            if (((dirtyFlags & 0x10001002L) != 0)) {

                    if (customSettings != null) {
                        // read customSettings.shareIcon
                        customSeetingsShareIcon = customSettings.getShareIcon();
                    }
            }
        }
        // Bit 0x8 and bit 0x4000 both re-read enableShare. A false value, which includes the case
        // of a null shareModel, hides shareBtn with GONE.
        if ((dirtyFlags & 0x10004008L) != 0) {


            if (shareModel != null) {
                // read shareModel.enableShare
                shareModelEnableShare = shareModel.isEnableShare();
            }
            if((dirtyFlags & 0x10004008L) != 0) {
                if(shareModelEnableShare) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read shareModel.enableShare ? View.VISIBLE : View.GONE
                shareModelEnableShareViewVISIBLEViewGONE = ((shareModelEnableShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11ff8010 combines the playerModel bit 0x10, its ten property bits 0x8000 to 0x1000000,
        // and 0x10000000. Any playerModel change therefore enters here, and each inner check
        // narrows the work to one property.
        if ((dirtyFlags & 0x11ff8010L) != 0) {


            if (((dirtyFlags & 0x10800010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.fontColor
                        playerModelFontColor = playerModel.getFontColor();
                    }
            }
            if (((dirtyFlags & 0x10040010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.headerImageUrl
                        playerModelHeaderImageUrl = playerModel.getHeaderImageUrl();
                    }
            }
            if (((dirtyFlags & 0x10008010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.backgroundColor
                        playerModelBackgroundColor = playerModel.getBackgroundColor();
                    }
            }
            if (((dirtyFlags & 0x10400010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.announcementEnable
                        playerModelAnnouncementEnable = playerModel.isAnnouncementEnable();
                    }
            }
            // headerImageEnable chooses VISIBLE or GONE. The URL is read separately under 0x40000,
            // so hiding the image does not reload its content.
            if ((dirtyFlags & 0x10080010L) != 0) {


                    if (playerModel != null) {
                        // read playerModel.headerImageEnable
                        playerModelHeaderImageEnable = playerModel.isHeaderImageEnable();
                    }
                if((dirtyFlags & 0x10080010L) != 0) {
                    if(playerModelHeaderImageEnable) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read playerModel.headerImageEnable ? View.VISIBLE : View.GONE
                    playerModelHeaderImageEnableViewVISIBLEViewGONE = ((playerModelHeaderImageEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x10100010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.name
                        playerModelName = playerModel.getName();
                    }
            }
            if (((dirtyFlags & 0x10010010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.mobileBackImage
                        playerModelMobileBackImage = playerModel.getMobileBackImage();
                    }
            }
            // The back image follows the same pattern: the enable flag decides visibility, and the
            // URL is read at 0x10000 under its own mask.
            if (((dirtyFlags & 0x10020010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.mobileBackImageEnable
                        playerModelMobileBackImageEnable = playerModel.isMobileBackImageEnable();
                    }
                if((dirtyFlags & 0x10020010L) != 0) {
                    if(playerModelMobileBackImageEnable) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read playerModel.mobileBackImageEnable ? View.VISIBLE : View.GONE
                    playerModelMobileBackImageEnableViewVISIBLEViewGONE = ((playerModelMobileBackImageEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x11000010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.announcement
                        playerModelAnnouncement = playerModel.getAnnouncement();
                    }
            }
            if (((dirtyFlags & 0x10200010L) != 0)) {

                    if (playerModel != null) {
                        // read playerModel.fullScreen
                        fusionPlayerModelFullScreen = playerModel.getFullScreen();
                    }
            }
        }
        // Both account visibilities depend on businessAccountEnable and forceGone, so any of 0x20,
        // 0x2000000, 0x4000000 or 0x10000000 enters here. The branch bits set below feed the
        // forceGone block: true sets 0x400000000, false sets 0x80000000, and the 0x480000000 mask
        // matches either one.
        if ((dirtyFlags & 0x16000020L) != 0) {


            if (accountBannerModel != null) {
                // read accountBannerModel.businessAccountEnable
                accountBannerModelBusinessAccountEnable = accountBannerModel.isBusinessAccountEnable();
            }
            if((dirtyFlags & 0x16000020L) != 0) {
                if(accountBannerModelBusinessAccountEnable) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Bits 0x80, 0x8000000 or 0x10000000 re-read pageAdvertisementEnable. A null
        // pageCenterAdModel leaves the flag false, which hides pageAds.
        if ((dirtyFlags & 0x18000080L) != 0) {


            if (pageCenterAdModel != null) {
                // read pageCenterAdModel.pageAdvertisementEnable
                pageCenterAdModelPageAdvertisementEnable = pageCenterAdModel.isPageAdvertisementEnable();
            }
            if((dirtyFlags & 0x18000080L) != 0) {
                if(pageCenterAdModelPageAdvertisementEnable) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read pageCenterAdModel.pageAdvertisementEnable ? View.VISIBLE : View.GONE
                pageCenterAdModelPageAdvertisementEnableViewVISIBLEViewGONE = ((pageCenterAdModelPageAdvertisementEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The account block above always sets one of the two bits in 0x480000000, so forceGone is
        // read whenever that block ran. The negation is computed only on the
        // businessAccountEnable-true branch (0x400000000), because only the accountVisible ternary
        // uses it.
        if ((dirtyFlags & 0x480000000L) != 0) {


            if (accountBannerModel != null) {
                // read accountBannerModel.forceGone
                accountBannerModelForceGone = accountBannerModel.isForceGone();
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                // read !accountBannerModel.forceGone
                accountBannerModelNotForceGone = !accountBannerModelForceGone;
            }
        }
        // Tracing the two ternaries: business true and forceGone false gives the banner GONE and
        // the account panel VISIBLE; business true and forceGone true hides both; business false
        // and forceGone false shows the banner and hides the panel; business false and forceGone
        // true hides both.
        if ((dirtyFlags & 0x16000020L) != 0) {

                // read accountBannerModel.businessAccountEnable ? true : accountBannerModel.forceGone
                accountBannerGone = ((accountBannerModelBusinessAccountEnable) ? (true) : (accountBannerModelForceGone));
                // read accountBannerModel.businessAccountEnable ? !accountBannerModel.forceGone : false
                accountVisible = ((accountBannerModelBusinessAccountEnable) ? (accountBannerModelNotForceGone) : (false));
            if((dirtyFlags & 0x16000020L) != 0) {
                if(accountBannerGone) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x16000020L) != 0) {
                if(accountVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // The mappings are inverted between the two: accountBannerGone true maps to GONE,
                // whereas accountVisible true maps to VISIBLE.
                accountBannerGoneViewGONEViewVISIBLE = ((accountBannerGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                accountVisibleViewVISIBLEViewGONE = ((accountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here on, views are written. Each mask repeats the one used when its value was read,
        // so a view is touched only when its input was re-read in this pass.
        if ((dirtyFlags & 0x10000004L) != 0) {

            // Forwards the model to the comment child binding, whose own bindings run at the end
            // of this method.
            this.commentLayout.setCommentConfig(commentModel);
        }
        if ((dirtyFlags & 0x10000002L) != 0) {

            this.commentLayout.setCustomSettings(customSettings);
            // The exit icon position and both children's settings are updated only under the
            // whole-object bit or invalidateAll, since none of them has a property bit.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.exitIconPosition(this.headBar, customSeetingsLandScapeExitIconPosition);
            this.tvuLiveRoomAccount.setCustomSetting(customSettings);
        }
        if ((dirtyFlags & 0x10000200L) != 0) {

            this.commentLayout.setMenuPagerModel(menuPagerModel);
        }
        if ((dirtyFlags & 0x10000802L) != 0) {

            // customIcon receives null for exitBtn when customSettings is null.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.exitBtn, customSeetingsExitRoomIcon);
        }
        if ((dirtyFlags & 0x10008010L) != 0) {

            // Converters wraps the int colour in a drawable. With a null playerModel the colour is
            // 0.
            ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(playerModelBackgroundColor));
        }
        if ((dirtyFlags & 0x10400010L) != 0) {

            // Announcement enable state, font colour and text are three separate updates on the
            // same view, each with its own bit. Changing fontColor (0x800000) therefore recolours
            // the view without setting the text again.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.announcementEnable(this.announcementView, playerModelAnnouncementEnable);
        }
        if ((dirtyFlags & 0x10800010L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.announcementView, playerModelFontColor);
        }
        if ((dirtyFlags & 0x11000010L) != 0) {

            TextViewBindingAdapter.setText(this.announcementView, playerModelAnnouncement);
        }
        if ((dirtyFlags & 0x10040010L) != 0) {

            // headerImage and mobileBackImage both load through setImageUrl. For each of them, the
            // URL and the visibility have separate masks.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.headerImage, playerModelHeaderImageUrl);
        }
        if ((dirtyFlags & 0x10080010L) != 0) {

            this.headerImage.setVisibility(playerModelHeaderImageEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10100010L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomName(this.roomNameView, playerModelName);
        }
        if ((dirtyFlags & 0x16000020L) != 0) {

            // The banner view and the account child's root get their visibility in the same step,
            // so both always reflect the same pair of inputs.
            this.accountBannerView.setVisibility(accountBannerGoneViewGONEViewVISIBLE);
            this.tvuLiveRoomAccount.getRoot().setVisibility(accountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10200010L) != 0) {

            // fullScreen is read only under 0x10, 0x200000 or 0x10000000, and defaults to false
            // when playerModel is null.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.fusionPlayerFullScreen(this.fullScreenLayout, fusionPlayerModelFullScreen);
        }
        if ((dirtyFlags & 0x10010010L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.mobileBackImage, playerModelMobileBackImage);
        }
        if ((dirtyFlags & 0x10020010L) != 0) {

            this.mobileBackImage.setVisibility(playerModelMobileBackImageEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10002002L) != 0) {

            // The ratio defaults to 0 when customSettings is null. It reaches the adapter only
            // under 0x2, 0x2000 or the invalidate-all bit.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customRatio(this.pageAds, customSeetingsPageCenterAdRatio);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            this.pageAds.setVisibility(pageCenterAdModelPageAdvertisementEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10001002L) != 0) {

            // The share icon is applied under 0x1000, while shareBtn visibility follows shareModel
            // below; the two are independent updates on the same button.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.shareBtn, customSeetingsShareIcon);
        }
        if ((dirtyFlags & 0x10004008L) != 0) {

            this.shareBtn.setVisibility(shareModelEnableShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000020L) != 0) {

            // The account child receives the model only on its whole-object bit. forceGone or
            // businessAccountEnable changes alter visibility here without sending the model again.
            this.tvuLiveRoomAccount.setAccountBannerModel(accountBannerModel);
        }
        // The children run after this binding has pushed the new values into them, so they apply
        // those values in this same pass.
        executeBindingsOn(tvuLiveRoomAccount);
        executeBindingsOn(commentLayout);
    }
    /**
     * Java runs this initializer before the constructor body, so the all-ones value is replaced by
     * 0x10000000 when the constructor calls invalidateAll. Bits 0x1 to 0x400 mark slots 0 to 10,
     * 0x800 to 0x8000000 mark single properties, and 0x10000000 marks a full rebind. Higher bits
     * appear only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Index 3, the headerLayout, is the parent of both includes. Their bindings go to slots 12
        // and 13, in the same order as the layout names and resource ids.
        sIncludes.setIncludes(3, new String[] {"tvu_portrait_account", "tvu_comment_layout"}, new int[] {12, 13},
                new int[] {R.layout.tvu_portrait_account, R.layout.tvu_comment_layout});
        // These three ids get slots 14 to 16, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_player_card_view, 14);
        sViewsWithIds.put(R.id.floating_shopping_card, 15);
        sViewsWithIds.put(R.id.floating_ad_view, 16);
    }
}
