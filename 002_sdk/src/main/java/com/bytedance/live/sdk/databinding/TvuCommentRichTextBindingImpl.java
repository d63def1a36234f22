/*
 * Implements the rich-text comment binding by recording in a bit mask which inputs changed. On
 * rebind it pushes padding to the root FrameLayout, and the rich text with two font colours to the
 * WebView. Setters and observable property callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and runs just the view
 * updates whose bits are set. Bits 0x1 to 0x8 mean a whole variable was replaced, 0x10 to 0x80
 * mean one watched property fired, and 0x100 forces everything.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.CommentBindingAdapter;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.RichTextModel;

public class TvuCommentRichTextBindingImpl extends TvuCommentRichTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;

    public TvuCommentRichTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 the WebView; there are
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TvuCommentRichTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per variable, matching the slot numbers 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (WebView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags that were used to locate these views now that mapping is done.
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x100 lies in both update masks, so every view
            // refreshes.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not use; a value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((CustomSettings) variable);
        } else if (BR.richTextModel == variableId) {
            setRichTextModel((RichTextModel) variable);
        } else if (BR.commentModel == variableId) {
            setCommentModel((CommentModel) variable);
        } else if (BR.portraitCommentModel == variableId) {
            setPortraitCommentModel((PortraitCommentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable CustomSettings customSettings) {
        // Moves the property listener in slot 0 to the new object, so changes on the previous
        // settings no longer reach this binding.
        updateRegistration(0, customSettings);
        this.mCustomSettings = customSettings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }

    @Override
    public void setRichTextModel(@Nullable RichTextModel richTextModel) {
        updateRegistration(1, richTextModel);
        this.mRichTextModel = richTextModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.richTextModel);
        super.requestRebind();
    }

    @Override
    public void setCommentModel(@Nullable CommentModel commentModel) {
        updateRegistration(2, commentModel);
        this.mCommentModel = commentModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    public void setPortraitCommentModel(@Nullable PortraitCommentModel portraitCommentModel) {
        updateRegistration(3, portraitCommentModel);
        this.mPortraitCommentModel = portraitCommentModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.portraitCommentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCustomSettings((CustomSettings) object, fieldId);
            case 1:
                return onChangeRichTextModel((RichTextModel) object, fieldId);
            case 2:
                return onChangeCommentModel((CommentModel) object, fieldId);
            case 3:
                return onChangePortraitCommentModel((PortraitCommentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomSettings(CustomSettings CustomSettings, int fieldId) {
        // BR._all means any property may have changed, so the whole-variable bit is set instead of
        // the property bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.richTextPadding) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRichTextModel(RichTextModel RichTextModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.richText) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Properties other than fontColor return false and cause no rebind.
     */
    private boolean onChangeCommentModel(CommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.fontColor) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePortraitCommentModel(PortraitCommentModel PortraitCommentModel,
                                                 int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.fontColor) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together means a change arriving during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomSettings customSettings = mCustomSettings;
        RichTextModel richTextModel = mRichTextModel;
        int commentModelFontColor = 0;
        CommentModel commentModel = mCommentModel;
        int portraitCommentModelFontColor = 0;
        int customSettingsRichTextPadding = 0;
        PortraitCommentModel portraitCommentModel = mPortraitCommentModel;
        String richTextModelRichText = null;

        // 0x111 = 0x100 | 0x10 | 0x1: a full refresh, a new settings object or a richTextPadding
        // change.
        if ((dirtyFlags & 0x111L) != 0) {


            // A null settings object leaves the padding at 0.
            if (customSettings != null) {
                // read customSettings.richTextPadding
                customSettingsRichTextPadding = customSettings.getRichTextPadding();
            }
        }
        // 0x1ee combines 0x100 with the bits of the other three variables and their properties.
        // For example, a comment fontColor change sets only 0x40: 0x40 & 0x1ee is nonzero while
        // 0x40 & 0x111 is zero, so only the WebView updates.
        if ((dirtyFlags & 0x1eeL) != 0) {


            // All three inputs are reread together because the WebView call needs every one; a
            // null model contributes null text or colour 0.
            if (richTextModel != null) {
                // read richTextModel.richText
                richTextModelRichText = richTextModel.getRichText();
            }
            // read commentModel.fontColor
            if (commentModel != null) {
                commentModelFontColor = commentModel.getFontColor();
            }
            // read portraitCommentModel.fontColor
            if (portraitCommentModel != null) {
                portraitCommentModelFontColor = portraitCommentModel.getFontColor();
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The same padding goes on all four sides of the root.
            ViewBindingAdapter.setPadding(this.mboundView0, customSettingsRichTextPadding);
        }
        if ((dirtyFlags & 0x1eeL) != 0) {

            // Receives the current text and both colours at once, so a change to any one of them
            // repeats the call with all three.
            CommentBindingAdapter.webViewCode(this.webView, richTextModelRichText, commentModelFontColor, portraitCommentModelFontColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
