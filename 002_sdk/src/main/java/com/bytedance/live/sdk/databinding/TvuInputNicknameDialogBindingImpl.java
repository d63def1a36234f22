/*
 * Binds the nickname dialog's views to a CustomSettings object (fonts, colors, hint text, close
 * icon) and to a CommentModel (theme, localized texts, language). Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads only the getters whose masks match, and applies the values through
 * DebugBindingAdapter, CommentBindingAdapter and TextViewBindingAdapter. Slot 0 observes the
 * settings and slot 1 observes the comment model. The hint is the only binding that draws on both
 * sources, so its mask holds bits from each and a change in either rewrites it.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuInputNicknameDialogBindingImpl extends TvuInputNicknameDialogBinding  {

    /**
     * Both tables are null, so no included layouts or id-only views exist and every bound view is
     * found through its tag.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TvuInputNicknameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 and 1 are the two LinearLayouts, 2 is the heading, 3 the edit
        // text, 4 the confirm button and 5 the close button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvuInputNicknameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the settings slot and the model slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers data binding used to locate these views.
        this.closeBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nicknameEditView.setTag(null);
        this.registerHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the invalidate-all bit and sits in every mask that executeBindings
                // tests. The first pass therefore applies every value, using 0, null or false
                // wherever a source object is null.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The two setters only set bits, so the order in which variables are assigned does not affect
     * the result; unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Moves the slot 0 observer to the new settings object, so its property notifications
        // reach onChangeCustomSettings.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            // 0x1 marks the whole settings object as replaced, and every mask that reads settings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
        // Moves the slot 1 observer to the new model, so its property notifications reach
        // onChangeCommentModel.
        updateRegistration(1, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // 0x2 appears in every mask that reads the model (0x44002, 0x60002, 0x42002 and
            // 0x580e3), so replacing the model refreshes every view it drives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        // Settings bits are 0x1 for the whole object, then one bit per property from 0x4 up to
        // 0x1000; a property not listed here returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogHeadFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogHeadFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogEditTextFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogHintFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogHintText) {
            // The settings hint text shares the hint mask 0x580e3 with the model's hint text and
            // language, because hintSize receives all of them together.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogHintFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogEditTextFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogButtonColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogButtonTextFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogButtonTextFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.nicknameDialogCloseButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        // Model bits are 0x2 for the whole object, then one bit per property from 0x2000 to
        // 0x20000; 0x40000, just above them, is kept for invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lightTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.pleaseEnterNickNameText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.nickNameDialogHintText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            // Only the hint mask includes the language bit 0x10000, so a language change alone
            // does not refresh the confirm or heading texts.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.confirmText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentModelLanguageValue = 0;
        int customSettingsNicknameDialogButtonColor = 0;
        java.lang.String commentModelPleaseEnterNickNameText = null;
        android.graphics.Typeface customSettingsNicknameDialogHeadFontStyle = null;
        java.lang.String customSettingsNicknameDialogHintText = null;
        android.graphics.Typeface customSettingsNicknameDialogHintFontStyle = null;
        int customSettingsNicknameDialogHintFontSize = 0;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        android.graphics.Typeface customSettingsNicknameDialogEditTextFontStyle = null;
        java.lang.String nickNameDialogHintText = null;
        int customSettingsNicknameDialogHeadFontSize = 0;
        int customSettingsNicknameDialogButtonTextFontSize = 0;
        android.graphics.drawable.Drawable customSettingsNicknameDialogCloseButtonIcon = null;
        int customSettingsNicknameDialogEditTextFontSize = 0;
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        java.lang.String commentModelConfirmText = null;
        android.graphics.Typeface customSettingsNicknameDialogButtonTextFontStyle = null;
        com.bytedance.live.sdk.player.LanguageManager.LANGUAGE commentModelLanguage = null;
        boolean commentModelLightTheme = false;

        // 0x59fff collects every bit that leads to a settings read. It includes the model bits
        // 0x2, 0x8000 and 0x10000 because the hint group also reads settings; if none of these
        // bits is set, no settings getter runs.
        if ((dirtyFlags & 0x59fffL) != 0) {


            // Each inner mask is the property's own bit plus 0x1 and 0x40000. For the button
            // color, 0x200 | 0x1 | 0x40000 = 0x40201.
            if ((dirtyFlags & 0x40201L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogButtonColor
                        customSettingsNicknameDialogButtonColor = customSettings.getNicknameDialogButtonColor();
                    }
            }
            if ((dirtyFlags & 0x40009L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogHeadFontStyle
                        customSettingsNicknameDialogHeadFontStyle = customSettings.getNicknameDialogHeadFontStyle();
                    }
            }
            // 0x580e3 is the settings hint bits 0x20, 0x40 and 0x80, the model hint bits 0x8000
            // and 0x10000, both whole-object bits 0x1 and 0x2, and 0x40000. Example: a language
            // change sets only 0x10000, so these three hint values are re-read while the button,
            // font and icon blocks are skipped.
            if ((dirtyFlags & 0x580e3L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogHintFontStyle
                        customSettingsNicknameDialogHintFontStyle = customSettings.getNicknameDialogHintFontStyle();
                        // read customSettings.nicknameDialogHintText
                        customSettingsNicknameDialogHintText = customSettings.getNicknameDialogHintText();
                        // read customSettings.nicknameDialogHintFontSize
                        customSettingsNicknameDialogHintFontSize = customSettings.getNicknameDialogHintFontSize();
                    }
            }
            if ((dirtyFlags & 0x40401L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogButtonTextFontSize
                        customSettingsNicknameDialogButtonTextFontSize = customSettings.getNicknameDialogButtonTextFontSize();
                    }
            }
            if ((dirtyFlags & 0x40011L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogEditTextFontSize
                        customSettingsNicknameDialogEditTextFontSize = customSettings.getNicknameDialogEditTextFontSize();
                    }
            }
            // With null settings the icon stays null and customIcon receives null.
            if ((dirtyFlags & 0x41001L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogCloseButtonIcon
                        customSettingsNicknameDialogCloseButtonIcon = customSettings.getNicknameDialogCloseButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x40101L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogEditTextFontStyle
                        customSettingsNicknameDialogEditTextFontStyle = customSettings.getNicknameDialogEditTextFontStyle();
                    }
            }
            if ((dirtyFlags & 0x40801L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogButtonTextFontStyle
                        customSettingsNicknameDialogButtonTextFontStyle = customSettings.getNicknameDialogButtonTextFontStyle();
                    }
            }
            if ((dirtyFlags & 0x40005L) != 0) {

                    if (customSettings != null) {
                        // read customSettings.nicknameDialogHeadFontSize
                        customSettingsNicknameDialogHeadFontSize = customSettings.getNicknameDialogHeadFontSize();
                    }
            }
        }
        // 0x7e0e3 covers every bit that leads to a model read: the model's property bits 0x2000 to
        // 0x20000, the whole-model bit 0x2, and the hint group's settings bits 0x1, 0x20, 0x40 and
        // 0x80. Those settings bits are included because the hint group reads language and hint
        // text from the model.
        if ((dirtyFlags & 0x7e0e3L) != 0) {


            if ((dirtyFlags & 0x44002L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.pleaseEnterNickNameText
                        commentModelPleaseEnterNickNameText = commentModel.getPleaseEnterNickNameText();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.confirmText
                        commentModelConfirmText = commentModel.getConfirmText();
                    }
            }
            // This uses the same mask as the settings hint block, so both halves of the hint input
            // are read in the same pass.
            if ((dirtyFlags & 0x580e3L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.language
                        commentModelLanguage = commentModel.getLanguage();
                        // read commentModel.nickNameDialogHintText
                        nickNameDialogHintText = commentModel.getNickNameDialogHintText();
                    }


                    // If the model or its language is null, the value passed to hintSize stays 0.
                    if (commentModelLanguage != null) {
                        // read commentModel.language.value
                        commentModelLanguageValue = commentModelLanguage.value;
                    }
            }
            // With a null model, lightTheme stays false.
            if ((dirtyFlags & 0x42002L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.lightTheme
                        commentModelLightTheme = commentModel.isLightTheme();
                    }
            }
        }

        // The apply phase tests the same masks as the reads, so each adapter receives the value
        // read in this pass, or its default when the source was null.
        if ((dirtyFlags & 0x41001L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.closeBtn, customSettingsNicknameDialogCloseButtonIcon);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.backgroundColor(this.confirmBtn, customSettingsNicknameDialogButtonColor);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.confirmBtn, customSettingsNicknameDialogButtonTextFontSize);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.confirmBtn, customSettingsNicknameDialogButtonTextFontStyle);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // With a null model the confirm text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, commentModelConfirmText);
        }
        if ((dirtyFlags & 0x42002L) != 0) {
            // The theme is applied to the inner LinearLayout, not the root.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.registerThemeColor(this.mboundView1, commentModelLightTheme);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.nicknameEditView, customSettingsNicknameDialogEditTextFontSize);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.nicknameEditView, customSettingsNicknameDialogEditTextFontStyle);
        }
        if ((dirtyFlags & 0x580e3L) != 0) {
            // Size, style and hint text from settings, plus the language value and hint text from
            // the model, go to hintSize in one call, so the hint is redone whenever any of those
            // five inputs changes.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.hintSize(this.nicknameEditView, customSettingsNicknameDialogHintFontSize, customSettingsNicknameDialogHintFontStyle, customSettingsNicknameDialogHintText, commentModelLanguageValue, nickNameDialogHintText);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.registerHead, customSettingsNicknameDialogHeadFontSize);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.registerHead, customSettingsNicknameDialogHeadFontStyle);
        }
        if ((dirtyFlags & 0x44002L) != 0) {
            // The heading text comes from the model, while the heading's size and style come from
            // settings through their own separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerHead, commentModelPleaseEnterNickNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
