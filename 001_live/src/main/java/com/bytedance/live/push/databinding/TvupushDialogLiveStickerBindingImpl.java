/*
 * Binds the sticker dialog layout to a ConfigStickerPortraitDialog so that clicking one frame
 * dismisses the dialog. setDialog stores the dialog, sets a dirty bit and requests a rebind.
 * executeBindings then takes the flags and installs or clears a reusable listener that passes
 * clicks to the dialog's dismiss. The dialog is not observed, so only setDialog or invalidateAll
 * cause a rebind.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.R;

public class TvupushDialogLiveStickerBindingImpl extends TvupushDialogLiveStickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view pager and tab layout are found by id into slots 2 and 3, and the other slots
        // come from bound views, so mapBindings gets an array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prop_view_pager, 2);
        sViewsWithIds.put(R.id.prop_tab_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    private OnClickListenerImpl mDialogDismissViewOnClickListener;
    private long mDirtyFlags = -1L;

    public TvupushDialogLiveStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvupushDialogLiveStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means no model is registered, which is why onFieldChange always
        // returns false. Slot 3 feeds the TabLayout and slot 2 the ViewPager, matching the id
        // table.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is set by setDialog; executeBindings tests
                // both through mask 0x3.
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
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the observed models in other bindings, the dialog is stored without
     * updateRegistration, so changes inside it never trigger a rebind.
     */
    public void setDialog(@Nullable com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogDismissViewOnClickListener = null;
        com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog dialog = mDialog;

        // A null dialog leaves the listener null, so mboundView1 ends up with no click listener;
        // otherwise the cached wrapper is pointed at the current dialog.
        if ((dirtyFlags & 0x3L) != 0 && dialog != null) {

                // read dialog::dismiss
                dialogDismissViewOnClickListener = (((mDialogDismissViewOnClickListener == null) ? (mDialogDismissViewOnClickListener = new OnClickListenerImpl()) : mDialogDismissViewOnClickListener).setValue(dialog));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(dialogDismissViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog value;
        /**
         * Returns null for a null dialog so that no listener is installed; executeBindings only
         * calls it with a non-null dialog.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to dismiss on the dialog set by the last bind.
            this.value.dismiss(arg0); 
        }
    }
}
