/*
 * Binds a four-view layout to a CommentModel and a CustomSettings object, and also to the top
 * SingleCommentModel reached through the comment model. Setters and change callbacks only set bits
 * in mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes
 * and clears those bits, reads just the properties whose bits are set, and pushes them into the
 * views through binding adapters. Local field ids 0, 1 and 2 tie each observed object to its
 * branch in onFieldChange, so the ids used in updateRegistration must match that switch.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuExpendedTopCommentBindingImpl extends TvuExpendedTopCommentBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings finds all four views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root frame of the layout, recoloured by the themeColor adapter whenever the light-theme
     * value is rebound.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text view for the top comment; it receives font size, typeface and the expandedTopComment
     * adapter.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public TvuExpendedTopCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root frame, 1 the title, 2 the close
        // button and 3 the comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvuExpendedTopCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observed objects; bindings[2] and bindings[1]
        // become the superclass's closeBtn and title.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once the views are mapped, but mboundView3 is given a string
        // resource as its tag instead of null.
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(mboundView3.getResources().getString(R.string.tvu_string_is_add_dialog));
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until then the field keeps its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or change handler sets bit 0x200, and every mask in executeBindings
                // includes it, so a full invalidation refreshes every view in one pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not use, so the caller can tell that the variable
     * was not accepted.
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

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Moves observation to the new settings object under local id 1, so its later property
        // changes reach onChangeCustomSettings.
        updateRegistration(1, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            // Bit 0x2 is in the font-size, typeface and close-icon masks (0x212, 0x222, 0x20a), so
            // a new settings object refreshes all three.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
        // Observes the new model under local id 2; its nested top comment is registered
        // separately, under id 0, inside executeBindings.
        updateRegistration(2, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x345, 0x284 and 0x244, so a new model refreshes the top
            // comment, the title text and the theme colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 belongs to the nested top comment, which executeBindings registers rather
                // than a setter.
                return onChangeCommentModelTopComment((com.bytedance.live.sdk.player.model.SingleCommentModel) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 2 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModelTopComment(com.bytedance.live.sdk.player.model.SingleCommentModel CommentModelTopComment, int fieldId) {
        // Only a whole-object change on the top comment is acted on; bit 0x1 falls in mask 0x345,
        // so nickname, content and presenter are all read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentDialogCloseIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentDialogFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentDialogFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lightTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pinnedContentText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.topComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.curLanguageIdx) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when the matching source object is null,
        // for example 0 for font size and false for the light theme.
        int commentModelCurLanguageIdx = 0;
        java.lang.String commentModelTopCommentGetNicknameCommentModelCurLanguageIdx = null;
        com.bytedance.live.sdk.player.model.SingleCommentModel commentModelTopComment = null;
        java.lang.String commentModelTopCommentGetContent = null;
        java.lang.String commentModelPinnedContentText = null;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        boolean commentModelTopCommentPresenter = false;
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        boolean commentModelLightTheme = false;
        int customSettingsTopCommentDialogFontSize = 0;
        android.graphics.Typeface customSettingsTopCommentDialogFontStyle = null;
        android.graphics.drawable.Drawable customSettingsTopCommentDialogCloseIcon = null;

        // 0x23a is 0x200, 0x20, 0x10, 0x8 and 0x2 together: any bit that concerns the settings
        // object.
        if ((dirtyFlags & 0x23aL) != 0) {


                if ((dirtyFlags & 0x212L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.topCommentDialogFontSize
                            customSettingsTopCommentDialogFontSize = customSettings.getTopCommentDialogFontSize();
                        }
                }
                if ((dirtyFlags & 0x222L) != 0) {

                        if (customSettings != null) {
                            // read customSettings.topCommentDialogFontStyle
                            customSettingsTopCommentDialogFontStyle = customSettings.getTopCommentDialogFontStyle();
                        }
                }
                if ((dirtyFlags & 0x20aL) != 0) {

                        if (customSettings != null) {
                            // read customSettings.topCommentDialogCloseIcon
                            customSettingsTopCommentDialogCloseIcon = customSettings.getTopCommentDialogCloseIcon();
                        }
                }
        }
        // 0x3c5 gathers every comment-model bit: 0x200, 0x100, 0x80, 0x40, 0x4 and 0x1.
        if ((dirtyFlags & 0x3c5L) != 0) {


                if ((dirtyFlags & 0x345L) != 0) {

                        if (commentModel != null) {
                            // read commentModel.curLanguageIdx
                            commentModelCurLanguageIdx = commentModel.getCurLanguageIdx();
                            // read commentModel.topComment
                            commentModelTopComment = commentModel.getTopComment();
                            // read commentModel.lightTheme
                            commentModelLightTheme = commentModel.isLightTheme();
                        }
                        // Re-registering on each pass moves observation to the current top
                        // comment; when the model is null, null is registered and the previous top
                        // comment stops being watched.
                        updateRegistration(0, commentModelTopComment);


                        // Worked case: a language change alone sets 0x100, which passes 0x345, so
                        // the nickname is fetched for the new index along with content and
                        // presenter.
                        if (commentModelTopComment != null) {
                            // read commentModel.topComment.getNickname(commentModel.curLanguageIdx)
                            commentModelTopCommentGetNicknameCommentModelCurLanguageIdx = commentModelTopComment.getNickname(commentModelCurLanguageIdx);
                            // read commentModel.topComment.content
                            commentModelTopCommentGetContent = commentModelTopComment.getContent();
                            // read commentModel.topComment.presenter
                            commentModelTopCommentPresenter = commentModelTopComment.isPresenter();
                        }
                }
                // The title text depends only on pinnedContentText (0x80), a new model (0x4) or a
                // full invalidation (0x200).
                if ((dirtyFlags & 0x284L) != 0) {

                        if (commentModel != null) {
                            // read commentModel.pinnedContentText
                            commentModelPinnedContentText = commentModel.getPinnedContentText();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20aL) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.closeBtn, customSettingsTopCommentDialogCloseIcon);
        }
        // Theme colours follow lightTheme (0x40); the same value also reaches expandedTopComment
        // through mask 0x345.
        if ((dirtyFlags & 0x244L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.themeColor(this.mboundView0, commentModelLightTheme);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.textThemeColor(this.title, commentModelLightTheme);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.mboundView3, customSettingsTopCommentDialogFontSize);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.mboundView3, customSettingsTopCommentDialogFontStyle);
        }
        if ((dirtyFlags & 0x345L) != 0) {

            // Nickname, content, theme and presenter are passed together, so any one of them
            // changing rebuilds the comment text from all four.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.expandedTopComment(this.mboundView3, commentModelTopCommentGetNicknameCommentModelCurLanguageIdx, commentModelTopCommentGetContent, commentModelLightTheme, commentModelTopCommentPresenter);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, commentModelPinnedContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
