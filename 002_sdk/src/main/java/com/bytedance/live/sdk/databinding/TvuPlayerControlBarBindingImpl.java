/*
 * Keeps a video player control bar's views in step with four observable sources: a settings
 * object, a player model, a speed model and a resolution model. Each setter, and each observed
 * property change, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads only the model values whose bits are set, and
 * pushes them to the views through binding adapters. Bits 0x1 to 0x8 mean a whole source was
 * replaced, 0x10 to 0x100000 mean one property changed, and 0x200000 means everything must be
 * refreshed. Click handlers are small cached listener objects that forward to methods on the
 * current model.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Views that only this class touches are kept as final fields here. The four other views used
 * below (playTime, progressBar, refreshIcon, speed) are held by the base class, which receives
 * them from the private constructor.
 */
public class TvuPlayerControlBarBindingImpl extends TvuPlayerControlBarBinding  {

    /**
     * Both are null, so mapBindings finds every view by its binding tag rather than through
     * included layouts or plain ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView playOrPauseIcon;
    @NonNull
    private final android.widget.ImageView fullScreenIcon;
    @NonNull
    private final android.widget.TextView currentTimeText;
    @NonNull
    private final android.widget.TextView timeSeparatorText;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final android.widget.TextView resolutionText;
    @NonNull
    private final android.widget.ImageView refreshButton;
    /**
     * Each listener object is created on the first bind that needs it and then reused; later
     * rebinds only swap the model it forwards to.
     */
    private OnClickListenerImpl mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mResolutionModelOnClickSettingResolutionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPlayerModelOnClickRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener;

