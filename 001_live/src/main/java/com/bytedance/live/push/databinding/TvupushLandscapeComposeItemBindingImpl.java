/*
 * Binds a SingleComposeModel to the compose item's icon, seek bar and label, and redraws only the
 * views whose inputs changed. Setters and change callbacks OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those flags, reads the
 * model properties it needs and writes a view only when that view's mask is hit. The model is
 * watched as observable field 1 and its composerNodeItem as field 0; field 0 is registered again
 * on each pass, so a replaced item is followed.
 */
package com.bytedance.live.push.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;

public class TvupushLandscapeComposeItemBindingImpl extends TvupushLandscapeComposeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TvupushLandscapeComposeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slots 1 to 3 are the image, seek bar and text, so
        // the array size is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvupushLandscapeComposeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: 0 for the node item and 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views; the seek bar's tag is set to
        // the string "0" instead of being cleared.
        this.beautyImage.setTag(null);
        this.beautySeekBar.setTag("0");
        this.beautyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views reflect the initial null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is not one of the named flags, but it is part of every view mask, so
                // setting it forces all three views to rebind.
                mDirtyFlags = 0x20L;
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
        if (BR.composeModel == variableId) {
            setComposeModel((com.bytedance.live.push.cv.vo.SingleComposeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComposeModel(@Nullable com.bytedance.live.push.cv.vo.SingleComposeModel ComposeModel) {
        // Moves the observer from any previous model to this one before storing it, so later
        // property changes arrive through onFieldChange.
        updateRegistration(1, ComposeModel);
        this.mComposeModel = ComposeModel;
        synchronized(this) {
            // Bit 0x2 is part of all three masks, so a new model refreshes the icon, the progress
            // and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.composeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change maps to a dirty bit, which tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComposeModelComposerNodeItem((com.bytedance.live.push.cv.vo.ComposerNodeItem) object, fieldId);
            case 1 :
                return onChangeComposeModel((com.bytedance.live.push.cv.vo.SingleComposeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComposeModelComposerNodeItem(com.bytedance.live.push.cv.vo.ComposerNodeItem ComposeModelComposerNodeItem, int fieldId) {
        // A whole-object change on the node item and a change to its value both fall inside the
        // progress mask 0x27.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeComposeModel(com.bytedance.live.push.cv.vo.SingleComposeModel ComposeModel, int fieldId) {
        // Example: a name change sets 0x10, so executeBindings then matches only mask 0x32 and
        // rewrites just the label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so flags set by another thread during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.push.cv.vo.ComposerNodeItem ComposeModelComposerNodeItem = null;
        int dataBindingAdapterImgResIdComposeModelIconResId = 0;
        int androidxDatabindingAdaptersSeekBarBindingAdapterSetProgressBeautySeekBarComposeModelConvertProgressValueComposeModelComposerNodeItemValue = 0;
        com.bytedance.live.push.cv.vo.SingleComposeModel composeModel = mComposeModel;
        java.lang.String composeModelName = null;
        float composeModelComposerNodeItemValue = 0;

        // Mask 0x3f covers all six bits. Masks 0x27, 0x2a and 0x32 select the progress, icon and
        // text inputs, and each one includes 0x2 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x27L) != 0) {
                    if (composeModel != null) {
                        // read ComposeModel.composerNodeItem
                        ComposeModelComposerNodeItem = composeModel.getComposerNodeItem();
                    }
                    // Registers whichever node item the model currently holds, or null, in place
                    // of the previous listener.
                    updateRegistration(0, ComposeModelComposerNodeItem);


                    if (ComposeModelComposerNodeItem != null) {
                        // read ComposeModel.composerNodeItem.value
                        composeModelComposerNodeItemValue = ComposeModelComposerNodeItem.getValue();
                    }
                if ((dirtyFlags & 0x27L) != 0) {

                        if (composeModel != null) {
                            // read ComposeModel.convertProgressValue(ComposeModel.composerNodeItem.value)
                            androidxDatabindingAdaptersSeekBarBindingAdapterSetProgressBeautySeekBarComposeModelConvertProgressValueComposeModelComposerNodeItemValue = composeModel.convertProgressValue(composeModelComposerNodeItemValue);
                        }
                }
            }
                if ((dirtyFlags & 0x2aL) != 0) {

                    if (composeModel != null) {
                        // read ComposeModel.iconResId
                        dataBindingAdapterImgResIdComposeModelIconResId = composeModel.getIconResId();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (composeModel != null) {
                        // read ComposeModel.name
                        composeModelName = composeModel.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null model leaves the resource id at 0 when it is passed to the adapter.
            com.bytedance.live.push.binding.DataBindingAdapter.imgResId(this.beautyImage, dataBindingAdapterImgResIdComposeModelIconResId);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.beautySeekBar, androidxDatabindingAdaptersSeekBarBindingAdapterSetProgressBeautySeekBarComposeModelConvertProgressValueComposeModelComposerNodeItemValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model or a null name passes null text to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beautyText, composeModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): composeModel.composerNodeItem
        flag 1 (0x2L): composeModel
        flag 2 (0x4L): composeModel.composerNodeItem.value
        flag 3 (0x8L): composeModel.iconResId
        flag 4 (0x10L): composeModel.name
    flag mapping end*/
}
