/*
 * Keeps the portrait player layout's views in step with two observed objects, a
 * PortraitPlayerModel and a CustomSettings. The setters register this binding as an observer of
 * each object. Every change callback sets one bit in mDirtyFlags: 0x1 and 0x2 mean a whole object
 * was replaced or changed, 0x4 to 0x8000 are single player-model properties, 0x10000 to 0x200000
 * are single custom-setting properties, and 0x400000 means everything. A rebind request later runs
 * executeBindings, which takes and clears the bits, reads only the values whose masks match, and
 * pushes them into the views directly or through static binding-adapter methods. Several views
 * combine a custom-setting value, a model value and the language, so their masks carry bits from
 * both objects.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;

/**
 * Maps 13 view slots (indices 0 to 12). Eight slots are handed to the superclass as named fields
 * and five are kept here as mboundView fields.
 */
public class TvuPortraitPlayerLayoutBindingImpl extends TvuPortraitPlayerLayoutBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, keyed by resource id, with the slot each one
     * takes in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two slots, 11 and 12, appear among the superclass arguments but are never written
        // to in executeBindings.
        sViewsWithIds.put(R.id.portrait_texture_view, 11);
        sViewsWithIds.put(R.id.portrait_non_wifi_tv, 12);
    }
    // views
    @NonNull
    private final com.bytedance.live.sdk.player.view.PortraitPlayerView mboundView0;
    /**
     * Receives the non-WIFI text, its language choice and its text color.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Container whose visibility follows networkError, VISIBLE when true and GONE when false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receives the network-error tip text and its text color.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives the replay tip text and its text color.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array, using sViewsWithIds for
     * the id-only views.
     */
    public TvuPortraitPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TvuPortraitPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 for the player model and id 1 for
        // the custom settings, as used by updateRegistration. Each cast relies on the layout
        // holding that view type at that slot, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 2
            , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.TextureView) bindings[11]
            );
        this.mboundView0 = (com.bytedance.live.sdk.player.view.PortraitPlayerView) bindings[0];
        // The tags used to find bound views while mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.netErrorBtn.setTag(null);
        this.portraitLoadingIv.setTag(null);
        this.portraitLoadingLayout.setTag(null);
        // The cover view is given the string tag "coverImage" rather than null, so it keeps a tag
        // that can still be looked up.
        this.portraitPlayerCover.setTag("coverImage");
        this.portraitPreviewPrompt.setTag(null);
        this.portraitReplayBtn.setTag(null);
        // Ties this binding to the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // Makes the first pass bind every view, because 0x400000 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x400000 alone passes every mask, so any
                // bits pending before are covered.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not use. A value of the wrong type for a
     * known id throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel) {
        // Observes the new model under local field id 0 and drops the observation of the previous
        // one. Null is accepted, and then every model-derived value falls back to its default in
        // executeBindings.
        updateRegistration(0, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            // Bit 0x1 passes every mask that involves any model property, so each model-derived
            // view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, which is separate from the rebind of its
        // views.
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setCustomSetting(@Nullable CustomSettings CustomSetting) {
        // Same pattern as setPlayerModel, under local field id 1 and dirty bit 0x2.
        updateRegistration(1, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true asks the base
        // class to schedule a rebind, and returning false for unknown ids schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) object, fieldId);
            case 1 :
                return onChangeCustomSetting((CustomSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.coverImageShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.buffering) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.nonWIFIToastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.networkError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.netErrorTipText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.netErrorBtnText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.videoEnd) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.rePlayText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.previewPromptEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.liveRoomStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.vid) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.prompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.endPrompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // A change to a model property this layout does not use causes no rebind.
        return false;
    }
    private boolean onChangeCustomSetting(CustomSettings CustomSetting, int fieldId) {
        // BR._all sets 0x2, the only bit that also drives the colors, loading drawable and loading
        // size, since those have no per-property bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replayTipText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipHorizontalPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipCenterOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipRadius) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipVerticalPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Unlisted custom-setting properties, including the text colors and the loading drawable,
        // return false here. They are picked up only through _all, a new setCustomSetting or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. Changes that arrive during
        // this pass then set fresh bits and lead to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when an object is null or a block is skipped. For example, a null
        // playerModel leaves buffering false, so the loading layout becomes GONE.
        int loadingDrawableSize = 0;
        java.lang.String nonWIFIToastText = null;
        int videoEndViewVISIBLEGONE = 0;
        int bufferingViewVISIBLEGONE = 0;
        boolean netErrorTextColorZero = false;
        boolean buffering = false;
        int customSettingFontSize = 0;
        boolean networkError = false;
        java.lang.String replayTipText = null;
        int netErrorTextColor = 0;
        com.bytedance.live.sdk.player.LanguageManager.LANGUAGE language = null;
        java.lang.String endPrompt = null;
        int customSettingVerticalPadding = 0;
        boolean nonWIFITextColorZero = false;
        boolean previewPromptEnable = false;
        boolean coverImageShow = false;
        // Read once into a local, so every read in this pass uses the same model even if
        // setPlayerModel runs meanwhile.
        com.bytedance.live.sdk.player.model.PortraitPlayerModel playerModel = mPlayerModel;
        java.lang.String rePlayText = null;
        int netErrorTextColorOrWhite = 0;
        java.lang.String vid = null;
        boolean replayTextColorZero = false;
        int netErrorViewVISIBLEGONE = 0;
        android.graphics.drawable.Drawable loadingDrawable = null;
        java.lang.String prompt = null;
        int customSettingCenterOffset = 0;
        int languageValue = 0;
        int replayTextColor = 0;
        java.lang.String netErrorText = null;
        int customSettingRadius = 0;
        int replayTextColorOrWhite = 0;
        com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus liveRoomStatus = null;
        int coverImageShowViewVISIBLEGONE = 0;
        int customSettingHorizontalPadding = 0;
        int nonWIFITextColorOrWhite = 0;
        java.lang.String nonWIFIText = null;
        java.lang.String porNetErrorBtn = null;
        int nonWIFITextColor = 0;
        CustomSettings customSetting = mCustomSetting;
        java.lang.String netErrorBtnText = null;
        boolean videoEnd = false;
        java.lang.String netErrorTipText = null;

        // 0x41ffff covers bits 0x1 to 0x10000 plus 0x400000. It includes 0x2 and 0x10000 because
        // some model reads below feed text views whose custom-setting side may be the part that
        // changed.
        if ((dirtyFlags & 0x41ffffL) != 0) {


            // 0x400033 is the model (0x1), custom settings (0x2), the toast text (0x10), the
            // language (0x20) and the all bit. The adapter needs both texts and the language, so a
            // change to any one of them rereads this one.
            if ((dirtyFlags & 0x400033L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.getNonWIFIToastText()
                        nonWIFIToastText = playerModel.getNonWIFIToastText();
                    }
            }
            // Runs for a buffering change (0x8) or a new model (0x1). The boolean becomes VISIBLE
            // or GONE for the loading layout.
            if ((dirtyFlags & 0x400009L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.buffering
                        buffering = playerModel.isBuffering();
                    }
                if((dirtyFlags & 0x400009L) != 0) {
                    if(buffering) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read playerModel.buffering ? View.VISIBLE : View.GONE
                    bufferingViewVISIBLEGONE = ((buffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a networkError change (0x40) or a new model. The result drives
            // mboundView5's visibility.
            if ((dirtyFlags & 0x400041L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.isNetworkError()
                        networkError = playerModel.isNetworkError();
                    }
                if((dirtyFlags & 0x400041L) != 0) {
                    if(networkError) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read playerModel.networkError ? View.VISIBLE : View.GONE
                    netErrorViewVISIBLEGONE = ((networkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x4105b3 is the union of the four text masks (0x400033, 0x4000a3, 0x410423 and
            // 0x400123). The language is therefore reread whenever any of the four
            // language-dependent texts is applied.
            if ((dirtyFlags & 0x4105b3L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.getLanguage()
                        language = playerModel.getLanguage();
                    }
                // With a null model or language, languageValue stays 0 and that 0 is what the text
                // adapters receive.
                if (language != null) {
                    // read playerModel.language.value
                    languageValue = language.value;
                }
            }
            // 0x40f801 joins the bits for previewPromptEnable, liveRoomStatus, vid, prompt and
            // endPrompt. The visibility adapter takes all five, so a change to any one rereads all
            // of them.
            if ((dirtyFlags & 0x40f801L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.getEndPrompt()
                        endPrompt = playerModel.getEndPrompt();
                        // read playerModel.isPreviewPromptEnable()
                        previewPromptEnable = playerModel.isPreviewPromptEnable();
                        // read playerModel.getVid()
                        vid = playerModel.getVid();
                        // read playerModel.getPrompt()
                        prompt = playerModel.getPrompt();
                        // read playerModel.getLiveRoomStatus()
                        liveRoomStatus = playerModel.getLiveRoomStatus();
                    }
            }
            // Runs for a coverImageShow change (0x4) or a new model. The result becomes the
            // cover's VISIBLE or GONE.
            if ((dirtyFlags & 0x400005L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.isCoverImageShow()
                        coverImageShow = playerModel.isCoverImageShow();
                    }
                if((dirtyFlags & 0x400005L) != 0) {
                    if(coverImageShow) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read playerModel.coverImageShow ? View.VISIBLE : View.GONE
                    coverImageShowViewVISIBLEGONE = ((coverImageShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask includes 0x10000 (replayTipText) because rePlayText is applied together
            // with that custom text.
            if ((dirtyFlags & 0x410423L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.getRePlayText()
                        rePlayText = playerModel.getRePlayText();
                    }
            }
            // The mask pairs netErrorBtnText (0x100) with the language and both whole-object bits,
            // for the button adapter.
            if ((dirtyFlags & 0x400123L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.getNetErrorBtnText()
                        netErrorBtnText = playerModel.getNetErrorBtnText();
                    }
            }
            // Runs for a videoEnd change (0x200) or a new model. The result drives the replay
            // button's visibility.
            if ((dirtyFlags & 0x400201L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.isVideoEnd()
                        videoEnd = playerModel.isVideoEnd();
                    }
                if((dirtyFlags & 0x400201L) != 0) {
                    if(videoEnd) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read playerModel.videoEnd ? View.VISIBLE : View.GONE
                    videoEndViewVISIBLEGONE = ((videoEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask pairs netErrorTipText (0x80) with the language and both whole-object bits,
            // for the tip adapter.
            if ((dirtyFlags & 0x4000a3L) != 0) {



                    if (playerModel != null) {
                        // read playerModel.getNetErrorTipText()
                        netErrorTipText = playerModel.getNetErrorTipText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7f05b3L) != 0) {


            // Colors, the loading drawable and its size depend only on 0x2 or 0x400000, because no
            // per-property bit exists for them.
            if ((dirtyFlags & 0x400002L) != 0) {

                    if (customSetting != null) {
                        // read customSetting.porLoadingDrawableSize
                        loadingDrawableSize = customSetting.getPorLoadingDrawableSize();

                        // read customSetting.netErrorTextColor
                        netErrorTextColor = customSetting.getNetErrorTextColor();

                        // read customSetting.porLoadingDrawable
                        loadingDrawable = customSetting.getPorLoadingDrawable();

                        // read customSetting.replayTextColor
                        replayTextColor = customSetting.getReplayTextColor();

                        // read customSetting.nonWIFITextColor
                        nonWIFITextColor = customSetting.getNonWIFITextColor();
                    }


                    // read customSetting.netErrorTextColor == 0
                    netErrorTextColorZero = (netErrorTextColor) == (0);
                    // A color int of 0 counts as unset and is replaced by 0xFFFFFFFF further down.
                    // For example, 0 becomes opaque white, while 0xFF00FF00 passes through
                    // unchanged. With a null customSetting, all three colors end up white.
                    replayTextColorZero = (replayTextColor) == (0);
                    nonWIFITextColorZero = (nonWIFITextColor) == (0);
                if((dirtyFlags & 0x400002L) != 0) {
                    if(netErrorTextColorZero) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x400002L) != 0) {
                    if(replayTextColorZero) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x400002L) != 0) {
                    if(nonWIFITextColorZero) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // Runs for a roomStatusTextTipFontSize change (0x20000) or a new settings object.
            if ((dirtyFlags & 0x420002L) != 0) {



                    if (customSetting != null) {
                        // read customSetting.roomStatusTextTipFontSize
                        customSettingFontSize = customSetting.getRoomStatusTextTipFontSize();
                    }
            }
            // Read under the replay text mask, so it is fetched whenever rePlayText or the
            // language changes too.
            if ((dirtyFlags & 0x410423L) != 0) {


                   if (customSetting != null) {
                        // read customSetting.replayTipText
                        replayTipText = customSetting.getReplayTipText();
                    }

            }
            // 0x7c0002 joins the four padding, radius and offset bits. roomPromptSettings takes
            // all four, so a change to any one rereads every one.
            if ((dirtyFlags & 0x7c0002L) != 0) {






                    if (customSetting != null) {
                        // read customSetting.roomStatusTextTipVerticalPadding
                        customSettingVerticalPadding = customSetting.getRoomStatusTextTipVerticalPadding();

                        // read customSetting.roomStatusTextTipCenterOffset
                        customSettingCenterOffset = customSetting.getRoomStatusTextTipCenterOffset();

                        // read customSetting.roomStatusTextTipRadius
                        customSettingRadius = customSetting.getRoomStatusTextTipRadius();

                        // read customSetting.roomStatusTextTipHorizontalPadding
                        customSettingHorizontalPadding = customSetting.getRoomStatusTextTipHorizontalPadding();
                    }
            }
            // Custom side of the network-error tip pair, read under the same mask as
            // netErrorTipText.
            if ((dirtyFlags & 0x4000a3L) != 0) {


                    if (customSetting != null) {
                        // read customSetting.netErrorText
                        netErrorText = customSetting.getNetErrorText();
                    }

            }
            // Custom side of the non-WIFI pair, read under the same mask as the toast text.
            if ((dirtyFlags & 0x400033L) != 0) {


                    if (customSetting != null) {
                        // read customSetting.NonWIFIText
                        nonWIFIText = customSetting.getNonWIFIText();
                    }

            }
            // Custom side of the network-error button pair, read under the same mask as
            // netErrorBtnText.
            if ((dirtyFlags & 0x400123L) != 0) {


                    if (customSetting != null) {
                        // read customSetting.porNetErrorBtn
                        porNetErrorBtn = customSetting.getPorNetErrorBtn();
                    }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x400002L) != 0) {

                // read customSetting.netErrorTextColor == 0 ? 0xFFFFFFFF : customSetting.netErrorTextColor
                netErrorTextColorOrWhite = ((netErrorTextColorZero) ? (0xFFFFFFFF) : (netErrorTextColor));


                // read customSetting.replayTextColor == 0 ? 0xFFFFFFFF : customSetting.replayTextColor
                replayTextColorOrWhite = ((replayTextColorZero) ? (0xFFFFFFFF) : (replayTextColor));


                // read customSetting.nonWIFITextColor == 0 ? 0xFFFFFFFF : customSetting.nonWIFITextColor
                nonWIFITextColorOrWhite = ((nonWIFITextColorZero) ? (0xFFFFFFFF) : (nonWIFITextColor));
        }
        // Applied only when the settings object changed as a whole or everything was invalidated.
        if ((dirtyFlags & 0x400002L) != 0) {

            this.mboundView4.setTextColor(nonWIFITextColorOrWhite);
            this.mboundView6.setTextColor(netErrorTextColorOrWhite);
            this.mboundView9.setTextColor(replayTextColorOrWhite);
            // With a null customSetting, these adapters receive a null drawable and a size of 0.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitImageDrawable(this.portraitLoadingIv, loadingDrawable);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIconSize(this.portraitLoadingIv, loadingDrawableSize);
        }
        if ((dirtyFlags & 0x400033L) != 0) {

            // Receives the custom text, the model text and the language value together. Which text
            // ends up on the view is up to the adapter.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.mboundView4, nonWIFIText, nonWIFIToastText, languageValue);
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            // Network-error container visibility, from networkError.
            this.mboundView5.setVisibility(netErrorViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4000a3L) != 0) {

            // Network-error tip text, from the custom text, the model text and the language.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.mboundView6, netErrorText, netErrorTipText, languageValue);
        }
        if ((dirtyFlags & 0x410423L) != 0) {

            // Replay tip text, from the custom text, the model text and the language.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.mboundView9, replayTipText, rePlayText, languageValue);
        }
        if ((dirtyFlags & 0x400123L) != 0) {

            // Network-error button text, from the custom text, the model text and the language.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.netErrorBtn, porNetErrorBtn, netErrorBtnText, languageValue);
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            // Loading layout shown only while the model reports buffering.
            this.portraitLoadingLayout.setVisibility(bufferingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            // Cover shown only while coverImageShow is true, GONE otherwise.
            this.portraitPlayerCover.setVisibility(coverImageShowViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x420002L) != 0) {

            // Font size for the preview prompt view, from roomStatusTextTipFontSize.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.portraitPreviewPrompt, customSettingFontSize);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            // Sets the prompt text on its own mask (0x404001), so a prompt change updates the text
            // without needing the other four values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portraitPreviewPrompt, prompt);
        }
        if ((dirtyFlags & 0x40f801L) != 0) {

            // Visibility of the prompt view decided from vid, room status, the enable flag, prompt
            // and endPrompt, all read in the same pass.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.previewPromptVisibility(this.portraitPreviewPrompt, vid, liveRoomStatus, previewPromptEnable, prompt, endPrompt);
        }
        if ((dirtyFlags & 0x7c0002L) != 0) {

            // Padding, radius and center offset from the custom settings, passed together with a
            // fixed true argument.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomPromptSettings(this.portraitPreviewPrompt, customSettingHorizontalPadding, customSettingVerticalPadding, customSettingRadius, customSettingCenterOffset, true);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            // Replay button shown only once the model reports the video ended.
            this.portraitReplayBtn.setVisibility(videoEndViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
