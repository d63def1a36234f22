/*
 * Binds the player's network-change overlay, a tip text view and one button, to a
 * FusionPlayerModel and a CustomSettings object. The two setters store a variable, register it for
 * change callbacks and set a dirty bit. onFieldChange turns later property changes into more bits.
 * executeBindings then reads the bits once and updates only the views that depend on them. When
 * the model reports a network error, the button is shown and wired to reconnect; otherwise it is
 * hidden and carries the play/pause handler.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuPlayerNetworkChangeLayoutBindingImpl extends TvuPlayerNetworkChangeLayoutBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings relies on the binding tags alone.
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
    private final android.widget.FrameLayout containerView;
    @NonNull
    private final android.widget.TextView tipTextView;
    /**
     * Each listener object is created on first use and then reused on every rebind, with setValue
     * pointing it at the current player model.
     */
    private OnClickListenerImpl playOrPauseClickListener;
    private OnClickListenerImpl1 reconnectClickListener;

    public TvuPlayerNetworkChangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 tagged views by tag index: 0 is the root FrameLayout, 1 is the
        // tip TextView and 2 is the RoundTextView that the superclass keeps as networkChangeBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvuPlayerNetworkChangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed variable slots: slot 0 for customSettings and slot 1 for
        // playerModel, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[2]
            );
        this.containerView = (android.widget.FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.tipTextView = (android.widget.TextView) bindings[1];
        this.tipTextView.setTag(null);
        this.networkChangeBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // default state even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings (0xbf, 0xe2,
                // 0x86) includes it, so a full rebind refreshes every view.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not use, so the caller can see the variable was
        // ignored. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Re-registering slot 0 moves change observation from the old settings object to the new
        // one, so its later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        updateRegistration(1, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the superclass a rebind is needed; an unknown slot returns false
        // and causes no work.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        // BR._all means the whole model changed and is treated like a new model (bit 0x2). Each
        // named property sets only its own bit. For example, a netErrorBtnText change (0x40) later
        // refreshes only the button text, not the tip text or the visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.networkError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.netErrorTipText) {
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
        else if (fieldId == BR.netErrorBtnText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customSettingsNetErrorTextColor = 0;
        int customSettingsNonWIFITextColor = 0;

        boolean playerModelNetworkError = false;
        android.view.View.OnClickListener playerModelReconnectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener playerModelPlayOrPauseClickAndroidViewViewOnClickListener = null;
        int playerModelLanguageValue = 0;
        android.view.View.OnClickListener playerModelNetworkErrorPlayerModelReconnectClickPlayerModelPlayOrPauseClick = null;
        java.lang.String playerModelNetErrorTipText = null;
        java.lang.String playerModelNetErrorBtnText = null;
        java.lang.String playerModelNonWIFIToastText = null;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        com.bytedance.live.sdk.player.LanguageManager.LANGUAGE playerModelLanguage = null;
        int playerModelNetworkErrorViewVISIBLEViewGONE = 0;

        // Colors are read for any change except a button-text change alone, since 0xbf is 0xff
        // without 0x40. With no settings object both colors stay 0.
        if ((dirtyFlags & 0xbfL) != 0) {



                if (customSettings != null) {
                    // read customSettings.nonWIFITextColor
                    customSettingsNonWIFITextColor = customSettings.getNonWIFITextColor();
                    // read customSettings.netErrorTextColor
                    customSettingsNetErrorTextColor = customSettings.getNetErrorTextColor();
                }
        }
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xbfL) != 0) {

                    if (playerModel != null) {
                        // read playerModel.nonWIFIToastText
                        playerModelNonWIFIToastText = playerModel.getNonWIFIToastText();
                        // read playerModel.networkError
                        playerModelNetworkError = playerModel.isNetworkError();
                        // read playerModel.netErrorTipText
                        playerModelNetErrorTipText = playerModel.getNetErrorTipText();
                    }
                }
                // These derived bits are added only to the local copy: 0x200 and 0x800 mean a
                // network error, 0x100 and 0x400 mean no error. They decide which click listener
                // is built below.
                if ((dirtyFlags & 0x86L) != 0) {
                    if(playerModelNetworkError) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xe2L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.netErrorBtnText
                        playerModelNetErrorBtnText = playerModel.getNetErrorBtnText();
                    }
                }

                // Language is read on every pass because both the tip-text and button-text
                // adapters take its value. A null model or null language leaves that value at 0.
                if (playerModel != null) {
                    // read playerModel.language
                    playerModelLanguage = playerModel.getLanguage();
                }

            if ((dirtyFlags & 0x86L) != 0) {
                if(playerModelNetworkError) {
                    playerModelNetworkErrorViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    playerModelNetworkErrorViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if (playerModelLanguage != null) {
                // read playerModel.language.value
                playerModelLanguageValue = playerModelLanguage.value;
            }
        }
        // Example: after a networkError change to false with a model set, 0x400 is on here. The
        // play/pause listener is pointed at the model and the 0x800 block is skipped, so only the
        // listener that will be used is prepared.
        if ((dirtyFlags & 0x400L) != 0) {

                if (playerModel != null) {
                    // read playerModel::playOrPauseVideo

                    playerModelPlayOrPauseClickAndroidViewViewOnClickListener = (((playerModel != null) ? (((this.playOrPauseClickListener == null) ? (this.playOrPauseClickListener = new OnClickListenerImpl()) : this.playOrPauseClickListener).setValue(playerModel)) : null));
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (playerModel != null) {
                    // read playerModel::onClickReconnect

                    playerModelReconnectClickAndroidViewViewOnClickListener = (((playerModel != null) ? (((this.reconnectClickListener == null) ? (this.reconnectClickListener = new OnClickListenerImpl1()) : this.reconnectClickListener).setValue(playerModel)) : null));
                }
        }

        // A null model yields a null listener, and because networkError then stays false the
        // button is also hidden.
        if ((dirtyFlags & 0x86L) != 0) {

                    // read playerModel.networkError ? playerModel::onClickReconnect : playerModel::playOrPauseVideo
            playerModelNetworkErrorPlayerModelReconnectClickPlayerModelPlayOrPauseClick = ((playerModelNetworkError) ? (playerModelReconnectClickAndroidViewViewOnClickListener) : (playerModelPlayOrPauseClickAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0xbfL) != 0) {

            // The adapter gets the error flag, both message strings, the language value and both
            // colors, so a change in any one of them reruns it with all current values.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.netWorkChangeText(this.tipTextView, playerModelNetworkError, playerModelNetErrorTipText, playerModelNonWIFIToastText, playerModelLanguageValue, customSettingsNetErrorTextColor, customSettingsNonWIFITextColor);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.networkChangeBtn.setOnClickListener(playerModelNetworkErrorPlayerModelReconnectClickPlayerModelPlayOrPauseClick);
            this.networkChangeBtn.setVisibility(playerModelNetworkErrorViewVISIBLEViewGONE);
        }
        // The button label depends only on the model, its netErrorBtnText and its language (mask
        // 0xe2), so it is not reset when only the tip texts or colors change.
        if ((dirtyFlags & 0xe2L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.netWorkChangeBtn(this.networkChangeBtn, playerModelNetErrorBtnText, playerModelLanguageValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            // Returns null instead of this for a null model, so the view receives no click
            // listener rather than one holding a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.playOrPauseVideo(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReconnect(arg0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80.
     * Bits: 0x1 customSettings, 0x2 playerModel, 0x4 networkError, 0x8 netErrorTipText, 0x10
     * nonWIFIToastText, 0x20 language, 0x40 netErrorBtnText, 0x80 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
