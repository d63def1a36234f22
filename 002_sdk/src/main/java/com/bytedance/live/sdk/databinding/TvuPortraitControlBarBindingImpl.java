/*
 * Binds a portrait player control bar to three observable models: a CustomSettings for colors, a
 * PortraitPlayerModel for play state, times, progress and the seek listener, and a
 * SettingSpeedModel for the speed label. Setters and property-change callbacks never touch views.
 * They only OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, reads only the model properties whose bits are set, and
 * pushes them to the views through binding adapters. The constructor ends with invalidateAll so
 * that the first pass fills every view.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

@SuppressWarnings("unchecked")
public class TvuPortraitControlBarBindingImpl extends TvuPortraitControlBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives two views binding slots 6 and 7 by id alone. These sit past the root in slot 0 and
        // the tagged views in slots 1 to 5, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_or_pause_btn, 6);
        sViewsWithIds.put(R.id.play_time, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TvuPortraitControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, which the private
        // constructor then casts into typed fields. The slot count must cover the largest index
        // used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvuPortraitControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable variables and matches local field ids 0 to 2 in
        // updateRegistration and onFieldChange. The four views passed to the base class are slots
        // 6, 7, 3 and 5.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bytedance.live.sdk.player.view.FusionPlayerSeekBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings matched, so the view's tag
        // is left empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.portraitProgressBar.setTag(null);
        this.speed.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidateAll bit and schedules the
        // first pass. Bit 0x800 is in every mask in executeBindings, so that pass reads every
        // property and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already selects every read and
                // every view update.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a model change since the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout doesn't declare. A value of the
     * wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        // Registers for change callbacks under local field id 0, which onFieldChange routes back
        // to onChangeCustomSetting.
        updateRegistration(0, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            // Bit 0x1 is in masks 0x811 and 0x809, so replacing the object re-reads both colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel) {
        // Local field id 1 must stay in step with case 1 of onFieldChange.
        updateRegistration(1, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            // Bit 0x2 is in every playerModel mask, so a new model refreshes play state, both
            // times, progress and the seek listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        updateRegistration(2, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc04, which re-reads selectedSpeed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change by the local field id its model was registered under. Any id
        // outside 0 to 2 returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) object, fieldId);
            case 2 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        // BR._all means every property may have changed, so the whole-object bit is set instead of
        // one property bit. Property ids not listed here return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.playerTimeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.playerThemeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.currentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedSpeed) {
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
        // Copying and clearing the bits in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the owning model is null and are still pushed to the views.
        // Clearing a model therefore blanks the texts and resets colors and progress to 0.
        boolean playerModelIsPlaying = false;
        int customSettingGetPlayerTimeColor = 0;
        java.lang.String playerModelCurrentTime = null;
        int playerModelGetProgress = 0;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;
        java.lang.String playerModelDuration = null;
        com.bytedance.live.sdk.player.model.PortraitPlayerModel playerModel = mPlayerModel;
        android.widget.SeekBar.OnSeekBarChangeListener playerModelGetSeekBarListener = null;
        java.lang.String speedModelSelectedSpeed = null;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
        int customSettingGetPlayerThemeColor = 0;

        // 0x819 is 0x800|0x10|0x8|0x1. This group is entered only when the object, either color,
        // or invalidateAll is dirty.
        if ((dirtyFlags & 0x819L) != 0) {
            if ((dirtyFlags & 0x811L) != 0) {
                    if (customSetting != null) {
                        // read customSetting.playerThemeColor
                        customSettingGetPlayerThemeColor = customSetting.getPlayerThemeColor();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (customSetting != null) {
                        // read customSetting.playerTimeColor
                        customSettingGetPlayerTimeColor = customSetting.getPlayerTimeColor();
                    }
            }
        }
        // 0xbe2 joins the playerModel bit 0x2, its five property bits 0x20 to 0x200, and 0x800.
        // Trace with only 0x40 set: 0x40 & 0x842 is nonzero, so currentTime is read. Masks 0x902,
        // 0x882, 0xa02 and 0x822 all give 0, so progress, listener, duration and playing are
        // skipped.
        if ((dirtyFlags & 0xbe2L) != 0) {
            if ((dirtyFlags & 0x902L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.progress
                        playerModelGetProgress = playerModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.seekBarListener
                        playerModelGetSeekBarListener = playerModel.getSeekBarListener();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.duration
                        playerModelDuration = playerModel.getDuration();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.playing
                        playerModelIsPlaying = playerModel.isPlaying();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.currentTime
                        playerModelCurrentTime = playerModel.getCurrentTime();
                    }
            }
        }
        // 0xc04 is 0x800|0x400|0x4: invalidateAll, selectedSpeed, or a new speedModel.
        if ((dirtyFlags & 0xc04L) != 0) {
                if (speedModel != null) {
                    // read speedModel.selectedSpeed
                    speedModelSelectedSpeed = speedModel.getSelectedSpeed();
                }
        }
        // Each view update reuses the exact mask of the read that feeds it, so a view is set only
        // in a pass where its value was just read. Here the play/pause icon follows playing.
        if ((dirtyFlags & 0x822L) != 0) {
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.playerStatus(this.mboundView1, playerModelIsPlaying);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // Both time labels share the time color, so a playerTimeColor change (0x8) recolors
            // the elapsed and total-time views together.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.controlBarTimeColor(this.mboundView2, customSettingGetPlayerTimeColor);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.controlBarTimeColor(this.mboundView4, customSettingGetPlayerTimeColor);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playerModelCurrentTime);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playerModelDuration);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSeekBarListener(this.portraitProgressBar, playerModelGetSeekBarListener);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.progressBarColor(this.portraitProgressBar, customSettingGetPlayerThemeColor);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // Progress is refreshed on 0x100, a new playerModel, or invalidateAll, and is 0 when
            // playerModel is null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.portraitProgressBar, playerModelGetProgress);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The speed label gets the selected speed string, or null when speedModel is null.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.speedText(this.speed, speedModelSelectedSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customSetting
        flag 1 (0x2L): playerModel
        flag 2 (0x4L): speedModel
        flag 3 (0x8L): customSetting.playerTimeColor
        flag 4 (0x10L): customSetting.playerThemeColor
        flag 5 (0x20L): playerModel.playing
        flag 6 (0x40L): playerModel.currentTime
        flag 7 (0x80L): playerModel.seekBarListener
        flag 8 (0x100L): playerModel.progress
        flag 9 (0x200L): playerModel.duration
        flag 10 (0x400L): speedModel.selectedSpeed
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
