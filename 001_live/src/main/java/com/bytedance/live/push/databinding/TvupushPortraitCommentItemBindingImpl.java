/*
 * Ties a SingleCommentModel to the comment item's layout and holds the card and text views, which
 * are found by their ids. The model setter only stores the reference, and executeBindings clears
 * the pending flags without writing to any view. Dirty-flag bookkeeping runs under the object
 * lock.
 */
package com.bytedance.live.push.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.R;

public class TvupushPortraitCommentItemBindingImpl extends TvupushPortraitCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids are located through this table: the card goes to slot 1 and the text to
        // slot 2, with slot 0 as the root layout, hence an array of 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_item_cv, 1);
        sViewsWithIds.put(R.id.comment, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TvupushPortraitCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvupushPortraitCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, numbered 0, is declared for the comment model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than commentModel, which tells callers the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.push.model.SingleCommentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable com.bytedance.live.push.model.SingleCommentModel CommentModel) {
        // Stores the reference only; no listener registration, dirty bit or rebind request
        // follows.
        this.mCommentModel = CommentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.push.model.SingleCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.push.model.SingleCommentModel CommentModel, int fieldId) {
        // Only whole-object notifications are mapped, to bit 0x1; any individual property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
    flag mapping end*/
}
