/*
 * Binds one filter list item's views to two observable models: a SingleFilterModel that supplies
 * the icon resource and name, and a FilterSettingModel whose current filter decides whether this
 * item shows as selected. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes just the
 * affected values to the frame, icon and name views. Listener slot 0 watches the item model, slot
 * 1 the setting model, and slot 2 the setting model's current filter, which is re-registered on
 * each selection refresh so it follows whichever filter is current.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.R;

public class TvupushSingleFilterItemBindingImpl extends TvupushSingleFilterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button gets an id-based slot, at index 4. Indices 0 to 3 come from the layout's
        // binding tags, which is why the constructor clears those tags and passes a view count of
        // 5 to mapBindings.
        sViewsWithIds.put(R.id.filter_btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TvupushSingleFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvupushSingleFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: the item model,
        // the setting model and its current filter.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.bytedance.live.push.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.filterItemFrameLayout.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starting with only the rebind-all bit 0x20 makes the first executeBindings write every
        // view, since 0x20 is in each of the masks 0x29, 0x31 and 0x27.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filterModel == variableId) {
            setFilterModel((com.bytedance.live.push.cv.vo.SingleFilterModel) variable);
        }
        else if (BR.filterSettingModel == variableId) {
            setFilterSettingModel((com.bytedance.live.push.model.FilterSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterModel(@Nullable com.bytedance.live.push.cv.vo.SingleFilterModel FilterModel) {
        updateRegistration(0, FilterModel);
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterModel);
        super.requestRebind();
    }
    public void setFilterSettingModel(@Nullable com.bytedance.live.push.model.FilterSettingModel FilterSettingModel) {
        updateRegistration(1, FilterSettingModel);
        this.mFilterSettingModel = FilterSettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterSettingModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with the setters and executeBindings. Returning true signals that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterModel((com.bytedance.live.push.cv.vo.SingleFilterModel) object, fieldId);
            case 1 :
                return onChangeFilterSettingModel((com.bytedance.live.push.model.FilterSettingModel) object, fieldId);
            case 2 :
                return onChangeFilterSettingModelCurFilterModel((com.bytedance.live.push.cv.vo.SingleFilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole item marks 0x1, which falls in all three view masks. An iconResId or
     * name change marks only 0x8 or 0x10, so just that one view is rewritten.
     */
    private boolean onChangeFilterModel(com.bytedance.live.push.cv.vo.SingleFilterModel FilterModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeFilterSettingModel(com.bytedance.live.push.model.FilterSettingModel FilterSettingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.curFilterModel) {
            // A new current filter sets 0x4 rather than 0x2, which re-runs only the selection
            // check and the slot 2 re-registration.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterSettingModelCurFilterModel(com.bytedance.live.push.cv.vo.SingleFilterModel FilterSettingModelCurFilterModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.push.cv.vo.SingleFilterModel filterModel = mFilterModel;
        int filterModelIconResId = 0;
        boolean filterSettingModelCurFilterModelFilterModel = false;
        com.bytedance.live.push.model.FilterSettingModel filterSettingModel = mFilterSettingModel;
        java.lang.String filterModelName = null;
        com.bytedance.live.push.cv.vo.SingleFilterModel filterSettingModelCurFilterModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x29 is rebind-all, filterModel or iconResId. With a null filterModel, imgResId
                // receives 0.
                if ((dirtyFlags & 0x29L) != 0 && filterModel != null) {
                    // read filterModel.iconResId
                    filterModelIconResId = filterModel.getIconResId();
                }
                // 0x31 is rebind-all, filterModel or name. Example: a name change marks 0x10, so
                // the outer 0x3f check passes but only this read and setText run.
                if ((dirtyFlags & 0x31L) != 0 && filterModel != null) {
                    // read filterModel.name
                    filterModelName = filterModel.getName();
                }
        }
        // 0x27 covers rebind-all, either model or the current filter. Example: setting a new
        // FilterSettingModel marks 0x2, so the current filter is read again and slot 2 moves to
        // it.
        if ((dirtyFlags & 0x27L) != 0) {



                if (filterSettingModel != null) {
                    // read filterSettingModel.curFilterModel
                    filterSettingModelCurFilterModel = filterSettingModel.getCurFilterModel();
                }
            updateRegistration(2, filterSettingModelCurFilterModel);


                // read filterSettingModel.curFilterModel == filterModel
                filterSettingModelCurFilterModelFilterModel = (filterSettingModelCurFilterModel) == (filterModel);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.filterItemFrameLayout, filterSettingModelCurFilterModelFilterModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.bytedance.live.push.binding.DataBindingAdapter.imgResId(this.icon, filterModelIconResId);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null filterModel leaves filterModelName null, and that null is what the text view
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, filterModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: filterModel
        0x2L: filterSettingModel
        0x4L: filterSettingModel.curFilterModel
        0x8L: filterModel.iconResId
        0x10L: filterModel.name
        0x20L: rebind all
    */
}
