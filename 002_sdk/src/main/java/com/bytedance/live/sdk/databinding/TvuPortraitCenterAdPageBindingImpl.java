/*
 * Concrete binding for the center ad page layout. It maps the pager, the exit container and the
 * exit button from the inflated hierarchy and keeps the root FrameLayout. It accepts a
 * PageCenterAdModel through setVariable or the typed setter, and it tracks dirty bits like other
 * bindings. No view in this layout takes a value from the model, so executeBindings only clears
 * the bits and makes no view calls.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuPortraitCenterAdPageBindingImpl extends TvuPortraitCenterAdPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-based views take slots 1 to 3. Slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.portrait_page_ads, 1);
        sViewsWithIds.put(R.id.exit_btn_container, 2);
        sViewsWithIds.put(R.id.exit_btn, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TvuPortraitCenterAdPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvuPortraitCenterAdPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the ad model. The views are passed
        // in the order exit button (slot 3), container (slot 2), pager (slot 1).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.bytedance.live.sdk.player.view.CustomVerticalViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any earlier bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pageCenterAdModel is accepted, and any other id returns false.
        if (BR.pageCenterAdModel == variableId) {
            setPageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageCenterAdModel(@Nullable com.bytedance.live.sdk.player.model.PageCenterAdModel PageCenterAdModel) {
        // Only stores the reference for getPageCenterAdModel. It registers no observer and sets no
        // dirty bit.
        this.mPageCenterAdModel = PageCenterAdModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one handled, and other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageCenterAdModel(com.bytedance.live.sdk.player.model.PageCenterAdModel PageCenterAdModel, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Notifications for single properties return
        // false.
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
        // Takes and clears the pending bits under the lock, and nothing is applied to views
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageCenterAdModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
