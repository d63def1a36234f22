/*
 * Shows one ad as an image inside a frame. A SingleAdModel, set through setSingleAdModel or
 * setVariable, supplies the image URL that LivePlayerBindingAdapter.setImageUrl loads and a click
 * handler that forwards to the model's onClickAd. Setters and model change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views they cover. The model is observed in local slot 0, so its
 * property changes come back through onFieldChange.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuPortraitImageViewAdBindingImpl extends TvuPortraitImageViewAdBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mSingleAdModelOnClickAdAndroidViewViewOnClickListener;

    public TvuPortraitImageViewAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the root frame and the image, into the array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TvuPortraitImageViewAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is passed here; slot 0 holds the observed model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind through the 0x4 bit, which also replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. The value 0x4 alone still
            // matches both masks in executeBindings, so the image and the listener are both
            // refreshed.
            mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.singleAdModel == variableId) {
            setSingleAdModel((com.bytedance.live.sdk.player.model.SingleAdModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSingleAdModel(@Nullable com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel) {
        // Moves the observer in slot 0 to the new model, or drops it for null, so later property
        // changes of this model raise onFieldChange.
        updateRegistration(0, SingleAdModel);
        this.mSingleAdModel = SingleAdModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.singleAdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists, so any other id reports no change.
                return onChangeSingleAdModel((com.bytedance.live.sdk.player.model.SingleAdModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSingleAdModel(com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.image) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String singleAdModelImage = null;
        OnClickListenerImpl singleAdModelOnClickAdAndroidViewViewOnClickListener = null;
        com.bytedance.live.sdk.player.model.SingleAdModel singleAdModel = mSingleAdModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (singleAdModel != null) {
                // read singleAdModel.image
                singleAdModelImage = singleAdModel.getImage();
            }

            // The listener is rebuilt only for 0x1 or 0x4. Example: an image change alone gives
            // dirtyFlags 0x2; 0x2 & 0x7 is nonzero, so the image reloads, but 0x2 & 0x5 is 0, so
            // this block and setOnClickListener are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (singleAdModel != null) {
                    // read (singleAdModel)::onClickAd
                    if (mSingleAdModelOnClickAdAndroidViewViewOnClickListener == null) {
                        // One listener is created lazily and reused across rebinds; only the model
                        // it points to changes.
                        mSingleAdModelOnClickAdAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    singleAdModelOnClickAdAndroidViewViewOnClickListener = mSingleAdModelOnClickAdAndroidViewViewOnClickListener.setValue(singleAdModel);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, the URL passed here is null.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.mboundView1, singleAdModelImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This is null when the model is null, which removes any click listener from the
            // image.
            this.mboundView1.setOnClickListener(singleAdModelOnClickAdAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): singleAdModel
        flag 1 (0x2L): singleAdModel.image
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.bytedance.live.sdk.player.model.SingleAdModel value;

        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SingleAdModel value) {
            this.value = value;
            // Returning null for a null model means the image gets no listener at all rather than
            // one holding a null model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickAd(arg0);
        }
    }
}
