/*
 * Connects the portrait live-room screen's views to seven model objects and passes those models on
 * to four included sub-layout bindings. The constructor maps the inflated view tree into a 31-slot
 * array and keeps the slots it needs. It then forces a full first bind. Each setter, and each
 * observed property change, only sets a bit in the shared long mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads only the model
 * values whose bits are set, writes them to the views, and then runs the included bindings. Bit
 * 0x400000 stands for "everything" and is part of every mask tested in executeBindings, so a full
 * invalidation refreshes every view.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuPortraitLiveRoomLayoutBindingImpl extends TvuPortraitLiveRoomLayoutBinding  {

    /**
     * For each parent slot, this table records which layout is included there and which array slot
     * receives its binding. The 31 passed here is the size of the slot array that mapBindings
     * fills in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include inside the view at slot 3 lands in slot 15. The constructor casts slot 15 to
        // the account binding, so these numbers must stay in step with the cast list in the
        // private constructor.
        sIncludes.setIncludes(3, 
            new String[] {"tvu_portrait_account"},
            new int[] {15},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_account});
        // The hot-count include inside slot 4 goes to slot 16. The superclass call never receives
        // slot 16, so it is kept here as mboundView4.
        sIncludes.setIncludes(4, 
            new String[] {"tvu_portrait_hot_count"},
            new int[] {16},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_hot_count});
        // The control-bar include inside slot 7 goes to slot 18, which the superclass receives as
        // a TvuPortraitControlBarBinding.
        sIncludes.setIncludes(7, 
            new String[] {"tvu_portrait_control_bar"},
            new int[] {18},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_control_bar});
        // The comment-edit-text include inside slot 8 uses slot 17, while the control bar in slot
        // 7 uses 18. Binding slots follow this table, not the order of the parent slots.
        sIncludes.setIncludes(8, 
            new String[] {"tvu_portrait_comment_edit_text"},
            new int[] {17},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_comment_edit_text});
        // Views that have an id but no binding expression. mapBindings puts each one at the slot
        // given here, 19 through 30, so the superclass constructor can still receive them as typed
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to exactly one slot. Two ids sharing a slot would make one view overwrite
        // the other in the array.
        sViewsWithIds.put(R.id.portrait_bg_image, 19);
        sViewsWithIds.put(R.id.top_bar_bg, 20);
        sViewsWithIds.put(R.id.portrait_comment_list, 21);
        sViewsWithIds.put(R.id.image_text_card_btn_layout, 22);
        sViewsWithIds.put(R.id.image_text_card_btn, 23);
        sViewsWithIds.put(R.id.image_text_menu_btn_layout, 24);
        sViewsWithIds.put(R.id.image_text_menu_btn, 25);
        sViewsWithIds.put(R.id.shopping_card_menu_btn_layout, 26);
        sViewsWithIds.put(R.id.shopping_card_menu_btn, 27);
        sViewsWithIds.put(R.id.comment_edit_text_layout, 28);
        sViewsWithIds.put(R.id.floating_shopping_card, 29);
        sViewsWithIds.put(R.id.floating_ad_view, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Included hot-count binding from slot 16. Only this class holds it, and the constructor makes
     * this binding its container.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuPortraitHotCountBinding mboundView4;
    /**
     * Included comment-edit-text binding from slot 17. It receives the comment model in
     * executeBindings, and its pending work is checked in hasPendingBindings.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuPortraitCommentEditTextBinding mboundView8;

    /**
     * mapBindings walks the root view once and fills a 31-slot array using sIncludes and
     * sViewsWithIds. The private constructor then reads typed views and bindings out of that
     * array.
     */
    public TvuPortraitLiveRoomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type. If a slot holds a different type, the cast
     * throws ClassCastException when the binding is built.
     */
    private TvuPortraitLiveRoomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids this binding tracks, matching cases 0 to 8
        // in onFieldChange. Ids 5 and 6 are the control-bar and account included bindings; the
        // rest are models set through setters.
        super(bindingComponent, root, 9
            , (com.bytedance.live.sdk.databinding.TvuPortraitControlBarBinding) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.bytedance.live.sdk.player.view.FloatingAdView) bindings[30]
            , (com.bytedance.live.sdk.player.view.FloatingShoppingCardView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bytedance.live.sdk.player.view.PortraitCenterAdPageView) bindings[6]
            , (com.bytedance.live.sdk.player.view.PortraitCommentListView) bindings[21]
            , (com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            );
        // Views that binding expressions write to are reached through layout tags. Their tag is
        // cleared once they are mapped, so the lookup tag does not stay on the view.
        this.commentEditText.setTag(null);
        this.endPositionTopBar.setTag(null);
        this.exitBtn.setTag(null);
        this.languageBtn.setTag(null);
        // The frame at slot 1 has no superclass field, so it is held here. Its visibility follows
        // playerModel.mobileBackImageEnable.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.bytedance.live.sdk.databinding.TvuPortraitHotCountBinding) bindings[16];
        // Marks this binding as the container of the hot-count binding, so that binding's rebind
        // requests go through this one. Its own pending work is still checked and executed
        // explicitly further down.
        setContainedBinding(this.mboundView4);
        this.mboundView8 = (com.bytedance.live.sdk.databinding.TvuPortraitCommentEditTextBinding) bindings[17];
        // Same container link for the comment-edit-text binding in slot 17.
        setContainedBinding(this.mboundView8);
        this.portraitBottomBar.setTag(null);
        this.portraitBottomLayout.setTag(null);
        this.portraitCenterAdPage.setTag(null);
        this.portraitTopBar.setTag(null);
        this.rootLayout.setTag(null);
        this.shareBtn.setTag(null);
        this.speedSelectToast.setTag(null);
        this.startPositionTopBar.setTag(null);
        this.thumbUpBtn.setTag(null);
        this.transitionPageIv.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first bind. All views are written once on the next pass, even if no model has
        // been set yet, so every view starts from the defaults used for null models.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting the all bit 0x400000, which every mask in executeBindings
     * includes. The next pass then rewrites every view from the current models, including null
     * ones. Plain assignment drops any bits already pending, which loses nothing because the all
     * bit covers them. The four included bindings are invalidated as well before one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        portraitLiveRoomAccount.invalidateAll();
        mboundView4.invalidateAll();
        mboundView8.invalidateAll();
        bottomControlBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding still has dirty bits or if any of its four included bindings
     * reports pending work. The lock guards only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (portraitLiveRoomAccount.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (bottomControlBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a generic variable id to the matching typed setter. An unknown id returns false and
     * changes nothing. A known id with an object of the wrong class fails at the cast with
     * ClassCastException. Null passes through and clears that model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.PortraitCommentModel) variable);
        }
        else if (BR.shareModel == variableId) {
            setShareModel((com.bytedance.live.sdk.player.model.ShareModel) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) variable);
        }
        else if (BR.accountBannerModel == variableId) {
            setAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else if (BR.languageModel == variableId) {
            setLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: move the change listener to the new model under a local
     * id, store the model, set that id's dirty bit, notify observers of this binding, and request
     * a rebind. The bit is 1 shifted left by the local id. For example, id 0 here gives 0x1, and
     * id 7 for the language model gives 0x80.
     */
    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.PortraitCommentModel CommentModel) {
        // Replaces the listener on the previous comment model, so a model that has been swapped
        // out can no longer mark this binding dirty.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // Bit 0x1 counts as a change to the whole comment model. executeBindings treats it as
            // covering both thumbUpUrl (0x200) and hintText (0x400), and also passes the model
            // into the comment-edit-text binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
    @Override
    public void setShareModel(@Nullable com.bytedance.live.sdk.player.model.ShareModel ShareModel) {
        // Local id 1, bit 0x2. It drives both the share button's visibility and the value read
        // from shareModel.enableShare.
        updateRegistration(1, ShareModel);
        this.mShareModel = ShareModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareModel);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel) {
        // Local id 2, bit 0x4. It re-reads all four tracked player properties and passes the model
        // to the control-bar and hot-count bindings.
        updateRegistration(2, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setAccountBannerModel(@Nullable com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel) {
        // Local id 3, bit 0x8. It passes the model into the account binding and re-reads
        // businessAccountEnable.
        updateRegistration(3, AccountBannerModel);
        this.mAccountBannerModel = AccountBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountBannerModel);
        super.requestRebind();
    }
    @Override
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        // Local id 4, bit 0x10. It refreshes the speed toast text and passes the model to the
        // control-bar binding.
        updateRegistration(4, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }
    @Override
    public void setLanguageModel(@Nullable com.bytedance.live.sdk.player.model.LanguageModel LanguageModel) {
        // Local id 7 rather than 5, because ids 5 and 6 are taken by the included control-bar and
        // account bindings. Hence bit 0x80.
        updateRegistration(7, LanguageModel);
        this.mLanguageModel = LanguageModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.languageModel);
        super.requestRebind();
    }
    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        // Local id 8, bit 0x100. Apart from a full invalidation, replacing the whole settings
        // object is the only way to refresh the center-ad radius and size, the exit icon position
        // and the transition page, because those properties have no bit of their own.
        updateRegistration(8, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the four included bindings, so observation inside them follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        portraitLiveRoomAccount.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        bottomControlBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id given to
     * updateRegistration. Returning true marks the binding for a rebind, and false ignores the
     * change. Any id outside 0 to 8 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.PortraitCommentModel) object, fieldId);
            case 1 :
                return onChangeShareModel((com.bytedance.live.sdk.player.model.ShareModel) object, fieldId);
            case 2 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) object, fieldId);
            case 3 :
                return onChangeAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) object, fieldId);
            case 4 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
            case 5 :
                return onChangeBottomControlBar((com.bytedance.live.sdk.databinding.TvuPortraitControlBarBinding) object, fieldId);
            case 6 :
                return onChangePortraitLiveRoomAccount((com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) object, fieldId);
            case 7 :
                return onChangeLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) object, fieldId);
            case 8 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets the same bit as replacing the model. A single-property
     * change sets a narrower bit, so executeBindings re-reads only that property. Any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.PortraitCommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbUpUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.hintText) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only enableShare (bit 0x800) is tracked here, and it controls the share button's visibility.
     */
    private boolean onChangeShareModel(com.bytedance.live.sdk.player.model.ShareModel ShareModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableShare) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks four properties, with bits 0x1000 to 0x8000: background color, back-image visibility,
     * people-count visibility and control-bar visibility. Any other property id is ignored,
     * although the whole model still reaches the included bindings when bit 0x4 is set.
     */
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileBackImageEnable) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountEnable) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.controlBarVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * businessAccountEnable, bit 0x10000, decides whether the account include's root view is
     * shown.
     */
    private boolean onChangeAccountBannerModel(com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.businessAccountEnable) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * toastText, bit 0x20000, becomes the text of speedSelectToast.
     */
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.toastText) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included control-bar binding, local id 5; only a full change (bit 0x20) is accepted. No
     * view update tests 0x20 on its own. Setting it makes the pass run, and every pass ends by
     * executing the included bindings.
     */
    private boolean onChangeBottomControlBar(com.bytedance.live.sdk.databinding.TvuPortraitControlBarBinding BottomControlBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included account binding, local id 6, bit 0x40. Like the control bar, it only makes a
     * pass run so that the closing executeBindingsOn calls reach it.
     */
    private boolean onChangePortraitLiveRoomAccount(com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding PortraitLiveRoomAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * enableLanguage, bit 0x40000, controls languageBtn's visibility without touching its icon.
     */
    private boolean onChangeLanguageModel(com.bytedance.live.sdk.player.model.LanguageModel LanguageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.enableLanguage) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of three icons has its own bit: exitRoomIcon 0x80000, multiLanguageIcon 0x100000 and
     * shareIcon 0x200000. Any other property id returns false, so a notification for, say, the
     * center-ad size leaves the views unchanged until the settings object is replaced or
     * everything is invalidated.
     */
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.exitRoomIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.multiLanguageIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.shareIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the bits to apply, fetches values only for those bits from the current models, writes
     * them to views and included bindings in one pass, and finally executes the four included
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults. When a model is null its reads are skipped and these defaults
        // are applied: false becomes View.GONE, strings stay null, drawables stay null and numbers
        // stay 0.
        int shareModelEnableShareViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable customSettingMultiLanguageIcon = null;
        int customSettingPageCenterAdHeight = 0;
        boolean shareModelEnableShare = false;
        com.bytedance.live.sdk.player.model.PortraitCommentModel commentModel = mCommentModel;
        java.lang.String speedModelToastText = null;
        java.lang.String commentModelThumbUpUrl = null;
        boolean languageModelEnableLanguage = false;
        android.graphics.drawable.Drawable customSettingShareIcon = null;
        com.bytedance.live.sdk.player.model.ShareModel shareModel = mShareModel;
        boolean customSettingPortraitExitIconPosition = false;
        int playerModelControlBarVisibleViewVISIBLEViewGONE = 0;
        int customSettingCenterAdRadius = 0;
        int languageModelEnableLanguageViewVISIBLEViewGONE = 0;
        com.bytedance.live.sdk.player.model.PortraitPlayerModel playerModel = mPlayerModel;
        android.graphics.drawable.Drawable customSettingTransitionPage = null;
        int accountBannerModelBusinessAccountEnableViewVISIBLEViewGONE = 0;
        int playerModelPeopleCountEnableViewVISIBLEViewGONE = 0;
        int playerModelMobileBackImageEnableViewVISIBLEViewGONE = 0;
        int customSettingPageCenterAdWidth = 0;
        com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel = mAccountBannerModel;
        boolean accountBannerModelBusinessAccountEnable = false;
        int playerModelBackgroundColor = 0;
        java.lang.String commentModelHintText = null;
        boolean playerModelControlBarVisible = false;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;
        android.graphics.drawable.Drawable customSettingExitRoomIcon = null;
        boolean playerModelMobileBackImageEnable = false;
        boolean playerModelPeopleCountEnable = false;
        com.bytedance.live.sdk.player.model.LanguageModel languageModel = mLanguageModel;

        // The outer mask is the union of the two inner ones (0x400201 | 0x400401 = 0x400601). The
        // comment model is skipped entirely unless its own bit, one of its two property bits or
        // the all bit is set.
        if ((dirtyFlags & 0x400601L) != 0) {
            if ((dirtyFlags & 0x400201L) != 0) {


                    if (commentModel != null) {
                        // read commentModel.thumbUpUrl
                        commentModelThumbUpUrl = commentModel.getThumbUpUrl();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {


                    if (commentModel != null) {
                        // read commentModel.hintText
                        commentModelHintText = commentModel.getHintText();
                    }
            }
        }
        // Example: with shareModel null and bit 0x2 set, shareModelEnableShare stays false, the
        // ternary gives View.GONE, and shareBtn is hidden later in this pass.
        if ((dirtyFlags & 0x400802L) != 0) {


                if (shareModel != null) {
                    // read shareModel.enableShare
                    shareModelEnableShare = shareModel.isEnableShare();
                }
            if((dirtyFlags & 0x400802L) != 0) {
                if(shareModelEnableShare) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read shareModel.enableShare ? View.VISIBLE : View.GONE
                shareModelEnableShareViewVISIBLEViewGONE = ((shareModelEnableShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x40f004 combines the all bit, 0x4 and property bits 0x1000 through 0x8000. Each inner
        // mask adds exactly one property bit, so a change to backgroundColor (0x1000) re-reads
        // only the color.
        if ((dirtyFlags & 0x40f004L) != 0) {
            if ((dirtyFlags & 0x401004L) != 0) {


                    if (playerModel != null) {
                        // read playerModel.backgroundColor
                        playerModelBackgroundColor = playerModel.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x408004L) != 0) {


                    if (playerModel != null) {
                        // read playerModel.controlBarVisible
                        playerModelControlBarVisible = playerModel.isControlBarVisible();
                    }
                if((dirtyFlags & 0x408004L) != 0) {
                    if(playerModelControlBarVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read playerModel.controlBarVisible ? View.VISIBLE : View.GONE
                    playerModelControlBarVisibleViewVISIBLEViewGONE = ((playerModelControlBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x402004L) != 0) {


                    if (playerModel != null) {
                        // read playerModel.mobileBackImageEnable
                        playerModelMobileBackImageEnable = playerModel.isMobileBackImageEnable();
                    }
                if((dirtyFlags & 0x402004L) != 0) {
                    if(playerModelMobileBackImageEnable) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read playerModel.mobileBackImageEnable ? View.VISIBLE : View.GONE
                    playerModelMobileBackImageEnableViewVISIBLEViewGONE = ((playerModelMobileBackImageEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x404004L) != 0) {


                    if (playerModel != null) {
                        // read playerModel.peopleCountEnable
                        playerModelPeopleCountEnable = playerModel.isPeopleCountEnable();
                    }
                if((dirtyFlags & 0x404004L) != 0) {
                    if(playerModelPeopleCountEnable) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read playerModel.peopleCountEnable ? View.VISIBLE : View.GONE
                    playerModelPeopleCountEnableViewVISIBLEViewGONE = ((playerModelPeopleCountEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x10000 or 0x8 re-reads businessAccountEnable. A null banner model gives false, and
        // the account include is hidden.
        if ((dirtyFlags & 0x410008L) != 0) {


                if (accountBannerModel != null) {
                    // read accountBannerModel.businessAccountEnable
                    accountBannerModelBusinessAccountEnable = accountBannerModel.isBusinessAccountEnable();
                }
            if((dirtyFlags & 0x410008L) != 0) {
                if(accountBannerModelBusinessAccountEnable) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                // read accountBannerModel.businessAccountEnable ? View.VISIBLE : View.GONE
                accountBannerModelBusinessAccountEnableViewVISIBLEViewGONE = ((accountBannerModelBusinessAccountEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // If speedModel is null, the toast text stays null and is passed to the text adapter as
        // is.
        if ((dirtyFlags & 0x420010L) != 0) {


                if (speedModel != null) {
                    // read speedModel.toastText
                    speedModelToastText = speedModel.getToastText();
                }
        }
        // Bit 0x40000 or 0x80 re-reads enableLanguage. This decides only languageBtn's visibility;
        // its icon comes from the settings block below.
        if ((dirtyFlags & 0x440080L) != 0) {


                if (languageModel != null) {
                    // read languageModel.enableLanguage
                    languageModelEnableLanguage = languageModel.isEnableLanguage();
                }
            if((dirtyFlags & 0x440080L) != 0) {
                if(languageModelEnableLanguage) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read languageModel.enableLanguage ? View.VISIBLE : View.GONE
                languageModelEnableLanguageViewVISIBLEViewGONE = ((languageModelEnableLanguage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x780100 is the union of the four inner settings masks. Each icon reacts to its own bit,
        // while the five values under 0x400100 are read only when the settings object is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0x780100L) != 0) {
            if ((dirtyFlags & 0x500100L) != 0) {


                    if (customSetting != null) {
                        // read customSetting.multiLanguageIcon
                        customSettingMultiLanguageIcon = customSetting.getMultiLanguageIcon();
                    }
            }
            if ((dirtyFlags & 0x400100L) != 0) {


                    if (customSetting != null) {
                        // read customSetting.pageCenterAdHeight
                        customSettingPageCenterAdHeight = customSetting.getPageCenterAdHeight();
                        // read customSetting.portraitExitIconPosition
                        customSettingPortraitExitIconPosition = customSetting.isPortraitExitIconPosition();
                        // read customSetting.centerAdRadius
                        customSettingCenterAdRadius = customSetting.getCenterAdRadius();
                        // read customSetting.transitionPage
                        customSettingTransitionPage = customSetting.getTransitionPage();
                        // read customSetting.pageCenterAdWidth
                        customSettingPageCenterAdWidth = customSetting.getPageCenterAdWidth();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {


                    if (customSetting != null) {
                        // read customSetting.shareIcon
                        customSettingShareIcon = customSetting.getShareIcon();
                    }
            }
            if ((dirtyFlags & 0x480100L) != 0) {


                    if (customSetting != null) {
                        // read customSetting.exitRoomIcon
                        customSettingExitRoomIcon = customSetting.getExitRoomIcon();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x480100L) != 0) {

            // Applies the exit icon through the live-room adapter when exitRoomIcon changes, when
            // the settings object is replaced, or on a full invalidation. A null settings object
            // passes a null drawable.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customExitIcon(this.exitBtn, customSettingExitRoomIcon);
        }
        if ((dirtyFlags & 0x402004L) != 0) {

            // Same mask as the read of mobileBackImageEnable, so the frame at slot 1 changes only
            // when that value may have changed.
            this.mboundView1.setVisibility(playerModelMobileBackImageEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x404004L) != 0) {

            // The hot-count include is shown or hidden through its root view. Its content is bound
            // separately through setPlayerModel and setCustomSetting below.
            this.mboundView4.getRoot().setVisibility(playerModelPeopleCountEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            // The thumb-up image comes from a url string. It is null when no comment model is set.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitImageUrl(this.thumbUpBtn, commentModelThumbUpUrl);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            // The hint follows hintText. Bit 0x400 alone refreshes it without reloading the
            // thumb-up image.
            this.commentEditText.setHint(commentModelHintText);
        }
        if ((dirtyFlags & 0x500100L) != 0) {

            // Icon and visibility of languageBtn use separate masks, so an icon change and an
            // enable change can each run without the other.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.languageBtn, customSettingMultiLanguageIcon);
        }
        if ((dirtyFlags & 0x440080L) != 0) {

            this.languageBtn.setVisibility(languageModelEnableLanguageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400001L) != 0) {

            // The whole comment model goes to the included edit-text binding only when the model
            // is replaced or everything is invalidated, not on single-property changes.
            this.mboundView8.setCommentModel(commentModel);
        }
        if ((dirtyFlags & 0x400008L) != 0) {

            // The banner model goes into the account binding on replacement or full invalidation.
            this.portraitLiveRoomAccount.setAccountBannerModel(accountBannerModel);
        }
        if ((dirtyFlags & 0x410008L) != 0) {

            // Visibility of the account include follows businessAccountEnable, separate from the
            // model handed over above.
            this.portraitLiveRoomAccount.getRoot().setVisibility(accountBannerModelBusinessAccountEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400100L) != 0) {

            // The settings object goes to three included bindings and to four adapter calls.
            // Radius, width and height go into one adapter call together, so all three are applied
            // at once.
            this.bottomControlBar.setCustomSetting(customSetting);
            this.mboundView4.setCustomSetting(customSetting);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customPageCenterCorner(this.portraitCenterAdPage, customSettingCenterAdRadius, customSettingPageCenterAdWidth, customSettingPageCenterAdHeight);
            this.portraitLiveRoomAccount.setCustomSetting(customSetting);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitExitIconPosition(this.portraitTopBar, customSettingPortraitExitIconPosition);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitImageDrawable(this.transitionPageIv, customSettingTransitionPage);
        }
        if ((dirtyFlags & 0x401004L) != 0) {

            // The color int is wrapped in a ColorDrawable. With no player model the color stays 0,
            // which is a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(playerModelBackgroundColor));
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            // Share icon under bit 0x200000, settings replacement or full invalidation. Its
            // visibility is handled just below under different bits.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.shareBtn, customSettingShareIcon);
        }
        if ((dirtyFlags & 0x400802L) != 0) {

            this.shareBtn.setVisibility(shareModelEnableShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420010L) != 0) {

            // Speed toast text is rewritten on bit 0x20000, on speed model replacement or on a
            // full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedSelectToast, speedModelToastText);
        }
        if ((dirtyFlags & 0x408004L) != 0) {

            // The control-bar include is shown or hidden through its root view, based on
            // controlBarVisible.
            this.bottomControlBar.getRoot().setVisibility(playerModelControlBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400004L) != 0) {

            // The same player model goes to both the control-bar and hot-count bindings, only when
            // the model is replaced or everything is invalidated.
            this.bottomControlBar.setPlayerModel(playerModel);
            this.mboundView4.setPlayerModel(playerModel);
        }
        if ((dirtyFlags & 0x400010L) != 0) {

            // The speed model is used only by the control-bar binding.
            this.bottomControlBar.setSpeedModel(speedModel);
        }
        // The included bindings run last, so they see the models and settings passed to them in
        // this same pass. executeBindingsOn runs them right away instead of waiting for their own
        // scheduled rebind.
        executeBindingsOn(portraitLiveRoomAccount);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView8);
        executeBindingsOn(bottomControlBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
