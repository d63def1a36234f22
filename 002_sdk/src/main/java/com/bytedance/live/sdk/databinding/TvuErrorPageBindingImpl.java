/*
 * Implements the error page binding, which shows the model's icon in an ImageView and its text in
 * a TextView inside a FrameLayout root. Replacing the model, or a change to its errorIcon or
 * errorText property, sets a bit in a mask and requests a rebind. executeBindings then updates
 * only the views whose bits are set. Bit 0x1 is a new model, 0x2 the icon, 0x4 the text and 0x8 a
 * full refresh.
 */
package com.bytedance.live.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.model.ErrorPageModel;

public class TvuErrorPageBindingImpl extends TvuErrorPageBinding {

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
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public TvuErrorPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped (root, image and text), none with ids, so none is exposed as a
        // public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TvuErrorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used by the error model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone lies in both update masks, so the first pass sets both icon and text.
            mDirtyFlags = 0x8L;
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
        // Only BR.errorModel is accepted; any other id returns false.
        if (BR.errorModel == variableId) {
            setErrorModel((ErrorPageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorModel(@Nullable ErrorPageModel errorModel) {
        // Swaps the listener in slot 0 to the new model so that changes on the old one are
        // ignored.
        updateRegistration(0, errorModel);
        this.mErrorModel = errorModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorModel((ErrorPageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorModel(ErrorPageModel ErrorPageModel, int fieldId) {
        // BR._all marks the whole model as changed; any property other than errorIcon or errorText
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.errorIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.errorText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock keeps changes made during this pass for the next
        // rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable errorModelErrorIcon = null;
        String errorModelErrorText = null;
        ErrorPageModel errorModel = mErrorModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1. For example, an errorText change sets only 0x4, and 0x4 & 0xb
            // is zero, so the icon is neither reread nor reapplied.
            if ((dirtyFlags & 0xbL) != 0) {

                if (errorModel != null) {
                    // read errorModel.errorIcon
                    errorModelErrorIcon = errorModel.getErrorIcon();
                }
            }
            // 0xd = 0x8 | 0x4 | 0x1; a new model sets 0x1 and so refreshes both views.
            if ((dirtyFlags & 0xdL) != 0) {

                if (errorModel != null) {
                    // read errorModel.errorText
                    errorModelErrorText = errorModel.getErrorText();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model reaches here with a null drawable, and likewise null text below.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, errorModelErrorIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, errorModelErrorText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
