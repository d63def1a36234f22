/*
 * Binds the player screen layout to five observable inputs (custom settings, resolution, player,
 * speed and language models) and pushes their values into its views and seven included child
 * bindings. Setters and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and reads only the model
 * values whose bits are set. It then derives visibility flags through chains of ternaries and
 * writes only the views whose masks match. Included bindings receive the current models during
 * that pass and run their own pending bindings at its end.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Adds the views that the base class does not hold and the dirty-bit machinery for five model
 * variables; localFieldIds 0 to 7 each tie one observed object to one onFieldChange case.
 */
public class TvuPlayerLayoutBindingImpl extends TvuPlayerLayoutBinding {

    /**
     * Marks which slots of the 27-entry bindings array are included layouts, so mapBindings
     * creates child bindings for them instead of storing plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, with the bindings-array slot each
     * one is stored in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count, also passed to mapBindings in the public constructor: slots
        // 0 to 17 are tagged views, 18 to 24 included layouts, and 25 and 26 id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The includes sit inside the view at slot 2. The three arrays are parallel, so layout
        // name i, slot 18+i and layout resource i must stay aligned, or the casts in the private
        // constructor will fail.
        sIncludes.setIncludes(2, 
            new String[] {"tvu_player_simple_control_bar", "tvu_player_control_bar", "tvu_setting_speed_dialog_portrait", "tvu_setting_speed_dialog_landscape", "tvu_setting_resolution_dialog_portrait", "tvu_player_network_change_layout", "tvu_player_replay_layout"},
            new int[] {18, 19, 20, 21, 22, 23, 24},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_player_simple_control_bar, com.bytedance.live.sdk.R.layout.tvu_player_control_bar, com.bytedance.live.sdk.R.layout.tvu_setting_speed_dialog_portrait, com.bytedance.live.sdk.R.layout.tvu_setting_speed_dialog_landscape, com.bytedance.live.sdk.R.layout.tvu_setting_resolution_dialog_portrait, com.bytedance.live.sdk.R.layout.tvu_player_network_change_layout, com.bytedance.live.sdk.R.layout.tvu_player_replay_layout});
        // textureView and status_water_mark are stored at slots 25 and 26 and reach the base
        // constructor from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.textureView, 25);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.status_water_mark, 26);
    }
    // views
    @NonNull
    private final com.bytedance.live.sdk.player.view.PlayerView playerView;
    /**
     * Views from slots 13 and 14 that only this class references; the status text receives
     * setStatus output and the watermark image receives the watermark URL.
     */
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView watermarkImage;
    /**
     * The speed, resolution and replay child bindings are held here and registered through
     * setContainedBinding. Unlike bottomBar, simpleBottomBar and tvuNetworkChange, they have no
     * onFieldChange case, so their own changes never mark this binding dirty.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogPortraitBinding speedDialogPortrait;
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBinding speedDialogLandscape;
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuSettingResolutionDialogPortraitBinding resolutionDialogPortrait;
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuPlayerReplayLayoutBinding replayLayout;
    /**
     * The people-count icon and text views get their icon, font size, typeface and formatted
     * number from executeBindings.
     */
    @NonNull
    private final android.widget.ImageView peopleCountIconView;
    @NonNull
    private final android.widget.TextView peopleCountText;
    // listeners
    private OnClickListenerImpl playOrPauseClickListener;
    /**
     * Click adapters are created lazily on the first bind with a non-null player model and are
     * reused after that; each rebind retargets them through setValue rather than allocating new
     * listeners.
     */
    private OnClickListenerImpl1 playerViewClickListener;
    private OnClickListenerImpl2 fullScreenClickListener;
    // state
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. No setter or onFieldChange writes it; only executeBindings sets branch
     * bits 0 to 27 in its local copy, so invalidateAll resets it to zero. Both -1 start values are
     * overwritten by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Inflation entry point: mapBindings walks the root view and fills a 27-slot array with tagged
     * views, child bindings for includes, and id-only views, which the private constructor then
     * unpacks by index.
     */
    public TvuPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array; each cast assumes the slot layout described by sIncludes and
     * sViewsWithIds.
     */
    private TvuPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding tracks, matching localFieldId cases 0
        // to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (com.bytedance.live.sdk.databinding.TvuPlayerControlBarBinding) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBinding) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.TextureView) bindings[25]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBinding) bindings[23]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.coverImage.setTag(null);
        this.fullScreenReturnBtn.setTag(null);
        this.innerPlayerView.setTag(null);
        this.loadingLayout.setTag(null);
        this.loadingProgressBar.setTag(null);
        // The root PlayerView in slot 0 later receives the player-view click listener.
        this.playerView = (com.bytedance.live.sdk.player.view.PlayerView) bindings[0];
        this.playerView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[13];
        this.statusText.setTag(null);
        this.watermarkImage = (android.widget.ImageView) bindings[14];
        this.watermarkImage.setTag(null);
        this.speedDialogPortrait = (com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogPortraitBinding) bindings[20];
        // setContainedBinding links each child binding to this one, so the child binding is
        // attached to this binding as its parent.
        setContainedBinding(this.speedDialogPortrait);
        this.speedDialogLandscape = (com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBinding) bindings[21];
        setContainedBinding(this.speedDialogLandscape);
        this.resolutionDialogPortrait = (com.bytedance.live.sdk.databinding.TvuSettingResolutionDialogPortraitBinding) bindings[22];
        setContainedBinding(this.resolutionDialogPortrait);
        this.replayLayout = (com.bytedance.live.sdk.databinding.TvuPlayerReplayLayoutBinding) bindings[24];
        setContainedBinding(this.replayLayout);
        this.peopleCountIconView = (android.widget.ImageView) bindings[6];
        this.peopleCountIconView.setTag(null);
        this.peopleCountText = (android.widget.TextView) bindings[7];
        this.peopleCountText.setTag(null);
        this.peopleCount.setTag(null);
        this.playIcon.setTag(null);
        this.previewPrompt.setTag(null);
        this.roomStatus.setTag(null);
        this.speedToastTx.setTag(null);
        this.topBar.setTag(null);
        this.topBarLanguageBtn.setTag(null);
        this.topRightLanguageBtn.setTag(null);
        // Attaching this binding to the root lets the library find it from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 45, the bind-everything bit contained in every mask of executeBindings, so the
     * next pass reads every input and writes every view. mDirtyFlags_1 is zeroed because its bits
     * are recomputed during that pass. Each child binding is invalidated too, and then a single
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        simpleBottomBar.invalidateAll();
        bottomBar.invalidateAll();
        speedDialogPortrait.invalidateAll();
        speedDialogLandscape.invalidateAll();
        resolutionDialogPortrait.invalidateAll();
        tvuNetworkChange.invalidateAll();
        replayLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while either dirty word is non-zero or any of the seven child bindings still has work.
     * The lock covers only this binding's own words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Children are asked outside the lock, in the same order that executeBindingsOn runs them.
        if (simpleBottomBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (speedDialogPortrait.hasPendingBindings()) {
            return true;
        }
        if (speedDialogLandscape.hasPendingBindings()) {
            return true;
        }
        if (resolutionDialogPortrait.hasPendingBindings()) {
            return true;
        }
        if (tvuNetworkChange.hasPendingBindings()) {
            return true;
        }
        if (replayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter. A value of the wrong type throws ClassCastException
     * at the cast. An id outside the five known ones changes nothing and returns false, so callers
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else if (BR.languageModel == variableId) {
            setLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every model setter follows the same order: move the observer to the new object under a fixed
     * localFieldId, store the object, set its whole-object bit, notify this binding's own
     * listeners, then request a rebind. Passing null unregisters and stores null, and
     * executeBindings then uses 0, false or null for every value read from it.
     */
    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // localFieldId 0 must match case 0 in onFieldChange, which routes later property changes
        // to onChangeCustomSettings.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    /**
     * localFieldId 1 and bit 0x2; that bit decides both the resolution dialog visibility and
     * whether the model is handed to bottomBar and resolutionDialogPortrait again.
     */
    @Override
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel) {
        updateRegistration(1, ResolutionModel);
        this.mResolutionModel = ResolutionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resolutionModel);
        super.requestRebind();
    }
    /**
     * localFieldId 5 and bit 0x20; 0x20 is contained in every mask that reads playerModel, so
     * replacing the model recomputes every player-driven view and rebinds the click listeners.
     */
    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        updateRegistration(5, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    /**
     * localFieldId 6 and bit 0x40; besides the toast text, 0x40 is in the fullScreen mask
     * 0x280000800060, so a new speed model also recomputes which speed dialog is visible.
     */
    @Override
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        updateRegistration(6, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }
    /**
     * localFieldId 7 and bit 0x80, which both language masks contain.
     */
    @Override
    public void setLanguageModel(@Nullable com.bytedance.live.sdk.player.model.LanguageModel LanguageModel) {
        updateRegistration(7, LanguageModel);
        this.mLanguageModel = LanguageModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.languageModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all seven child bindings so they share this binding's lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBottomBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        speedDialogPortrait.setLifecycleOwner(lifecycleOwner);
        speedDialogLandscape.setLifecycleOwner(lifecycleOwner);
        resolutionDialogPortrait.setLifecycleOwner(lifecycleOwner);
        tvuNetworkChange.setLifecycleOwner(lifecycleOwner);
        replayLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base binding calls this when an observed object reports a change, with localFieldId
     * naming the registration that fired. Returning true makes the base schedule a rebind; an
     * unknown slot or property returns false and the notification is dropped.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
            case 2 :
                return onChangeTvuNetworkChange((com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomBar((com.bytedance.live.sdk.databinding.TvuPlayerControlBarBinding) object, fieldId);
            case 4 :
                return onChangeSimpleBottomBar((com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBinding) object, fieldId);
            case 5 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 6 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
            case 7 :
                return onChangeLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each CustomSettings property its own bit (0x100 to 0x40000), so only the views that
     * use that property are rewritten. BR._all sets bit 0x1, which every customSettings mask
     * contains, so a whole-object notification refreshes every settings-driven view.
     */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipHorizontalPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipCenterOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipRadius) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipVerticalPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.playerPausedCenterIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.multiLanguageIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreenReturnBtn) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x2, which also hands the model to bottomBar and resolutionDialogPortrait
     * again. resolutionSettingVisibility sets 0x80000 and only redoes the dialog visibility.
     */
    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resolutionSettingVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child bindings in slots 2, 3 and 4 report only whole-object changes. Their bits 0x4, 0x8 and
     * 0x10 appear in no mask of executeBindings, so the pass they cause only reaches the
     * executeBindingsOn calls for the children.
     */
    private boolean onChangeTvuNetworkChange(com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBinding TvuNetworkChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.bytedance.live.sdk.databinding.TvuPlayerControlBarBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBottomBar(com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBinding SimpleBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each FusionPlayerModel property has its own bit, from 0x100000 up to 0x10000000000, and
     * BR._all sets 0x20, which covers all of them.
     */
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.coverImageShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.coverImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.controlBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000400000L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.videoEnd) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.virtualPeopleCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.previewPromptEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.vid) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.previewPrompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.endPrompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.playOrPauseVideoBtnShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.buffering) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.endText) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.forceShowText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.watermarkImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.isPlaying) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.networkError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.nonWIFI) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * toastText (0x40000000000) only rewrites the toast text. speedSettingVisibility
     * (0x80000000000) sits in the fullScreen mask, because each dialog's visibility depends on
     * both values.
     */
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.toastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.speedSettingVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * enableLanguage sets bit 44 (0x100000000000), which both language masks 0x3240008000a0 and
     * 0x3040008000a0 contain.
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
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears both dirty words in one locked step, so a change arriving during the pass
     * marks the fields again and causes another pass instead of being lost. Values are read in
     * dependency order: raw model values first, then derived booleans, then a write phase guarded
     * by the same masks. Bits 46 to 63 of the local dirtyFlags and bits 0 to 27 of dirtyFlags_1
     * only record which side of each ternary was taken; they never reach the fields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // These defaults are what the views receive when the source model is null or the branch
        // that would read a value was not taken.
        android.graphics.drawable.Drawable customSettingsPeopleCountIcon = null;
        java.lang.String playerModelEndText = null;
        boolean langNotPlayingNotFullScreen = false;
        android.graphics.drawable.Drawable customSettingsMultiLanguageIcon = null;
        int videoEndViewVisibilityGone = 0;
        int bufferingViewVisibilityGone = 0;
        int speedVisibleFullScreenGone = 0;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        boolean buffering = false;
        boolean networkError = false;
        boolean networkErrorOrNonWIFI = false;
        int roomStatusTextTipCenterOffset = 0;
        int returnBtnShownViewVisibilityGone = 0;
        int topBarLanguageBtnViewVisibilityGone = 0;
        boolean notFullScreen = false;
        boolean playOrPauseBtnShow = false;
        com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus status = null;
        boolean previewPromptEnable = false;
        boolean statusEnd = false;
        java.lang.String playerModelVid = null;
        boolean isPlaying = false;
        int playerModelVirtualPeopleCount = 0;
        boolean fullScreenControlBarVisible = false;
        int speedVisibleNotFullScreenGone = 0;
        java.lang.String playerModelWatermarkImageUrl = null;
        com.bytedance.live.sdk.player.model.SettingResolutionModel resolutionModel = mResolutionModel;
        int statusEndViewVisibilityGone = 0;
        boolean langControlBarPlayingNotFullScreen = false;
        int playOrPauseBtnShowViewVisibilityGone = 0;
        boolean speedVisibleFullScreen = false;
        boolean resolutionModelResolutionSettingVisibility = false;
        boolean playerModelPeopleCountEnable = false;
        boolean isNotPlaying = false;
        int roomStatusTextTipFontSize = 0;
        int networkErrorOrNonWIFIViewVisibilityGone = 0;
        int roomStatusTextTipHorizontalPadding = 0;
        android.graphics.drawable.Drawable customSettingsPlayerPausedCenterIcon = null;
        boolean playerModelNonWIFI = false;
        int customSettingsPeopleCountFontSize = 0;
        android.view.View.OnClickListener playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener playerModelOnClickPlayerViewAndroidViewViewOnClickListener = null;
        boolean speedModelSpeedSettingVisibility = false;
        boolean speedVisibleNotFullScreen = false;
        boolean langControlBarVisible = false;
        java.lang.String speedModelToastText = null;
        java.lang.String playerModelEndPrompt = null;
        boolean langNotPlaying = false;
        boolean languageModelEnableLanguage = false;
        boolean returnBtnShown = false;
        java.lang.String playerModelPeopleCountUnit = null;
        boolean playerModelCoverImageShow = false;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        int topRightLanguageBtnViewVisibilityGone = 0;
        boolean playerModelControlBarVisible = false;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
        android.graphics.Typeface customSettingsPeopleCountFontStyle = null;
        int roomStatusTextTipRadius = 0;
        boolean langControlBarPlaying = false;
        boolean mControlBarVisible = false;
        com.bytedance.live.sdk.player.model.LanguageModel languageModel = mLanguageModel;
        java.lang.String playerModelPreviewPrompt = null;
        android.graphics.drawable.Drawable customSettingsLoadingDrawable = null;
        boolean fullScreenVideoEnd = false;
        int roomStatusTextTipVerticalPadding = 0;
        boolean fullScreen = false;
        android.view.View.OnClickListener playerModelOnClickFullScreenAndroidViewViewOnClickListener = null;
        java.lang.String playerModelCoverImageUrl = null;
        int customSettingsLoadingDrawableSize = 0;
        boolean videoEnd = false;
        android.graphics.drawable.Drawable customSettingsFullScreenReturnBtn = null;
        int controlBarVisibleViewVisibilityGone = 0;
        java.lang.String playerModelForceShowText = null;
        int resolutionModelResolutionSettingVisibilityIntVisibilityGone = 0;

        // 0x20000007ff01 is the union of bit 45, bit 0 and the CustomSettings property bits 8 to
        // 18, so the nested reads below are skipped unless some settings value may have changed.
        if ((dirtyFlags & 0x20000007ff01L) != 0) {


                if ((dirtyFlags & 0x200000000101L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.peopleCountIcon
                            customSettingsPeopleCountIcon = customSettings.getPeopleCountIcon();
                        }
                }
                if ((dirtyFlags & 0x200000020001L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.multiLanguageIcon
                            customSettingsMultiLanguageIcon = customSettings.getMultiLanguageIcon();
                        }
                }
                // One mask covers all four prompt-shape values, because roomPromptSettings uses
                // them as a group.
                if ((dirtyFlags & 0x20000000f001L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.roomStatusTextTipCenterOffset
                            roomStatusTextTipCenterOffset = customSettings.getRoomStatusTextTipCenterOffset();
                            // read customSettings.roomStatusTextTipHorizontalPadding
                            roomStatusTextTipHorizontalPadding = customSettings.getRoomStatusTextTipHorizontalPadding();
                            // read customSettings.roomStatusTextTipRadius
                            roomStatusTextTipRadius = customSettings.getRoomStatusTextTipRadius();
                            // read customSettings.roomStatusTextTipVerticalPadding
                            roomStatusTextTipVerticalPadding = customSettings.getRoomStatusTextTipVerticalPadding();
                        }
                }
                if ((dirtyFlags & 0x200000000801L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.roomStatusTextTipFontSize
                            roomStatusTextTipFontSize = customSettings.getRoomStatusTextTipFontSize();
                        }
                }
                if ((dirtyFlags & 0x200000010001L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.playerPausedCenterIcon
                            customSettingsPlayerPausedCenterIcon = customSettings.getPlayerPausedCenterIcon();
                        }
                }
                if ((dirtyFlags & 0x200000000201L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.peopleCountFontSize
                            customSettingsPeopleCountFontSize = customSettings.getPeopleCountFontSize();
                        }
                }
                if ((dirtyFlags & 0x200000000401L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.peopleCountFontStyle
                            customSettingsPeopleCountFontStyle = customSettings.getPeopleCountFontStyle();
                        }
                }
                // The loading drawable and its size have no property bit, so they refresh only on
                // bit 0 or bit 45, that is when the whole settings object changes or everything is
                // invalidated.
                if ((dirtyFlags & 0x200000000001L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.loadingDrawable
                            customSettingsLoadingDrawable = customSettings.getLoadingDrawable();
                            // read customSettings.loadingDrawableSize
                            customSettingsLoadingDrawableSize = customSettings.getLoadingDrawableSize();
                        }
                }
                if ((dirtyFlags & 0x200000040001L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.fullScreenReturnBtn
                            customSettingsFullScreenReturnBtn = customSettings.getFullScreenReturnBtn();
                        }
                }
        }


        // Records the branch taken in dirtyFlags_1 (0x8000000 for true, 0x4000000 for false), then
        // maps true to VISIBLE and false, or a null model, to GONE.
        if ((dirtyFlags & 0x200000080002L) != 0) {

                if (resolutionModel != null) {
                    // read resolutionModel.resolutionSettingVisibility
                    resolutionModelResolutionSettingVisibility = resolutionModel.getResolutionSettingVisibility();
                }
            if((dirtyFlags & 0x200000080002L) != 0) {
                if (resolutionModelResolutionSettingVisibility) {
                        dirtyFlags_1 |= 0x8000000L;
                }
                else {
                        dirtyFlags_1 |= 0x4000000L;
                }
            }


                // read resolutionModel.resolutionSettingVisibility ? View.VISIBLE : View.GONE
                resolutionModelResolutionSettingVisibilityIntVisibilityGone = ((resolutionModelResolutionSettingVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x29bffff00060 gathers bit 45, the player and speed model bits, and every player
        // property bit read in this block. isPlaying, bit 41 and enableLanguage are left out
        // because only the language chains use them.
        if ((dirtyFlags & 0x29bffff00060L) != 0) {



                // endText, forceShowText and status feed a single setStatus call, so the mask
                // 0x201820000020 holds their bits 35, 36 and 29 together.
                if ((dirtyFlags & 0x201820000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.endText
                            playerModelEndText = playerModel.getEndText();
                            // read playerModel.forceShowText
                            playerModelForceShowText = playerModel.getForceShowText();
                        }
                }


                if ((dirtyFlags & 0x200400000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.buffering
                            buffering = playerModel.isBuffering();
                        }
                    // This check repeats the enclosing mask, so it always matches here; its effect
                    // is to record the branch, with bit 51 for buffering true and bit 50 for
                    // false.
                    if((dirtyFlags & 0x200400000020L) != 0) {
                        if (buffering) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }


                        // read playerModel.buffering ? View.VISIBLE : View.GONE
                        bufferingViewVisibilityGone = ((buffering) ? (View.VISIBLE) : (View.GONE));
                }


                // Only networkError is read here. nonWIFI is read later, and only when
                // networkError is false, because networkError ? true : nonWIFI needs nonWIFI only
                // on that side.
                if ((dirtyFlags & 0x218000000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.networkError
                            networkError = playerModel.isNetworkError();
                        }
                    // True records bit 55 and false records bit 54; the later nonWIFI read tests
                    // bit 54.
                    if((dirtyFlags & 0x218000000020L) != 0) {
                        if (networkError) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }

                }


                // The play/pause visibility records bit 0x20 or 0x10 in dirtyFlags_1; a null model
                // leaves false, which gives GONE.
                if ((dirtyFlags & 0x200200000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.playOrPauseVideoBtnShow
                            playOrPauseBtnShow = playerModel.isPlayOrPauseVideoBtnShow();
                        }
                    if((dirtyFlags & 0x200200000020L) != 0) {
                        if (playOrPauseBtnShow) {
                                dirtyFlags_1 |= 0x20L;
                        }
                        else {
                                dirtyFlags_1 |= 0x10L;
                        }
                    }


                        // read playerModel.playOrPauseVideoBtnShow ? View.VISIBLE : View.GONE
                        playOrPauseBtnShowViewVisibilityGone = ((playOrPauseBtnShow) ? (View.VISIBLE) : (View.GONE));
                }


                // status also feeds setStatus and previewPromptVisibility, so the outer mask
                // 0x201870000020 spans the endText, forceShowText, status, vid and
                // previewPromptEnable bits. The END comparison runs only under the narrower status
                // mask.
                if ((dirtyFlags & 0x201870000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.status
                            status = playerModel.getStatus();
                        }
                    // Example: status END gives VISIBLE for roomStatus; any other status, or a
                    // null model that leaves status null, gives GONE.
                    if ((dirtyFlags & 0x200020000020L) != 0) {

                            // read playerModel.status == com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.END
                            statusEnd = (status) == (com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.END);
                        if((dirtyFlags & 0x200020000020L) != 0) {
                            if (statusEnd) {
                                    dirtyFlags_1 |= 0x2L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x1L;
                            }
                        }


                            // read playerModel.status == com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.END ? View.VISIBLE : View.GONE
                            statusEndViewVisibilityGone = ((statusEnd) ? (View.VISIBLE) : (View.GONE));
                    }
                }


                // previewPromptEnable, vid and status are passed together to
                // previewPromptVisibility, hence the shared mask 0x200070000020.
                if ((dirtyFlags & 0x200070000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.previewPromptEnable
                            previewPromptEnable = playerModel.isPreviewPromptEnable();
                            // read playerModel.vid
                            playerModelVid = playerModel.getVid();
                        }
                }


                // Count and unit are formatted together by formatNum, so a change to only the unit
                // still re-reads the count and formatNum receives both.
                if ((dirtyFlags & 0x20000c000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.virtualPeopleCount
                            playerModelVirtualPeopleCount = playerModel.getVirtualPeopleCount();
                            // read playerModel.peopleCountUnit
                            playerModelPeopleCountUnit = playerModel.getPeopleCountUnit();
                        }
                }


                if ((dirtyFlags & 0x202000000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.watermarkImageUrl
                            playerModelWatermarkImageUrl = playerModel.getWatermarkImageUrl();
                        }
                }


                // peopleCountEnable, controlBarVisible and videoEnd are read together because
                // peopleCountVisible takes all three, plus fullScreen. controlBarVisible also
                // drives topBar and videoEnd drives the replay layout, each under a narrower mask.
                if ((dirtyFlags & 0x200003c00020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.peopleCountEnable
                            playerModelPeopleCountEnable = playerModel.isPeopleCountEnable();
                            // read playerModel.controlBarVisible
                            playerModelControlBarVisible = playerModel.isControlBarVisible();
                            // read playerModel.videoEnd
                            videoEnd = playerModel.isVideoEnd();
                        }
                    // controlBarVisible records 0x2000000 or 0x1000000 in dirtyFlags_1; videoEnd
                    // records bit 49 or bit 48 in the local word.
                    if((dirtyFlags & 0x200000400020L) != 0) {
                        if (playerModelControlBarVisible) {
                                dirtyFlags_1 |= 0x2000000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x200002000020L) != 0) {
                        if (videoEnd) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x200000400020L) != 0) {

                        // read playerModel.controlBarVisible ? View.VISIBLE : View.GONE
                        controlBarVisibleViewVisibilityGone = ((playerModelControlBarVisible) ? (View.VISIBLE) : (View.GONE));
                    }
                    if((dirtyFlags & 0x200002000020L) != 0) {

                        // read playerModel.videoEnd ? View.VISIBLE : View.GONE
                        videoEndViewVisibilityGone = ((videoEnd) ? (View.VISIBLE) : (View.GONE));
                    }
                }


                // Listeners are bound only for a non-null model. With a null model, the three
                // locals stay null and the write phase removes the click listeners from
                // fullScreenReturnBtn, playerView and playIcon.
                if ((dirtyFlags & 0x200000000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel::playOrPauseVideo
                            playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = (((playOrPauseClickListener == null) ? (playOrPauseClickListener = new OnClickListenerImpl()) : playOrPauseClickListener).setValue(playerModel));
                            // read playerModel::onClickPlayerView
                            playerModelOnClickPlayerViewAndroidViewViewOnClickListener = (((playerViewClickListener == null) ? (playerViewClickListener = new OnClickListenerImpl1()) : playerViewClickListener).setValue(playerModel));
                            // read playerModel::onClickFullScreen
                            playerModelOnClickFullScreenAndroidViewViewOnClickListener = (((fullScreenClickListener == null) ? (fullScreenClickListener = new OnClickListenerImpl2()) : fullScreenClickListener).setValue(playerModel));
                        }
                }


                if ((dirtyFlags & 0x200100000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.endPrompt
                            playerModelEndPrompt = playerModel.getEndPrompt();
                        }
                }


                if ((dirtyFlags & 0x200000100020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.coverImageShow
                            playerModelCoverImageShow = playerModel.isCoverImageShow();
                        }
                }


                if ((dirtyFlags & 0x200080000020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.previewPrompt
                            playerModelPreviewPrompt = playerModel.getPreviewPrompt();
                        }
                }


                // fullScreen feeds three ternaries: the return-button chain (mask 0x200002c00020),
                // the two speed dialogs (0x280000800060) and notFullScreen. True records bit 61
                // for the return chain and 0x80 in dirtyFlags_1 for the speed chain; false records
                // bit 60 and 0x40.
                if ((dirtyFlags & 0x280003c00060L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.fullScreen
                            fullScreen = playerModel.getFullScreen();
                        }
                    if((dirtyFlags & 0x200002c00020L) != 0) {
                        if (fullScreen) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x280000800060L) != 0) {
                        if (fullScreen) {
                                dirtyFlags_1 |= 0x80L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40L;
                        }
                    }
                    if((dirtyFlags_1 & 0x10000L) != 0) {
                        if (fullScreen) {
                                dirtyFlags_1 |= 0x800000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x400000L;
                        }
                    }
                    // notFullScreen true records 0x800 and false records 0x400. Either 0x800 or
                    // the 0x80 set above later triggers the speedSettingVisibility read.
                    if((dirtyFlags & 0x280000800060L) != 0) {

                        // read !playerModel.fullScreen
                        notFullScreen = !fullScreen;
                        if((dirtyFlags & 0x280000800060L) != 0) {
                            if (notFullScreen) {
                                    dirtyFlags_1 |= 0x800L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x400L;
                            }
                        }
                    }
                }


                // The cover URL has its own mask, so a URL change reloads the image without
                // redoing the cover visibility.
                if ((dirtyFlags & 0x200000200020L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.coverImageUrl
                            playerModelCoverImageUrl = playerModel.getCoverImageUrl();
                        }
                }
        }


        // Toast text has its own mask 0x240000000040: bit 45, the speed model bit and the
        // toastText bit.
        if ((dirtyFlags & 0x240000000040L) != 0) {

                if (speedModel != null) {
                    // read speedModel.toastText
                    speedModelToastText = speedModel.getToastText();
                }
        }


        // The two language masks differ only by bit 41, because the top-bar language button
        // depends on the model's mControlBarVisible field and the top-right button does not. The
        // enableLanguage branch is recorded as 0x2000 or 0x1000 for the top-bar chain and 0x8000
        // or 0x4000 for the top-right chain.
        if ((dirtyFlags & 0x3240008000a0L) != 0) {


                if (languageModel != null) {
                    // read languageModel.enableLanguage
                    languageModelEnableLanguage = languageModel.isEnableLanguage();
                }
            if((dirtyFlags & 0x3240008000a0L) != 0) {
                if (languageModelEnableLanguage) {
                        dirtyFlags_1 |= 0x2000L;
                }
                else {
                        dirtyFlags_1 |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3040008000a0L) != 0) {
                if (languageModelEnableLanguage) {
                        dirtyFlags_1 |= 0x8000L;
                }
                else {
                        dirtyFlags_1 |= 0x4000L;
                }
            }

        }
        // Second-stage reads, each done only when its ternary needs it: isPlaying when language is
        // enabled for the top-right chain (0x8000), nonWIFI when networkError was false (bit 54),
        // and mControlBarVisible when language is enabled for the top-bar chain (0x2000).
        if ((dirtyFlags & 0x40000000000000L) != 0 || (dirtyFlags_1 & 0xa000L) != 0) {



                if ((dirtyFlags_1 & 0x8000L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.isPlaying
                            isPlaying = playerModel.isIsPlaying();
                        }


                        // read !playerModel.isPlaying
                        isNotPlaying = !isPlaying;
                }


                if ((dirtyFlags & 0x40000000000000L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.nonWIFI
                            playerModelNonWIFI = playerModel.isNonWIFI();
                        }
                }


                // The public field mControlBarVisible is read directly, not isControlBarVisible(),
                // which is the value that drives topBar.
                if ((dirtyFlags_1 & 0x2000L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.mControlBarVisible
                            mControlBarVisible = playerModel.mControlBarVisible;
                        }
                }
        }


        // Example: networkError false and nonWIFI true give true, so the network-change layout is
        // VISIBLE. networkError true shows it without reading nonWIFI. Both false, or a null
        // model, hide it.
        if ((dirtyFlags & 0x218000000020L) != 0) {

                // read playerModel.networkError ? true : playerModel.nonWIFI
                networkErrorOrNonWIFI = ((networkError) ? (true) : (playerModelNonWIFI));
            if((dirtyFlags & 0x218000000020L) != 0) {
                if (networkErrorOrNonWIFI) {
                        dirtyFlags_1 |= 0x200L;
                }
                else {
                        dirtyFlags_1 |= 0x100L;
                }
            }


                // read networkErrorOrNonWIFI ? View.VISIBLE : View.GONE
                networkErrorOrNonWIFIViewVisibilityGone = ((networkErrorOrNonWIFI) ? (View.VISIBLE) : (View.GONE));
        }


        // Top-bar language chain, step one: language must be enabled and mControlBarVisible true.
        // True records 0x200000 in dirtyFlags_1, so isPlaying is read next.
        if ((dirtyFlags & 0x3240008000a0L) != 0) {

                // read languageModel.enableLanguage ? playerModel.mControlBarVisible : false
                langControlBarVisible = ((languageModelEnableLanguage) ? (mControlBarVisible) : (false));
            if((dirtyFlags & 0x3240008000a0L) != 0) {
                if (langControlBarVisible) {
                        dirtyFlags_1 |= 0x200000L;
                }
                else {
                        dirtyFlags_1 |= 0x100000L;
                }
            }
        }
        // Top-right chain, step one: language must be enabled and the player not playing. True
        // records bit 47, so fullScreen is read in the next block; false records bit 46.
        if ((dirtyFlags & 0x3040008000a0L) != 0) {

                // read languageModel.enableLanguage ? !playerModel.isPlaying : false
                langNotPlaying = ((languageModelEnableLanguage) ? (isNotPlaying) : (false));
            if((dirtyFlags & 0x3040008000a0L) != 0) {
                if (langNotPlaying) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }


        // fullScreen is read again here because a change to only enableLanguage or isPlaying does
        // not match the player block's fullScreen mask. Without this read, notFullScreen would
        // keep its default false and the language buttons would stay hidden.
        if ((dirtyFlags & 0x800000000000L) != 0 || (dirtyFlags_1 & 0x200000L) != 0) {

                if ((dirtyFlags_1 & 0x200000L) != 0) {

                        // isPlaying is read for the top-bar chain only when its first step was
                        // true.
                        if (playerModel != null) {
                            // read playerModel.isPlaying
                            isPlaying = playerModel.isIsPlaying();
                        }
                }


                if ((dirtyFlags & 0x800000000000L) != 0) {

                        if (playerModel != null) {
                            // read playerModel.fullScreen
                            fullScreen = playerModel.getFullScreen();
                        }
                    // Records the fullScreen branch bits with the same masks as in the player
                    // block, so later checks see them whichever block read fullScreen.
                    if((dirtyFlags & 0x200002c00020L) != 0) {
                        if (fullScreen) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x280000800060L) != 0) {
                        if (fullScreen) {
                                dirtyFlags_1 |= 0x80L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40L;
                        }
                    }
                    if((dirtyFlags_1 & 0x10000L) != 0) {
                        if (fullScreen) {
                                dirtyFlags_1 |= 0x800000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x400000L;
                        }
                    }


                        // read !playerModel.fullScreen
                        notFullScreen = !fullScreen;
                    if((dirtyFlags & 0x280000800060L) != 0) {
                        if (notFullScreen) {
                                dirtyFlags_1 |= 0x800L;
                        }
                        else {
                                dirtyFlags_1 |= 0x400L;
                        }
                    }
                }
        }


        // Example: language enabled, not playing and fullScreen false give true, so the top-right
        // language button is VISIBLE; switching fullScreen on hides it.
        if ((dirtyFlags & 0x3040008000a0L) != 0) {

                // read langNotPlaying ? !playerModel.fullScreen : false
                langNotPlayingNotFullScreen = ((langNotPlaying) ? (notFullScreen) : (false));
            if((dirtyFlags & 0x3040008000a0L) != 0) {
                if (langNotPlayingNotFullScreen) {
                        dirtyFlags_1 |= 0x80000L;
                }
                else {
                        dirtyFlags_1 |= 0x40000L;
                }
            }


                // read langNotPlayingNotFullScreen ? View.VISIBLE : View.GONE
                topRightLanguageBtnViewVisibilityGone = ((langNotPlayingNotFullScreen) ? (View.VISIBLE) : (View.GONE));
        }


        // Top-bar chain, step two: requires isPlaying. True records 0x8 in dirtyFlags_1, so
        // fullScreen is read below.
        if ((dirtyFlags & 0x3240008000a0L) != 0) {

                // read langControlBarVisible ? playerModel.isPlaying : false
                langControlBarPlaying = ((langControlBarVisible) ? (isPlaying) : (false));
            if((dirtyFlags & 0x3240008000a0L) != 0) {
                if (langControlBarPlaying) {
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags_1 |= 0x4L;
                }
            }
        }


        // Same fullScreen read as above, this time for the top-bar chain and for the same reason.
        if ((dirtyFlags_1 & 0x8L) != 0) {

                if (playerModel != null) {
                    // read playerModel.fullScreen
                    fullScreen = playerModel.getFullScreen();
                }
            if((dirtyFlags & 0x200002c00020L) != 0) {
                if (fullScreen) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x280000800060L) != 0) {
                if (fullScreen) {
                        dirtyFlags_1 |= 0x80L;
                }
                else {
                        dirtyFlags_1 |= 0x40L;
                }
            }
            if((dirtyFlags_1 & 0x10000L) != 0) {
                if (fullScreen) {
                        dirtyFlags_1 |= 0x800000L;
                }
                else {
                        dirtyFlags_1 |= 0x400000L;
                }
            }


                // read !playerModel.fullScreen
                notFullScreen = !fullScreen;
            if((dirtyFlags & 0x280000800060L) != 0) {
                if (notFullScreen) {
                        dirtyFlags_1 |= 0x800L;
                }
                else {
                        dirtyFlags_1 |= 0x400L;
                }
            }
        }


        // Example: language enabled, mControlBarVisible true, playing and not full screen give
        // VISIBLE for topBarLanguageBtn. Any one of these false gives GONE. The branch is recorded
        // as bit 59 or bit 58.
        if ((dirtyFlags & 0x3240008000a0L) != 0) {

                // read langControlBarPlaying ? !playerModel.fullScreen : false
                langControlBarPlayingNotFullScreen = ((langControlBarPlaying) ? (notFullScreen) : (false));
            if((dirtyFlags & 0x3240008000a0L) != 0) {
                if (langControlBarPlayingNotFullScreen) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }


                // read langControlBarPlayingNotFullScreen ? View.VISIBLE : View.GONE
                topBarLanguageBtnViewVisibilityGone = ((langControlBarPlayingNotFullScreen) ? (View.VISIBLE) : (View.GONE));
        }


        // Return-button chain: in full screen with the control bar visible, the result is true and
        // 0x20000 is recorded. Otherwise 0x10000 is recorded, which lets fullScreenVideoEnd be
        // computed below.
        if ((dirtyFlags & 0x200002c00020L) != 0) {

                // read playerModel.fullScreen ? playerModel.controlBarVisible : false
                fullScreenControlBarVisible = ((fullScreen) ? (playerModelControlBarVisible) : (false));
            if((dirtyFlags & 0x200002c00020L) != 0) {
                if (fullScreenControlBarVisible) {
                        dirtyFlags_1 |= 0x20000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000L;
                }
            }
        }


        // Reads videoEnd when dirtyFlags_1 holds 0x800000, the bit recorded for fullScreen true
        // under 0x10000, and records its branch.
        if ((dirtyFlags_1 & 0x800000L) != 0) {

                if (playerModel != null) {
                    // read playerModel.videoEnd
                    videoEnd = playerModel.isVideoEnd();
                }
            if((dirtyFlags & 0x200002000020L) != 0) {
                if (videoEnd) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }


        // speedSettingVisibility is read only if 0x80 (full screen) or 0x800 (not full screen) was
        // recorded, that is when fullScreen was evaluated in this pass.
        if ((dirtyFlags_1 & 0x880L) != 0) {

                if (speedModel != null) {
                    // read speedModel.speedSettingVisibility
                    speedModelSpeedSettingVisibility = speedModel.getSpeedSettingVisibility();
                }
        }


        // Example: fullScreen false with speedSettingVisibility true gives the portrait dialog
        // VISIBLE and the landscape dialog GONE. fullScreen true swaps them, and visibility false
        // hides both. The branches are recorded in bits 52/53 and 62/63.
        if ((dirtyFlags & 0x280000800060L) != 0) {

                // read playerModel.fullScreen ? speedModel.speedSettingVisibility : false
                speedVisibleFullScreen = ((fullScreen) ? (speedModelSpeedSettingVisibility) : (false));
                // read !playerModel.fullScreen ? speedModel.speedSettingVisibility : false
                speedVisibleNotFullScreen = ((notFullScreen) ? (speedModelSpeedSettingVisibility) : (false));
            if((dirtyFlags & 0x280000800060L) != 0) {
                if (speedVisibleFullScreen) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x280000800060L) != 0) {
                if (speedVisibleNotFullScreen) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }


                // read speedVisibleFullScreen ? View.VISIBLE : View.GONE
                speedVisibleFullScreenGone = ((speedVisibleFullScreen) ? (View.VISIBLE) : (View.GONE));
                // read speedVisibleNotFullScreen ? View.VISIBLE : View.GONE
                speedVisibleNotFullScreenGone = ((speedVisibleNotFullScreen) ? (View.VISIBLE) : (View.GONE));
        }


        // Evaluated only on the false side of fullScreenControlBarVisible, where it decides the
        // return button.
        if ((dirtyFlags_1 & 0x10000L) != 0) {

                // read playerModel.fullScreen ? playerModel.videoEnd : false
                fullScreenVideoEnd = ((fullScreen) ? (videoEnd) : (false));
        }


        // Example, in a full pass: fullScreen true, control bar hidden and videoEnd true make
        // fullScreenControlBarVisible false and fullScreenVideoEnd true, so the return button is
        // VISIBLE. Outside full screen both terms are false and it is GONE. Bits 57 and 56 record
        // the result.
        if ((dirtyFlags & 0x200002c00020L) != 0) {

                // read fullScreenControlBarVisible ? true : fullScreenVideoEnd
                returnBtnShown = ((fullScreenControlBarVisible) ? (true) : (fullScreenVideoEnd));
            if((dirtyFlags & 0x200002c00020L) != 0) {
                if (returnBtnShown) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }


                // read returnBtnShown ? View.VISIBLE : View.GONE
                returnBtnShownViewVisibilityGone = ((returnBtnShown) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x200000000001L) != 0) {

                // Whole-settings changes, or a full invalidation, hand the settings object to four
                // child bindings and reapply the loading indicator's drawable and size.
                this.bottomBar.setCustomSettings(customSettings);
                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.customLoadingIcon(this.loadingProgressBar, customSettingsLoadingDrawable);
                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIconSize(this.loadingProgressBar, customSettingsLoadingDrawableSize);
                this.replayLayout.setCustomSettings(customSettings);
                this.simpleBottomBar.setCustomSettings(customSettings);
                this.tvuNetworkChange.setCustomSettings(customSettings);
        }
        // Player model changes rebind the three click listeners and hand the model to five child
        // bindings; with a null model, the listeners are set to null.
        if ((dirtyFlags & 0x200000000020L) != 0) {

                this.bottomBar.setPlayerModel(playerModel);
                this.fullScreenReturnBtn.setOnClickListener(playerModelOnClickFullScreenAndroidViewViewOnClickListener);
                this.playerView.setOnClickListener(playerModelOnClickPlayerViewAndroidViewViewOnClickListener);
                this.resolutionDialogPortrait.setPlayerModel(playerModel);
                this.replayLayout.setPlayerModel(playerModel);
                this.playIcon.setOnClickListener(playerModelPlayOrPauseVideoAndroidViewViewOnClickListener);
                this.simpleBottomBar.setPlayerModel(playerModel);
                this.tvuNetworkChange.setPlayerModel(playerModel);
        }
        // The resolution model goes to bottomBar and the portrait resolution dialog only.
        if ((dirtyFlags & 0x200000000002L) != 0) {

                this.bottomBar.setResolutionModel(resolutionModel);
                this.resolutionDialogPortrait.setResolutionModel(resolutionModel);
        }
        // The speed model goes to bottomBar and both speed dialogs; their visibility is set
        // separately, from fullScreen, further down.
        if ((dirtyFlags & 0x200000000040L) != 0) {

                this.bottomBar.setSpeedModel(speedModel);
                this.speedDialogPortrait.setSpeedModel(speedModel);
                this.speedDialogLandscape.setSpeedModel(speedModel);
        }
        // Cover visibility and cover URL use separate masks, so each one is rewritten only when
        // its own input changes.
        if ((dirtyFlags & 0x200000100020L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.goneUnless(this.coverImage, playerModelCoverImageShow);
        }
        if ((dirtyFlags & 0x200000200020L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.coverImage, playerModelCoverImageUrl);
        }
        // The return button's icon comes from settings, and its visibility from the return-button
        // chain below.
        if ((dirtyFlags & 0x200000040001L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.fullScreenReturnBtn, customSettingsFullScreenReturnBtn);
        }
        // The return button's visibility mask holds the four inputs of its chain: fullScreen,
        // controlBarVisible, videoEnd and the player model.
        if ((dirtyFlags & 0x200002c00020L) != 0) {

            this.fullScreenReturnBtn.setVisibility(returnBtnShownViewVisibilityGone);
        }
        // The loading layout is shown exactly while buffering is true.
        if ((dirtyFlags & 0x200400000020L) != 0) {

            this.loadingLayout.setVisibility(bufferingViewVisibilityGone);
        }
        // setStatus receives status, endText and forceShowText together; a null model passes null
        // for all three.
        if ((dirtyFlags & 0x201820000020L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setStatus(this.statusText, playerModelEndText, playerModelForceShowText, status);
        }
        // The watermark image is driven only by its URL, under the watermark mask 0x202000000020.
        if ((dirtyFlags & 0x202000000020L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setVisibilityImageUrl(this.watermarkImage, playerModelWatermarkImageUrl);
        }
        // The portrait dialog follows the not-full-screen result and the landscape dialog follows
        // the full-screen result.
        if ((dirtyFlags & 0x280000800060L) != 0) {

            this.speedDialogPortrait.getRoot().setVisibility(speedVisibleNotFullScreenGone);
            this.speedDialogLandscape.getRoot().setVisibility(speedVisibleFullScreenGone);
        }
        if ((dirtyFlags & 0x200000080002L) != 0) {

            this.resolutionDialogPortrait.getRoot().setVisibility(resolutionModelResolutionSettingVisibilityIntVisibilityGone);
        }
        // The replay layout is shown exactly when videoEnd is true.
        if ((dirtyFlags & 0x200002000020L) != 0) {

            this.replayLayout.getRoot().setVisibility(videoEndViewVisibilityGone);
        }
        // People-count icon, font size and typeface each have their own settings bit, so changing
        // one property leaves the other two untouched.
        if ((dirtyFlags & 0x200000000101L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.peopleCountIconView, customSettingsPeopleCountIcon);
        }
        if ((dirtyFlags & 0x200000000201L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.peopleCountText, customSettingsPeopleCountFontSize);
        }
        if ((dirtyFlags & 0x200000000401L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.peopleCountText, customSettingsPeopleCountFontStyle);
        }
        // formatNum receives the count and unit together, matching the shared read above.
        if ((dirtyFlags & 0x20000c000020L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.formatNum(this.peopleCountText, playerModelVirtualPeopleCount, playerModelPeopleCountUnit);
        }
        // peopleCountVisible combines the enable flag with fullScreen, controlBarVisible and
        // videoEnd under their shared mask 0x200003c00020.
        if ((dirtyFlags & 0x200003c00020L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.peopleCountVisible(this.peopleCount, playerModelPeopleCountEnable, fullScreen, playerModelControlBarVisible, videoEnd);
        }
        // The paused-center icon comes from settings; its visibility comes from
        // playOrPauseVideoBtnShow just below.
        if ((dirtyFlags & 0x200000010001L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.playIcon, customSettingsPlayerPausedCenterIcon);
        }
        if ((dirtyFlags & 0x200200000020L) != 0) {

            this.playIcon.setVisibility(playOrPauseBtnShowViewVisibilityGone);
        }
        // The same font size applies to both previewPrompt and roomStatus.
        if ((dirtyFlags & 0x200000000801L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.previewPrompt, roomStatusTextTipFontSize);
                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.roomStatus, roomStatusTextTipFontSize);
        }
        // previewPrompt text and its visibility are separate writes under separate masks.
        if ((dirtyFlags & 0x200080000020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewPrompt, playerModelPreviewPrompt);
        }
        // The same padding, radius and offset values shape both previewPrompt and roomStatus.
        if ((dirtyFlags & 0x20000000f001L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomPromptSettings(this.previewPrompt, roomStatusTextTipHorizontalPadding, roomStatusTextTipVerticalPadding, roomStatusTextTipRadius, roomStatusTextTipCenterOffset, false);
                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomPromptSettings(this.roomStatus, roomStatusTextTipHorizontalPadding, roomStatusTextTipVerticalPadding, roomStatusTextTipRadius, roomStatusTextTipCenterOffset, false);
        }
        // previewPromptVisibility decides from vid, status and the enable flag together.
        if ((dirtyFlags & 0x200070000020L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.previewPromptVisibility(this.previewPrompt, playerModelVid, status, previewPromptEnable);
        }
        // roomStatus shows the end prompt text, and is made visible only when status is END.
        if ((dirtyFlags & 0x200100000020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomStatus, playerModelEndPrompt);
        }
        if ((dirtyFlags & 0x200020000020L) != 0) {

            this.roomStatus.setVisibility(statusEndViewVisibilityGone);
        }
        // The toast text is rewritten only on speed model or toastText changes.
        if ((dirtyFlags & 0x240000000040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedToastTx, speedModelToastText);
        }
        // topBar follows isControlBarVisible() directly, with VISIBLE for true and GONE otherwise.
        if ((dirtyFlags & 0x200000400020L) != 0) {

            this.topBar.setVisibility(controlBarVisibleViewVisibilityGone);
        }
        // Both language buttons share one icon from settings.
        if ((dirtyFlags & 0x200000020001L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.topBarLanguageBtn, customSettingsMultiLanguageIcon);
                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.topRightLanguageBtn, customSettingsMultiLanguageIcon);
        }
        // The two language buttons use their own masks, because only the top-bar button depends on
        // bit 41.
        if ((dirtyFlags & 0x3240008000a0L) != 0) {

            this.topBarLanguageBtn.setVisibility(topBarLanguageBtnViewVisibilityGone);
        }
        if ((dirtyFlags & 0x3040008000a0L) != 0) {

            this.topRightLanguageBtn.setVisibility(topRightLanguageBtnViewVisibilityGone);
        }
        // The network-change child's root is shown when networkError or nonWIFI is true.
        if ((dirtyFlags & 0x218000000020L) != 0) {

            this.tvuNetworkChange.getRoot().setVisibility(networkErrorOrNonWIFIViewVisibilityGone);
        }
        // Children run their pending bindings last, after this pass has handed them the current
        // models, so they bind with the new values in this same pass.
        executeBindingsOn(simpleBottomBar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(speedDialogPortrait);
        executeBindingsOn(speedDialogLandscape);
        executeBindingsOn(resolutionDialogPortrait);
        executeBindingsOn(tvuNetworkChange);
        executeBindingsOn(replayLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose playOrPauseVideo handles the click, replaced on each rebind.
         */
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        /**
         * Returns itself only for a non-null model, so a null model makes setOnClickListener
         * receive null.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to playOrPauseVideo on the model from the latest setValue.
            this.value.playOrPauseVideo(arg0); 
        }
    }
    /**
     * Same pattern for the root player view, routing clicks to onClickPlayerView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        /**
         * Stores the model and returns null for null, like the adapter above.
         */
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlayerView(arg0); 
        }
    }
    /**
     * Same pattern for the full-screen return button, routing clicks to onClickFullScreen.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the model from the most recent setValue call.
            this.value.onClickFullScreen(arg0); 
        }
    }
}
