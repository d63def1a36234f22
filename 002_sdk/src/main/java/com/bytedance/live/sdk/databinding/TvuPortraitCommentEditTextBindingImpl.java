/*
 * Binds a PortraitCommentModel's hint text onto a TextView inside a LinearLayout root, using
 * AndroidX data binding. Setting a model, or a hintText change on the observed model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and applies the hint. The model is observed through local field slot 0, so its
 * property notifications come back through onFieldChange.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuPortraitCommentEditTextBindingImpl extends TvuPortraitCommentEditTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TvuPortraitCommentEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds two bound views, so mapBindings fills a two-slot array; no included
        // layouts and no id-mapped views are used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvuPortraitCommentEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, the one setCommentModel registers the model in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.bottomText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the hint even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It replaces any pending bits rather than adding to
                // them, since a full refresh covers them all.
                mDirtyFlags = 0x4L;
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
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.PortraitCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.PortraitCommentModel CommentModel) {
        // Registering in slot 0 stops observing any earlier model and watches the new one, so its
        // property changes reach onFieldChange.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.PortraitCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.PortraitCommentModel CommentModel, int fieldId) {
        // Returning true tells the library that a rebind is needed. Properties other than the
        // whole object or hintText return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hintText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentModelHintText = null;
        com.bytedance.live.sdk.player.model.PortraitCommentModel commentModel = mCommentModel;

        // Mask 0x7 covers all three flags, so any pending change rereads the hint. With no model
        // the hint stays null and the field's hint is cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (commentModel != null) {
                    // read CommentModel.hintText
                    commentModelHintText = commentModel.getHintText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.bottomText.setHint(commentModelHintText);
        }
    }
    /**
     * Bits follow the mapping below. The constructor's invalidateAll replaces this starting value
     * with 0x4 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): commentModel.hintText
        flag 2 (0x4L): null
    flag mapping end*/
}