    public TvuPlayerControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array that mapBindings fills, so indexes 0 to 11 below each name
        // one view, with index 0 being the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TvuPlayerControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches registration ids 0 to 3 used by the
        // four setters. The four casts pass the base class the views it exposes.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (com.bytedance.live.sdk.player.view.FusionPlayerSeekBar) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing a tag removes the marker that mapBindings used to find that view. After
        // construction, only the root keeps a tag, the one that setRootTag sets.
        this.playTime.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playOrPauseIcon = (android.widget.ImageView) bindings[1];
        this.playOrPauseIcon.setTag(null);
        this.fullScreenIcon = (android.widget.ImageView) bindings[10];
        this.fullScreenIcon.setTag(null);
        this.currentTimeText = (android.widget.TextView) bindings[4];
        this.currentTimeText.setTag(null);
        this.refreshIcon.setTag(null);
        this.speed.setTag(null);
        this.timeSeparatorText = (android.widget.TextView) bindings[5];
        this.timeSeparatorText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[6];
        this.durationText.setTag(null);
        this.resolutionText = (android.widget.TextView) bindings[8];
        this.resolutionText.setTag(null);
        this.refreshButton = (android.widget.ImageView) bindings[9];
        this.refreshButton.setTag(null);
        setRootTag(root);
        // Construction ends with a full-refresh request, so the first executeBindings writes every
        // view even before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any pending bits are replaced by the single
        // full-refresh bit 0x200000. Every mask built from source bits in executeBindings includes
        // 0x200000, so no view is skipped.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the full-refresh bit left by invalidateAll;
        // executeBindings is the only method here that zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false and changes nothing, while a known id
     * paired with an object of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: register the object in its slot so its property changes
     * reach onFieldChange, store it, mark its whole-source bit, notify observers of this binding,
     * then schedule a rebind. A null argument is accepted, and executeBindings then uses default
     * values for that source. This setter uses slot 0 and bit 0x1.
     */
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    /**
     * Uses slot 1 and bit 0x2. That bit reaches every player mask, so replacing the model rereads
     * every player value and rebuilds the three player click listeners.
     */
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        updateRegistration(1, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    /**
     * Uses slot 2 and bit 0x4, which covers both the speed text and the speed click listener.
     */
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        updateRegistration(2, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }
    /**
     * Uses slot 3 and bit 0x8, which covers the resolution text, its visibility and its click
     * listener.
     */
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel) {
        updateRegistration(3, ResolutionModel);
        this.mResolutionModel = ResolutionModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resolutionModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration. A true result means the
     * property maps to a dirty bit and a rebind is due; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 2 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
            case 3 :
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole object dirty with 0x1, exactly as a fresh setCustomSettings would.
     * Each named property gets its own bit, so only the views that read it are redone. Any
     * unlisted property returns false and causes no rebind.
     */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.simpleControlBar) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.liveRefreshIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.liveRefreshButtonAtRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.playerTimeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.playerThemeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, an isPlaying change sets 0x800. Only the player block mask and 0x200802 contain
     * that bit, so executeBindings rereads isPlaying and redraws only the play or pause icon.
     */
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.controlBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.isPlaying) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.currentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.vid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only selectedSpeed is tracked. Its bit 0x40000 drives the speed text alone; the speed click
     * listener follows only 0x4 or a full refresh.
     */
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A selectedReadableResolution change (0x80000) updates the resolution text, and a
     * resolutionVisibility change (0x100000) updates its visibility. Neither touches the click
     * listener, which follows only 0x8 or a full refresh.
     */
    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedReadableResolution) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.resolutionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and zeroed under the lock. A change that arrives during the
        // bind ORs fresh bits into mDirtyFlags and requests another pass, rather than being
        // cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local is read only when a bit in its mask is set; otherwise it keeps its default of 0,
        // false or null. The matching view write below is normally skipped by the same mask.
        int controlBarVisibility = 0;
        java.lang.String speedModelSelectedSpeed = null;
        android.widget.SeekBar.OnSeekBarChangeListener playerModelSeekBarListener = null;
        android.view.View.OnClickListener playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = null;
        boolean playerModelNotLive = false;
        com.bytedance.live.sdk.player.CustomSettings CustomSettings = mCustomSettings;
        android.view.View.OnClickListener resolutionModelOnClickSettingResolutionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener playerModelOnClickRefreshAndroidViewViewOnClickListener = null;
        boolean notSimpleControlBar = false;
        boolean fullControlBar = false;
        int playerModelProgress = 0;
        com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus playerModelStatus = null;
        com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel = mPlayerModel;
        boolean playerModelControlBarVisible = false;
        java.lang.String playerModelVid = null;
        int customSettingsPlayerThemeColor = 0;
        com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel = mSpeedModel;
        boolean playerModelIsPlaying = false;
        boolean customSettingsLiveRefreshButtonAtRight = false;
        int customSettingsPlayerTimeColor = 0;
        java.lang.String playerModelDuration = null;
        android.view.View.OnClickListener speedModelOnClickSettingSpeedAndroidViewViewOnClickListener = null;
        boolean simpleControlBar = false;
        int playerModelNotLiveVisibility = 0;
        int resolutionVisibility = 0;
        com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel = mResolutionModel;
        boolean playerModelFullScreen = false;
        java.lang.String resolutionModelSelectedReadableResolution = null;
        android.view.View.OnClickListener playerModelOnClickFullScreenAndroidViewViewOnClickListener = null;
        boolean resolutionModelResolutionVisibility = false;
        boolean controlBarShown = false;
        android.graphics.drawable.Drawable customSettingsLiveRefreshIcon = null;
        java.lang.String playerModelCurrentTime = null;
        boolean simpleControlBarInFullScreen = false;

        // Each settings value is read only for the bits that feed it. With no settings object, the
        // theme and time colours stay 0, the icon stays null and the at-right flag stays false.
        if ((dirtyFlags & 0x2011e3L) != 0) {

                if ((dirtyFlags & 0x200101L) != 0 && CustomSettings != null) {
                    customSettingsPlayerThemeColor = CustomSettings.getPlayerThemeColor();
                }
                if ((dirtyFlags & 0x201043L) != 0 && CustomSettings != null) {
                    customSettingsLiveRefreshButtonAtRight = CustomSettings.isLiveRefreshButtonAtRight();
                }
                if ((dirtyFlags & 0x200081L) != 0 && CustomSettings != null) {
                    customSettingsPlayerTimeColor = CustomSettings.getPlayerTimeColor();
                }
                if ((dirtyFlags & 0x200021L) != 0 && CustomSettings != null) {
                    customSettingsLiveRefreshIcon = CustomSettings.getLiveRefreshIcon();
                }
        }
        // This mask joins every bit that needs a player value, including settings bits 0x1, 0x10
        // and 0x40, because control bar visibility and refresh placement combine both sources.
        if ((dirtyFlags & 0x23fe53L) != 0) {

                if ((dirtyFlags & 0x210002L) != 0 && PlayerModel != null) {
                    playerModelSeekBarListener = PlayerModel.getSeekBarListener();
                }
                // The three player click listeners are rebuilt only when the model is replaced or
                // on a full refresh; property changes keep the existing listeners. A null model
                // leaves all three locals null.
                if ((dirtyFlags & 0x200002L) != 0 && PlayerModel != null) {
                    // read PlayerModel::playOrPauseVideo
                    playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = (((mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener == null) ? (mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener).setValue(PlayerModel));
                    // read PlayerModel::onClickRefresh
                    playerModelOnClickRefreshAndroidViewViewOnClickListener = (((mPlayerModelOnClickRefreshAndroidViewViewOnClickListener == null) ? (mPlayerModelOnClickRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPlayerModelOnClickRefreshAndroidViewViewOnClickListener).setValue(PlayerModel));
                    // read PlayerModel::onClickFullScreen
                    playerModelOnClickFullScreenAndroidViewViewOnClickListener = (((mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener == null) ? (mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener).setValue(PlayerModel));
                }
                if ((dirtyFlags & 0x220002L) != 0 && PlayerModel != null) {
                    playerModelProgress = PlayerModel.getProgress();
                }
                // Status feeds the not-live visibility, the refresh placement and the adapter call
                // on the speed view. Its mask therefore includes 0x8000 (vid) and 0x40 (refresh at
                // right) as well as 0x1000 (status).
                if ((dirtyFlags & 0x209043L) != 0) {
                    if (PlayerModel != null) {
                        // read PlayerModel.status
                        playerModelStatus = PlayerModel.getStatus();
                    }
                    if ((dirtyFlags & 0x201002L) != 0) {
                        // A null model leaves status null, which is not LIVE, so the time and
                        // progress views default to VISIBLE; only a LIVE status gives GONE.
                        playerModelNotLive = playerModelStatus != com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.LIVE;
                        if ((dirtyFlags & 0x201002L) != 0) {
                            // Branch bits such as these are ORed only into the local copy and
                            // never reach mDirtyFlags.
                            if (playerModelNotLive) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        // time and progress are hidden for live streams
                        playerModelNotLiveVisibility = playerModelNotLive ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
                // Control bar visibility depends on the player's visible flag, on settings bits
                // 0x1 and 0x10 (the simple bar), and on the full-screen bit 0x400.
                if ((dirtyFlags & 0x200613L) != 0) {
                    if (PlayerModel != null) {
                        playerModelControlBarVisible = PlayerModel.isControlBarVisible();
                    }
                    if ((dirtyFlags & 0x200613L) != 0) {
                        // Bit 0x80000000 marks the visible branch. It gates the read of
                        // simpleControlBar below, so that flag is consulted only when the bar
                        // could be shown.
                        if (playerModelControlBarVisible) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // vid is read under a mask that includes the status bit 0x1000, because the
                // adapter call on the speed view takes both values together.
                if ((dirtyFlags & 0x209002L) != 0 && PlayerModel != null) {
                    // read PlayerModel.vid
                    playerModelVid = PlayerModel.getVid();
                }
                if ((dirtyFlags & 0x200802L) != 0 && PlayerModel != null) {
                    playerModelIsPlaying = PlayerModel.isIsPlaying();
                }
                if ((dirtyFlags & 0x204002L) != 0 && PlayerModel != null) {
                    playerModelDuration = PlayerModel.getDuration();
                }
                if ((dirtyFlags & 0x200402L) != 0 && PlayerModel != null) {
                    playerModelFullScreen = PlayerModel.getFullScreen();
                }
                if ((dirtyFlags & 0x202002L) != 0 && PlayerModel != null) {
                    playerModelCurrentTime = PlayerModel.getCurrentTime();
                }
        }
        // selectedSpeed is read whenever this block runs. The listener uses the narrower mask
        // 0x200004, so a selectedSpeed change alone does not rebuild it.
        if ((dirtyFlags & 0x240004L) != 0) {

                if (SpeedModel != null) {
                    // read speedModel.selectedSpeed
                    speedModelSelectedSpeed = SpeedModel.getSelectedSpeed();
                }
                if ((dirtyFlags & 0x200004L) != 0 && SpeedModel != null) {
                    // read SpeedModel::onClickSettingSpeed
                    speedModelOnClickSettingSpeedAndroidViewViewOnClickListener = (((mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener == null) ? (mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSpeedModelOnClickSettingSpeedAndroidViewViewOnClickListener).setValue(SpeedModel));
                }
        }
        // This mask joins the whole-model bit, both resolution property bits and the full refresh;
        // each inner read narrows it again to the bits that concern it.
        if ((dirtyFlags & 0x380008L) != 0) {

                if ((dirtyFlags & 0x200008L) != 0 && ResolutionModel != null) {
                    // read ResolutionModel::onClickSettingResolution
                    resolutionModelOnClickSettingResolutionAndroidViewViewOnClickListener = (((mResolutionModelOnClickSettingResolutionAndroidViewViewOnClickListener == null) ? (mResolutionModelOnClickSettingResolutionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mResolutionModelOnClickSettingResolutionAndroidViewViewOnClickListener).setValue(ResolutionModel));
                }
                if ((dirtyFlags & 0x280008L) != 0 && ResolutionModel != null) {
                    resolutionModelSelectedReadableResolution = ResolutionModel.getSelectedReadableResolution();
                }
                if ((dirtyFlags & 0x300008L) != 0) {
                    if (ResolutionModel != null) {
                        // read ResolutionModel.resolutionVisibility
                        resolutionModelResolutionVisibility = ResolutionModel.isResolutionVisibility();
                    }
                    if ((dirtyFlags & 0x300008L) != 0) {
                        if (resolutionModelResolutionVisibility) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // A null resolution model leaves the flag false, so the resolution text
                    // becomes GONE.
                    resolutionVisibility = resolutionModelResolutionVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Runs only on the visible branch. With no settings object, simpleControlBar stays false
        // and the full bar is used.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (CustomSettings != null) {
                    // read CustomSettings.simpleControlBar
                    simpleControlBar = CustomSettings.isSimpleControlBar();
                }
            if((dirtyFlags & 0x80000000L) != 0) {
                if(simpleControlBar) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // When the simple bar is on, full screen is read again here. A change to simpleControlBar
        // (0x10) or controlBarVisible (0x200) alone does not match the full-screen read mask
        // 0x200402, and would otherwise leave the value at false.
        if ((dirtyFlags & 0x200000000L) != 0 && PlayerModel != null) {
            playerModelFullScreen = PlayerModel.getFullScreen();
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Bit 0x2000000 marks the simple-and-full-screen case and 0x1000000 marks every other
            // case. notSimpleControlBar is computed only in the second case, because only there
            // does fullControlBar depend on it.
            simpleControlBarInFullScreen = simpleControlBar ? playerModelFullScreen : false;
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (simpleControlBarInFullScreen) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            notSimpleControlBar = !simpleControlBar;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Traced through: simple off gives notSimpleControlBar true, so the result is true;
            // simple on with full screen on gives true; simple on with full screen off gives
            // false.
            fullControlBar = simpleControlBarInFullScreen ? true : notSimpleControlBar;
        }
        // Example: visible true, simple true and full screen false give fullControlBar false, so
        // the root goes GONE. A hidden player bar gives GONE whatever the settings say.
        if ((dirtyFlags & 0x200613L) != 0) {
            // a simple control bar is only shown in full screen
            controlBarShown = playerModelControlBarVisible ? fullControlBar : false;
            if ((dirtyFlags & 0x200613L) != 0) {
                if (controlBarShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            controlBarVisibility = controlBarShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x200613L) != 0) {
            // Hiding the root FrameLayout hides everything it contains, whatever visibility the
            // other views below are given.
            this.rootLayout.setVisibility(controlBarVisibility);
        }
        if ((dirtyFlags & 0x200802L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setVideoPlayingIcon(this.playOrPauseIcon, playerModelIsPlaying);
        }
        // The refresh listener is shared, so refreshButton and refreshIcon both call
        // onClickRefresh. A null player model sets all four listeners to null.
        if ((dirtyFlags & 0x200002L) != 0) {
            this.playOrPauseIcon.setOnClickListener(playerModelPlayOrPauseVideoAndroidViewViewOnClickListener);
            this.fullScreenIcon.setOnClickListener(playerModelOnClickFullScreenAndroidViewViewOnClickListener);
            this.refreshButton.setOnClickListener(playerModelOnClickRefreshAndroidViewViewOnClickListener);
            this.refreshIcon.setOnClickListener(playerModelOnClickRefreshAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x200402L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setFullScreenIcon(this.fullScreenIcon, playerModelFullScreen);
        }
        // The same time colour goes to all three time texts; it is 0 when there is no settings
        // object.
        if ((dirtyFlags & 0x200081L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.customColor(this.currentTimeText, customSettingsPlayerTimeColor);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.customColor(this.timeSeparatorText, customSettingsPlayerTimeColor);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.customColor(this.durationText, customSettingsPlayerTimeColor);
        }
        if ((dirtyFlags & 0x202002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeText, playerModelCurrentTime);
        }
        if ((dirtyFlags & 0x204002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, playerModelDuration);
        }
        if ((dirtyFlags & 0x200008L) != 0) {
            this.resolutionText.setOnClickListener(resolutionModelOnClickSettingResolutionAndroidViewViewOnClickListener);
        }
        // The text and visibility of resolutionText follow separate bits, so a visibility change
        // does not rewrite its text.
        if ((dirtyFlags & 0x280008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resolutionText, resolutionModelSelectedReadableResolution);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.resolutionText.setVisibility(resolutionVisibility);
        }
        // Both refresh views receive the same icon, which is null when there is no settings
        // object.
        if ((dirtyFlags & 0x200021L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.refreshButton, customSettingsLiveRefreshIcon);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.refreshIcon, customSettingsLiveRefreshIcon);
        }
        if ((dirtyFlags & 0x201043L) != 0) {
            // Both refresh views get the same status and at-right flag. They differ only in the
            // boolean argument: true for refreshButton and false for refreshIcon.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.liveRefreshPosition(this.refreshButton, true, playerModelStatus, customSettingsLiveRefreshButtonAtRight);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.liveRefreshPosition(this.refreshIcon, false, playerModelStatus, customSettingsLiveRefreshButtonAtRight);
        }
        // playTime and progressBar share the not-live visibility, so both hide together when the
        // status is LIVE.
        if ((dirtyFlags & 0x201002L) != 0) {
            this.playTime.setVisibility(playerModelNotLiveVisibility);
            this.progressBar.setVisibility(playerModelNotLiveVisibility);
        }
        if ((dirtyFlags & 0x200101L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.playerThemeColor(this.progressBar, customSettingsPlayerThemeColor);
        }
        // The seek listener and the progress value use separate bits, so a progress change
        // (0x20000) does not reattach the listener.
        if ((dirtyFlags & 0x210002L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.seekBarListener(this.progressBar, playerModelSeekBarListener);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, playerModelProgress);
        }
        if ((dirtyFlags & 0x200004L) != 0) {
            this.speed.setOnClickListener(speedModelOnClickSettingSpeedAndroidViewViewOnClickListener);
        }
        // The speed view is updated from two sources: its click listener and its text come from
        // the speed model, while the videoSettingVisibility call takes vid and status from the
        // player model.
        if ((dirtyFlags & 0x240004L) != 0) {
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.speedText(this.speed, speedModelSelectedSpeed);
        }
        if ((dirtyFlags & 0x209002L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.videoSettingVisibility(this.speed, playerModelVid, playerModelStatus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; setValue replaces it on each rebind that
         * refreshes this listener.
         */
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, rather than one
            // that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.playOrPauseVideo(arg0); 
        }
    }
    /**
     * Follows the same pattern as the first listener and forwards clicks to
     * onClickSettingResolution; it is attached to resolutionText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SettingResolutionModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.SettingResolutionModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSettingResolution(arg0); 
        }
    }
    /**
     * Follows the same pattern and forwards clicks to onClickRefresh; this one instance is
     * attached to both refreshButton and refreshIcon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRefresh(arg0); 
        }
    }
    /**
     * Follows the same pattern and forwards clicks to onClickSettingSpeed on the speed model; it
     * is attached to the speed view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        public OnClickListenerImpl3 setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSettingSpeed(arg0); 
        }
    }
    /**
     * Follows the same pattern and forwards clicks to onClickFullScreen; it is attached to
     * fullScreenIcon.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl4 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFullScreen(arg0); 
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x200000
     * before any bind. Bits above 0x200000 appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
