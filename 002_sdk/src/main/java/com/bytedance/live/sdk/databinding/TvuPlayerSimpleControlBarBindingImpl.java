/*
 * Keeps the simple control bar's views in step with a FusionPlayerModel and a CustomSettings
 * object through a bit set of dirty flags. Setters and observable property callbacks only set bits
 * under the object lock and ask for a rebind. executeBindings then copies and clears the bits,
 * reads only the properties whose bits are set, and pushes the values into views and binding
 * adapters. The root visibility depends on a chained condition, so bits above 0x8000 are added
 * during a pass to read simpleControlBar and fullScreen only when the earlier terms are true.
 * Click listeners are cached per binding and pointed at the current model.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TvuPlayerSimpleControlBarBindingImpl extends TvuPlayerSimpleControlBarBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id table when it fills the
     * view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // cached click listeners
    private com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl.OnClickListenerImpl mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener;
    private com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl.OnClickListenerImpl1 mPlayerModelOnClickRefreshAndroidViewViewOnClickListener;
    private com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl.OnClickListenerImpl2 mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns a ten-slot view array, which the private constructor
     * casts by index.
     */
    public TvuPlayerSimpleControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TvuPlayerSimpleControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks CustomSettings and slot 1 FusionPlayerModel, matching
        // the updateRegistration calls in the setters. Indices 4, 3 and 6 become the public
        // playTime, refreshIcon and simpleProgressBar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.bytedance.live.sdk.player.view.FusionPlayerSeekBar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.playTime.setTag(null);
        this.refreshIcon.setTag(null);
        this.simpleProgressBar.setTag(null);
        // Attaches this binding to the root, then invalidateAll replaces the all-ones initial
        // flags with 0x8000 alone. Every view update test in executeBindings includes 0x8000, so
        // the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are dropped, which loses nothing because
                // 0x8000 already forces every branch.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8000 from invalidateAll, counts as pending until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. Unknown ids return false so the caller can tell
     * nothing was set, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.bytedance.live.sdk.BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (com.bytedance.live.sdk.BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Moves observation in slot 0 to the new object so its later property changes reach
        // onFieldChange. The 0x1 bit is in every settings mask and in 0x8187, so all
        // settings-driven views and the root visibility are recomputed.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bytedance.live.sdk.BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        // Slot 1 with bit 0x2. Every model mask contains 0x2, so a new model refreshes texts,
        // listeners, progress, visibility and the refresh-button placement.
        updateRegistration(1, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bytedance.live.sdk.BR.playerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a slot other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        // BR._all means the whole object changed, so it reuses 0x1, the same bit as replacing the
        // variable. Each named property sets its own bit from the flag mapping below. A property
        // id this layout never reads returns false, reporting the change as irrelevant here.
        if (fieldId == com.bytedance.live.sdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.simpleControlBar) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.liveRefreshButtonAtRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.liveRefreshIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.playerTimeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.playerThemeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        // The same scheme for the model: _all reuses 0x2, and each listed property gets a single
        // bit from 0x80 to 0x4000.
        if (fieldId == com.bytedance.live.sdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.controlBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.fullScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.isPlaying) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.currentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.seekBarListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == com.bytedance.live.sdk.BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, zero or null. When a variable is null its getters are skipped and
        // these defaults reach the views.
        android.widget.SeekBar.OnSeekBarChangeListener playerModelSeekBarListener = null;
        java.lang.String playerModelDuration = null;
        boolean customSettingsSimpleControlBarPlayerModelFullScreenBooleanFalse = false;
        boolean playerModelControlBarVisibleCustomSettingsSimpleControlBarPlayerModelFullScreenBooleanFalseBooleanFalse = false;
        android.view.View.OnClickListener playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = null;
        boolean playerModelStatusPlayStatusLIVE = false;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        boolean customSettingsSimpleControlBar = false;
        int playerModelStatusPlayStatusLIVEViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener playerModelOnClickRefreshAndroidViewViewOnClickListener = null;
        boolean playerModelFullScreen = false;
        android.view.View.OnClickListener playerModelOnClickFullScreenAndroidViewViewOnClickListener = null;
        boolean PlayerModelFullScreen1 = false;
        int playerModelProgress = 0;
        com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus playerModelStatus = null;
        int playerModelControlBarVisibleCustomSettingsSimpleControlBarPlayerModelFullScreenBooleanFalseBooleanFalseViewVISIBLEViewGONE = 0;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        android.graphics.drawable.Drawable customSettingsLiveRefreshIcon = null;
        boolean playerModelControlBarVisible = false;
        java.lang.String playerModelCurrentTime = null;
        int customSettingsPlayerThemeColor = 0;
        boolean playerModelIsPlaying = false;
        boolean customSettingsLiveRefreshButtonAtRight = false;
        int customSettingsPlayerTimeColor = 0;

        // 0x827b is the union of every bit that needs a CustomSettings value. It includes the
        // model and status bits because the refresh-button adapters combine
        // liveRefreshButtonAtRight with status.
        if ((dirtyFlags & 0x827bL) != 0) {


            if ((dirtyFlags & 0x8011L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.liveRefreshIcon
                        customSettingsLiveRefreshIcon = customSettings.getLiveRefreshIcon();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.playerThemeColor
                        customSettingsPlayerThemeColor = customSettings.getPlayerThemeColor();
                    }
            }
            // With mask 0x820b, liveRefreshButtonAtRight is read again when the model or its
            // status changes, because the adapter calls below need both values together.
            if ((dirtyFlags & 0x820bL) != 0) {

                    if (customSettings != null) {
                        // read customSettings.liveRefreshButtonAtRight
                        customSettingsLiveRefreshButtonAtRight = customSettings.isLiveRefreshButtonAtRight();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.playerTimeColor
                        customSettingsPlayerTimeColor = customSettings.getPlayerTimeColor();
                    }
            }
        }
        // 0xff8f covers every model bit plus 0x1, 0x4 and 0x8, since status and controlBarVisible
        // feed expressions that also use settings values.
        if ((dirtyFlags & 0xff8fL) != 0) {


            if ((dirtyFlags & 0x9002L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.seekBarListener
                        playerModelSeekBarListener = playerModel.getSeekBarListener();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.duration
                        playerModelDuration = playerModel.getDuration();
                    }
            }
            // Listeners are rebuilt only under 0x8002, that is a new model or a full invalidate,
            // and a property change on the same model keeps them. With a null model these locals
            // stay null, so the views' click listeners are cleared below.
            if ((dirtyFlags & 0x8002L) != 0) {

                    if (playerModel != null) {
                        // read playerModel::playOrPauseVideo
                        playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = (((mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener == null) ? (mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener = new com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl.OnClickListenerImpl()) : mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener).setValue(playerModel));
                        // read playerModel::onClickRefresh
                        playerModelOnClickRefreshAndroidViewViewOnClickListener = (((mPlayerModelOnClickRefreshAndroidViewViewOnClickListener == null) ? (mPlayerModelOnClickRefreshAndroidViewViewOnClickListener = new com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl.OnClickListenerImpl1()) : mPlayerModelOnClickRefreshAndroidViewViewOnClickListener).setValue(playerModel));
                        // read playerModel::onClickFullScreen
                        playerModelOnClickFullScreenAndroidViewViewOnClickListener = (((mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener == null) ? (mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener = new com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl.OnClickListenerImpl2()) : mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener).setValue(playerModel));
                    }
            }
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.progress
                        playerModelProgress = playerModel.getProgress();
                    }
            }
            // Status is read whenever the refresh placement (0x820b) or the time and progress
            // visibility (0x8202) needs it.
            if ((dirtyFlags & 0x820bL) != 0) {


                    if (playerModel != null) {
                        // read playerModel.status
                        playerModelStatus = playerModel.getStatus();
                    }


                // Example: status LIVE gives false, so playTime and the progress bar become GONE.
                // Any other status gives VISIBLE, and so does a null model, whose status stays
                // null.
                if ((dirtyFlags & 0x8202L) != 0) {
                    // read playerModel.status != com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.LIVE
                    playerModelStatusPlayStatusLIVE = (playerModelStatus) != (com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.LIVE);
                    if((dirtyFlags & 0x8202L) != 0) {
                        if(playerModelStatusPlayStatusLIVE) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read playerModel.status != com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.LIVE ? View.VISIBLE : View.GONE
                    playerModelStatusPlayStatusLIVEViewVISIBLEViewGONE = ((playerModelStatusPlayStatusLIVE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x8187 gathers every input of the root visibility: both variables, simpleControlBar,
            // controlBarVisible and fullScreen. Setting 0x80000 when controlBarVisible is true
            // lets the next stage read simpleControlBar; when it is false, both that read and the
            // fullScreen read are skipped.
            if ((dirtyFlags & 0x8187L) != 0) {


                    if (playerModel != null) {
                        // read playerModel.controlBarVisible
                        playerModelControlBarVisible = playerModel.isControlBarVisible();
                    }


                if ((dirtyFlags & 0x8187L) != 0) {
                    if(playerModelControlBarVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8802L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.currentTime
                        playerModelCurrentTime = playerModel.getCurrentTime();
                    }
            }
            if ((dirtyFlags & 0x8402L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.isPlaying
                        playerModelIsPlaying = playerModel.isIsPlaying();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // Reached only when controlBarVisible was true in this pass. If simpleControlBar
                // is then true, 0x20000 is set, which gates the fullScreen read.
                if (customSettings != null) {
                    // read customSettings.simpleControlBar
                    customSettingsSimpleControlBar = customSettings.isSimpleControlBar();
                }

                if ((dirtyFlags & 0x80000L) != 0) {
                    if(customSettingsSimpleControlBar) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // Example: controlBarVisible true, simpleControlBar true and fullScreen false set 0x80000
        // and 0x20000, give PlayerModelFullScreen1 true, and make the bar VISIBLE. With fullScreen
        // true the bar becomes GONE.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (playerModel != null) {
                    // read playerModel.fullScreen
                    playerModelFullScreen = playerModel.getFullScreen();
                }

            // read !playerModel.fullScreen
            PlayerModelFullScreen1 = !playerModelFullScreen;
        }
        // Without 0x80000 this stays false, the value the chained condition takes when
        // controlBarVisible is false.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read customSettings.simpleControlBar ? !playerModel.fullScreen : false
                customSettingsSimpleControlBarPlayerModelFullScreenBooleanFalse = ((customSettingsSimpleControlBar) ? (PlayerModelFullScreen1) : (false));
        }
        // A null model or null settings leave their terms false, so the root ends up GONE.
        if ((dirtyFlags & 0x8187L) != 0) {

                // read playerModel.controlBarVisible ? customSettings.simpleControlBar ? !playerModel.fullScreen : false : false
                playerModelControlBarVisibleCustomSettingsSimpleControlBarPlayerModelFullScreenBooleanFalseBooleanFalse = ((playerModelControlBarVisible) ? (customSettingsSimpleControlBarPlayerModelFullScreenBooleanFalse) : (false));


            if ((dirtyFlags & 0x8187L) != 0) {
                if(playerModelControlBarVisibleCustomSettingsSimpleControlBarPlayerModelFullScreenBooleanFalseBooleanFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read playerModel.controlBarVisible ? customSettings.simpleControlBar ? !playerModel.fullScreen : false : false ? View.VISIBLE : View.GONE
                playerModelControlBarVisibleCustomSettingsSimpleControlBarPlayerModelFullScreenBooleanFalseBooleanFalseViewVISIBLEViewGONE = ((playerModelControlBarVisibleCustomSettingsSimpleControlBarPlayerModelFullScreenBooleanFalseBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8187L) != 0) {
            // Only the FrameLayout's visibility is set. Its child views keep their own values and
            // are simply hidden with it.
            this.mboundView0.setVisibility(playerModelControlBarVisibleCustomSettingsSimpleControlBarPlayerModelFullScreenBooleanFalseBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x820bL) != 0) {
            // Both calls run under 0x820b because each needs status and liveRefreshButtonAtRight
            // at once, so a change to either re-runs both.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.SimpleBarLiveRefresh(this.mboundView1, playerModelStatus, false, customSettingsLiveRefreshButtonAtRight);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.liveRefreshPosition(this.mboundView9, true, playerModelStatus, customSettingsLiveRefreshButtonAtRight);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            // isPlaying defaults to false when the model is null.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setVideoPlayingIcon(this.mboundView2, playerModelIsPlaying);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // mboundView9 and refreshIcon share one listener instance. Passing null, which happens
            // with a null model, removes click handling from all four views.
            this.mboundView2.setOnClickListener(playerModelPlayOrPauseVideoAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(playerModelOnClickFullScreenAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(playerModelOnClickRefreshAndroidViewViewOnClickListener);
            this.refreshIcon.setOnClickListener(playerModelOnClickRefreshAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            // The current-time and duration texts share playerTimeColor, which stays 0 when
            // settings are null.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.customColor(this.mboundView5, customSettingsPlayerTimeColor);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.customColor(this.mboundView7, customSettingsPlayerTimeColor);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            // currentTime and duration are Strings taken from the model as they are; a null model
            // leaves them null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, playerModelCurrentTime);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, playerModelDuration);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            // Both refresh views get the same drawable, null when no settings are set.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.mboundView9, customSettingsLiveRefreshIcon);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.refreshIcon, customSettingsLiveRefreshIcon);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            // Time row and progress bar always share one visibility value, derived from status
            // alone.
            this.playTime.setVisibility(playerModelStatusPlayStatusLIVEViewVISIBLEViewGONE);
            this.simpleProgressBar.setVisibility(playerModelStatusPlayStatusLIVEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.playerThemeColor(this.simpleProgressBar, customSettingsPlayerThemeColor);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            // Re-applied under 0x9002, that is a new model, invalidate, or a seekBarListener
            // property change.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.seekBarListener(this.simpleProgressBar, playerModelSeekBarListener);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // Progress defaults to 0 when the model is null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.simpleProgressBar, playerModelProgress);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to. setValue returns null for a null model, so the
         * caller ends up with a null view listener instead of one holding nothing.
         */
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to a view only after setValue with a non-null model, so value is set
            // whenever a click arrives here.
            this.value.playOrPauseVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding to onClickRefresh; the one instance serves both mboundView9 and
         * refreshIcon.
         */
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRefresh(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding to onClickFullScreen; it is attached to mboundView8.
         */
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFullScreen(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: customSettings
        0x2L: playerModel
        0x4L: customSettings.simpleControlBar
        0x8L: customSettings.liveRefreshButtonAtRight
        0x10L: customSettings.liveRefreshIcon
        0x20L: customSettings.playerTimeColor
        0x40L: customSettings.playerThemeColor
        0x80L: playerModel.controlBarVisible
        0x100L: playerModel.fullScreen
        0x200L: playerModel.status
        0x400L: playerModel.isPlaying
        0x800L: playerModel.currentTime
        0x1000L: playerModel.seekBarListener
        0x2000L: playerModel.progress
        0x4000L: playerModel.duration
        0x8000L: invalidate all
        0x10000L / 0x20000L: customSettings.simpleControlBar false / true
        0x40000L / 0x80000L: playerModel.controlBarVisible false / true
        0x100000L / 0x200000L: playerModel.status == LIVE / != LIVE
        0x400000L / 0x800000L: control bar shown false / true
    flag mapping end*/
}
