/*
 * Drives the replay overlay: a tip text view, its text color and a replay button's click handler
 * follow a FusionPlayerModel and a CustomSettings object. Setters and change callbacks only record
 * dirty bits under a lock. executeBindings takes a snapshot of those bits and touches only the
 * views that depend on them. The tip-text adapter takes texts from both objects plus the model's
 * language. The color comes from settings alone, with white used when it is 0. The button forwards
 * clicks to the model.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuPlayerReplayLayoutBindingImpl extends TvuPlayerReplayLayoutBinding  {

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
    private final android.widget.TextView replayTextView;
    @NonNull
    private final android.widget.ImageView replayButton;
    private OnClickListenerImpl replayClickListener;

    public TvuPlayerReplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tagged views come back as 0 the root FrameLayout, 1 the replay TextView and 2 the
        // replay ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvuPlayerReplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.containerView = (android.widget.FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.replayTextView = (android.widget.TextView) bindings[1];
        this.replayTextView.setTag(null);
        this.replayButton = (android.widget.ImageView) bindings[2];
        // Unlike the other two views, whose mapping tags are cleared, the button is left with the
        // string tag "replay".
        this.replayButton.setTag("replay");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and lies inside every mask tested below (0x3f, 0x21,
                // 0x22).
                mDirtyFlags = 0x20L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        // Settings can report its own replayTipText change (0x4). That refreshes the tip text
        // without re-reading the color, because 0x4 is in mask 0x3f but not in 0x21.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.replayTipText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        // On the model, replayTipText sets 0x8 and language sets 0x10; both reach only the
        // tip-text adapter. A new model (0x2) also rebuilds the click listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replayTipText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customSettingsReplayTipText = null;
        int playerModelLanguageValue = 0;
        java.lang.String playerModelReplayTipText = null;
        android.view.View.OnClickListener playerModelReplayClick = null;
        int customSettingsReplayTextColor = 0;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        boolean customSettingsReplayTextColorJavaLangObjectNull = false;
        com.bytedance.live.sdk.player.LanguageManager.LANGUAGE playerModelLanguage = null;
        int customSettingsReplayTextColorJavaLangObjectNullReplayTextViewAndroidColorCustomSettingsReplayTextColor4ffffffff = 0;

        if ((dirtyFlags & 0x3fL) != 0) {



                // The settings tip text is read on any dirty bit. The color below needs 0x21,
                // meaning new settings or a full rebind.
                if (customSettings != null) {
                    // read customSettings.replayTipText
                    customSettingsReplayTipText = customSettings.getReplayTipText();
                }
            if ((dirtyFlags & 0x21L) != 0) {

                if (customSettings != null) {
                    // read customSettings.replayTextColor
                    customSettingsReplayTextColor = customSettings.getReplayTextColor();
                }
            }
                if (playerModel != null) {
                    // read playerModel.replayTipText
                    playerModelReplayTipText = playerModel.getReplayTipText();
                    // read playerModel.language
                    playerModelLanguage = playerModel.getLanguage();
                }


                // A missing model or language leaves the language value at 0 for the adapter.
                if (playerModelLanguage != null) {
                    // read playerModel.language.value
                    playerModelLanguageValue = playerModelLanguage.value;
                }
            // Worked case: setCustomSettings with a replayTextColor of 0 makes this test true and
            // sets local bit 0x80, so the text is painted 0xffffffff, opaque white. Any non-zero
            // color sets 0x40 and is used as is. A null settings object also leaves the color at 0
            // and so gives white.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read CustomSettings.replayTextColor == 0
                    customSettingsReplayTextColorJavaLangObjectNull = (customSettingsReplayTextColor) == (0);
                if((dirtyFlags & 0x21L) != 0) {
                    if(customSettingsReplayTextColorJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // The listener is rebuilt only for a new model or a full rebind. Property changes on
            // the same model keep the existing one.
            if ((dirtyFlags & 0x22L) != 0) {
                if (playerModel != null) {
                    // read playerModel::onClickReplay
                    playerModelReplayClick = (((playerModel != null) ? (((this.replayClickListener == null) ? (this.replayClickListener = new OnClickListenerImpl()) : this.replayClickListener).setValue(playerModel)) : null));
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                if(customSettingsReplayTextColorJavaLangObjectNull) {
                    customSettingsReplayTextColorJavaLangObjectNullReplayTextViewAndroidColorCustomSettingsReplayTextColor4ffffffff = 0xffffffff;
                }
                else {
                    customSettingsReplayTextColorJavaLangObjectNullReplayTextViewAndroidColorCustomSettingsReplayTextColor4ffffffff = customSettingsReplayTextColor;
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.replayTextView.setTextColor(customSettingsReplayTextColorJavaLangObjectNullReplayTextViewAndroidColorCustomSettingsReplayTextColor4ffffffff);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // The adapter gets both tip texts and the language value and chooses the text itself.
            // It runs on every pass, since 0x3f covers all six stored bits.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.replayTipText(this.replayTextView,playerModelReplayTipText, customSettingsReplayTipText, playerModelLanguageValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // With no model the listener is null, so the button has no click handler.
            this.replayButton.setOnClickListener(playerModelReplayClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            // Returns null for a null model so the button gets no handler. The same instance is
            // reused across passes, with only its model replaced.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReplay(arg0);
        }
    }
    /**
     * Bits: 0x1 customSettings, 0x2 playerModel, 0x4 settings replayTipText, 0x8 model
     * replayTipText, 0x10 language, 0x20 full rebind. 0x40 and 0x80 appear only in the local copy
     * in executeBindings. The all-ones start value is replaced by 0x20 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
