/*
 * Shows a SingleCommentModel's thumbed state on an ImageView and sends clicks on that image to the
 * model's onThumb, inside a LinearLayout root that also holds the CardView and comment TextView.
 * Setting the model, a thumbed change on the observed model, or a full invalidate each sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock
 * and refreshes only what they affect. The image is redrawn through
 * CommentBindingAdapter.setImageUrl on any change, while the click listener is reassigned only
 * when the model itself changes or everything is refreshed.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuPortraitCommentItemBindingImpl extends TvuPortraitCommentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found by id go into slots 2 and 3 of the four-slot bindings array. Slots 0
        // and 1 hold the root and the image view, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_item_cv, 2);
        sViewsWithIds.put(R.id.comment, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created lazily on the first rebind that has a model, then reused and repointed at each later
     * model.
     */
    private OnClickListenerImpl mCommentModelOnThumbAndroidViewViewOnClickListener;

    public TvuPortraitCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvuPortraitCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the comment TextView and slot 2 as the CardView, matching the id map
        // above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first rebind draws the image and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setCommentModel((com.bytedance.live.sdk.player.model.SingleCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.SingleCommentModel CommentModel) {
        // Registering in slot 0 stops observing the previous model and watches this one, so its
        // thumbed changes arrive through onFieldChange.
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
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.SingleCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.SingleCommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbed) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentModelThumbed = false;
        com.bytedance.live.sdk.player.model.SingleCommentModel commentModel = mCommentModel;
        android.view.View.OnClickListener commentModelOnThumbAndroidViewViewOnClickListener = null;

        // Example: after a thumbed change dirtyFlags is 0x2. Then 0x2 & 0x7 is nonzero, so the
        // flag is reread, while 0x2 & 0x5 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (commentModel != null) {
                    // read CommentModel.thumbed
                    commentModelThumbed = commentModel.isThumbed();
                }
            // Only model replacement (0x1) or a full refresh (0x4) rebuilds the listener.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (commentModel != null) {
                        // read CommentModel::onThumb
                        commentModelOnThumbAndroidViewViewOnClickListener = (((mCommentModelOnThumbAndroidViewViewOnClickListener == null) ? (mCommentModelOnThumbAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentModelOnThumbAndroidViewViewOnClickListener).setValue(commentModel));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, false is passed as the thumbed state.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.setImageUrl(this.mboundView1, commentModelThumbed);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no model the listener is null, so the image stops handling clicks.
            this.mboundView1.setOnClickListener(commentModelOnThumbAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SingleCommentModel value;
        /**
         * Returning null for a null model means the view gets no listener at all.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SingleCommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the model most recently given to setValue, passing the clicked view.
            this.value.onThumb(arg0); 
        }
    }
    /**
     * Bits follow the mapping below. The constructor's invalidateAll replaces this starting value
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): commentModel.thumbed
        flag 2 (0x4L): null
    flag mapping end*/
}
