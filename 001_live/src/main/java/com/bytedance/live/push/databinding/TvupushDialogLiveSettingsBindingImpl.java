package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;

/**
 * Binds the portrait live-settings dialog layout to a LiveRoomModel and a LiveSettingModel,
 * pushing labels, click listeners and selected states into sixteen views.
 */
public class TvupushDialogLiveSettingsBindingImpl extends TvupushDialogLiveSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mSettingsDialogViewModelClearScreenOrNotViewOnClickListener;
    private OnClickListenerImpl1 mSettingsDialogViewModelSilenceViewOnClickListener;
    private OnClickListenerImpl2 mSettingsDialogViewModelFlashlightViewOnClickListener;
    private OnClickListenerImpl3 mSettingsDialogViewModelMirrorRotationViewOnClickListener;
    private OnClickListenerImpl4 mSettingsDialogViewModelSwitchCameraViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TvupushDialogLiveSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 16 bound views, indexes 0 to 15; none has an id or an include, so both
        // lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TvupushDialogLiveSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the room model and slot 1 is the
        // settings model, matching the ids given to updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills every view before any model is
        // set.
        invalidateAll();
    }

    /**
     * Bit 0x80 means "everything": every mask tested in executeBindings includes 0x80, so this one
     * bit forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, until executeBindings has cleared
     * them.
     */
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
     * Returns false for any variable id other than roomModel or settingsModel, so the caller knows
     * that variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomModel == variableId) {
            setRoomModel((com.bytedance.live.push.model.LiveRoomModel) variable);
        }
        else if (BR.settingsModel == variableId) {
            setSettingsModel((com.bytedance.live.push.model.LiveSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 before storing the field lets onFieldChange route later property
     * changes on this model to onChangeRoomModel. Bit 0x1 marks the model reference itself as
     * changed.
     */
    public void setRoomModel(@Nullable com.bytedance.live.push.model.LiveRoomModel RoomModel) {
        updateRegistration(0, RoomModel);
        this.mRoomModel = RoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomModel);
        super.requestRebind();
    }
    /**
     * Uses slot 1 and bit 0x2. Changing the settings model refreshes every settings-driven view,
     * because every settings mask includes 0x2.
     */
    public void setSettingsModel(@Nullable com.bytedance.live.push.model.LiveSettingModel SettingsModel) {
        updateRegistration(1, SettingsModel);
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingsModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot given to updateRegistration; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomModel((com.bytedance.live.push.model.LiveRoomModel) object, fieldId);
            case 1 :
                return onChangeSettingsModel((com.bytedance.live.push.model.LiveSettingModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole model as dirty. Only isClearScreen has its own bit, 0x4; other field
     * ids return false and cause no rebind.
     */
    private boolean onChangeRoomModel(com.bytedance.live.push.model.LiveRoomModel RoomModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isClearScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed settings property has its own bit so that only its selected state is redrawn:
     * mirrorRotated 0x8, cameraBack 0x10, flashlightOpened 0x20, silence 0x40.
     */
    private boolean onChangeSettingsModel(com.bytedance.live.push.model.LiveSettingModel SettingsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mirrorRotated) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.cameraBack) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.flashlightOpened) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.silence) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so changes that arrive during binding
     * set new bits and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean roomModelClearScreen = false;
        android.view.View.OnClickListener roomModelClearScreenOrNotViewOnClickListener = null;
        java.lang.String settingsModelTvupushMirrorRotation = null;
        boolean settingsModelIsMirrorRotated = false;
        com.bytedance.live.push.model.LiveRoomModel roomModel = mRoomModel;
        com.bytedance.live.push.model.LiveSettingModel settingsModel = mSettingsModel;
        java.lang.String settingsModelTvupushSilence = null;
        java.lang.String settingsModelTvupushFlashlight = null;
        android.view.View.OnClickListener settingsModelSilenceViewOnClickListener = null;
        java.lang.String settingsModelTvupushClearScreen = null;
        java.lang.String settingsModelTvupushSwitchCamera = null;
        boolean settingsModelIsCameraBack = false;
        android.view.View.OnClickListener settingsModelFlashlightViewOnClickListener = null;
        boolean settingsModelIsFlashlightOpened = false;
        boolean settingsModelIsSilence = false;
        android.view.View.OnClickListener settingsModelMirrorRotationViewOnClickListener = null;
        android.view.View.OnClickListener settingsModelSwitchCameraViewOnClickListener = null;

        // 0x85 is the room-model bit, the isClearScreen bit and the full-rebind bit. The listener
        // is only rebuilt for 0x81, because an isClearScreen change alone leaves the model
        // reference as it was.
        if ((dirtyFlags & 0x85L) != 0) {

                if (roomModel != null) {
                    // read roomModel.isClearScreen
                    roomModelClearScreen = roomModel.isClearScreen;
                    // read roomModel
                    // if roomModel != null
                    if ((dirtyFlags & 0x81L) != 0) {
                        // read roomModel::clearScreenOrNot
                        roomModelClearScreenOrNotViewOnClickListener = (((mSettingsDialogViewModelClearScreenOrNotViewOnClickListener == null) ? (mSettingsDialogViewModelClearScreenOrNotViewOnClickListener = new OnClickListenerImpl()) : mSettingsDialogViewModelClearScreenOrNotViewOnClickListener).setValue(roomModel));
                    }
                }
        }
        // 0x8a covers a settings-model swap, a mirrorRotated change or a full rebind. With a null
        // model the value stays false, so the view is shown unselected.
        if ((dirtyFlags & 0x8aL) != 0) {

                if (settingsModel != null) {
                    // read settingsModel.mirrorRotated
                    settingsModelIsMirrorRotated = settingsModel.isMirrorRotated();
                }
        }
            // The labels and listeners come only from the model reference, so they refresh on 0x82
            // alone. Listener objects are created once and reused with the new model.
            if ((dirtyFlags & 0x82L) != 0) {
                    if (settingsModel != null) {
                        // read settingsModel.tvupush_mirror_rotation
                        settingsModelTvupushMirrorRotation = settingsModel.tvupush_mirror_rotation;
                        // read settingsModel.tvupush_silence
                        settingsModelTvupushSilence = settingsModel.tvupush_silence;
                        // read settingsModel.tvupush_flashlight
                        settingsModelTvupushFlashlight = settingsModel.tvupush_flashlight;
                        // read settingsModel.tvupush_clear_screen
                        settingsModelTvupushClearScreen = settingsModel.tvupush_clear_screen;
                        // read settingsModel.tvupush_switch_camera
                        settingsModelTvupushSwitchCamera = settingsModel.tvupush_switch_camera;
                        // read settingsModel::mirrorRotation
                        settingsModelMirrorRotationViewOnClickListener = (((mSettingsDialogViewModelMirrorRotationViewOnClickListener == null) ? (mSettingsDialogViewModelMirrorRotationViewOnClickListener = new OnClickListenerImpl3()) : mSettingsDialogViewModelMirrorRotationViewOnClickListener).setValue(settingsModel));
                        // read settingsModel::switchCamera
                        settingsModelSwitchCameraViewOnClickListener = (((mSettingsDialogViewModelSwitchCameraViewOnClickListener == null) ? (mSettingsDialogViewModelSwitchCameraViewOnClickListener = new OnClickListenerImpl4()) : mSettingsDialogViewModelSwitchCameraViewOnClickListener).setValue(settingsModel));
                        // read settingsModel::flashlight
                        settingsModelFlashlightViewOnClickListener = (((mSettingsDialogViewModelFlashlightViewOnClickListener == null) ? (mSettingsDialogViewModelFlashlightViewOnClickListener = new OnClickListenerImpl2()) : mSettingsDialogViewModelFlashlightViewOnClickListener).setValue(settingsModel));
                        // read settingsModel::silence
                        settingsModelSilenceViewOnClickListener = (((mSettingsDialogViewModelSilenceViewOnClickListener == null) ? (mSettingsDialogViewModelSilenceViewOnClickListener = new OnClickListenerImpl1()) : mSettingsDialogViewModelSilenceViewOnClickListener).setValue(settingsModel));
                    }
            }
            // 0xc2 is the model bit plus the silence bit 0x40.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (settingsModel != null) {
                        // read settingsModel.silence
                        settingsModelIsSilence = settingsModel.isSilence();
                    }
            }
            // 0x92 is the model bit plus the cameraBack bit 0x10.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (settingsModel != null) {
                        // read settingsModel.cameraBack
                        settingsModelIsCameraBack = settingsModel.isCameraBack();
                    }
            }
            // 0xa2 is the model bit plus the flashlightOpened bit 0x20.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (settingsModel != null) {
                        // read settingsModel.flashlightOpened
                        settingsModelIsFlashlightOpened = settingsModel.isFlashlightOpened();
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // With a null settings model these listeners and texts are null, which clears the
            // click handling and the labels.
            this.mboundView1.setOnClickListener(settingsModelMirrorRotationViewOnClickListener);
            this.mboundView10.setOnClickListener(settingsModelSilenceViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, settingsModelTvupushSilence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, settingsModelTvupushClearScreen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsModelTvupushMirrorRotation);
            this.mboundView4.setOnClickListener(settingsModelSwitchCameraViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, settingsModelTvupushSwitchCamera);
            this.mboundView7.setOnClickListener(settingsModelFlashlightViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, settingsModelTvupushFlashlight);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView11, settingsModelIsSilence);
        }
        // setValue returns null for a null room model, so the clear-screen row loses its listener
        // rather than holding a dead one.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView13.setOnClickListener(roomModelClearScreenOrNotViewOnClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView14, roomModelClearScreen);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView2, settingsModelIsMirrorRotated);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView5, settingsModelIsCameraBack);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView8, settingsModelIsFlashlightOpened);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The reused listener for clearScreenOrNot. setValue returns null for a null model, so a
         * view is never given a listener with nothing behind it.
         */
        private com.bytedance.live.push.model.LiveRoomModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.push.model.LiveRoomModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearScreenOrNot(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.silence(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.flashlight(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl3 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mirrorRotation(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl4 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchCamera(arg0); 
        }
    }
}
