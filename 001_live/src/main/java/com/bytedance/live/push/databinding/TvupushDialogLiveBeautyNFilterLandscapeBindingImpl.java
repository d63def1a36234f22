/*
 * Binds a landscape beauty-and-filter dialog layout to two inputs, a BeautySettingModel and the
 * dialog that owns it, and keeps six views and a ViewPager in step with them. Setters and
 * observed-field callbacks only set bits in one shared dirty mask and ask for a rebind.
 * executeBindings later takes and clears that mask and pushes only the values whose bits are set.
 * The model is watched through a chain of up to four observed objects: the model, its compose
 * settings, the current compose model and that model's node item. executeBindings re-registers
 * this chain on each pass, so the observers follow whatever objects the chain holds now. Clicks on
 * the root and on the two tab labels go to the dialog through reusable listener objects.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.R;

public class TvupushDialogLiveBeautyNFilterLandscapeBindingImpl extends TvupushDialogLiveBeautyNFilterLandscapeBinding  {

    /**
     * There are no included sub-layouts; this and the id table below are passed to mapBindings
     * when the views are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; the
     * settings pager lands in slot 6, after the six tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the container whose visibility comes from getSeekbarVisibility; mboundView2
     * shows the converted progress text and mboundView3 the current compose model's name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * These two are the beauty and filter tab labels; their text, text colour and click listener
     * all come from bindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl1 mDialogOnSelectFilterAndroidViewViewOnClickListener;
    /**
     * Listener objects are created the first time executeBindings needs them and then kept; later
     * passes only swap their target dialog.
     */
    private OnClickListenerImpl2 mDialogOnSelectBeautyAndroidViewViewOnClickListener;
    private OnClickListenerImpl mDialogDismissAndroidViewViewOnClickListener;

    /**
     * Collects the seven views of the inflated layout into an array, slots 0 to 5 by tag and slot
     * 6 through the id table, and hands it to the private constructor.
     */
    public TvupushDialogLiveBeautyNFilterLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvupushDialogLiveBeautyNFilterLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of four observed slots, ids 0 to 3, matches the cases handled in
        // onFieldChange; bindings[6] becomes the inherited pager reference.
        super(bindingComponent, root, 4
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Each view's tag is cleared after lookup, so the layout tag used to find it does not stay
        // on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, but every mask tested in executeBindings includes 0x100, so
                // the next pass recomputes and reapplies every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the mask is read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not taken; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.beautyModel == variableId) {
            setBeautyModel((com.bytedance.live.push.model.BeautySettingModel) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeautyModel(@Nullable com.bytedance.live.push.model.BeautySettingModel BeautyModel) {
        // Registers observation of the new model in slot 0, so its property changes reach case 0
        // of onFieldChange.
        updateRegistration(0, BeautyModel);
        this.mBeautyModel = BeautyModel;
        synchronized(this) {
            // Flag 0 (0x1) is part of every model-dependent mask in executeBindings, so all
            // model-derived values are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beautyModel);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog Dialog) {
        // The dialog is only stored, not observed; flag 4 (0x10) makes the next pass rebuild the
        // click listeners and the progress text.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 current compose model,
        // 2 compose settings, 3 node item; returning true asks for a rebind, false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBeautyModel((com.bytedance.live.push.model.BeautySettingModel) object, fieldId);
            case 1 :
                return onChangeBeautyModelComposeSettingModelCurComposeModel((com.bytedance.live.push.cv.vo.SingleComposeModel) object, fieldId);
            case 2 :
                return onChangeBeautyModelComposeSettingModel((com.bytedance.live.push.model.ComposeSettingModel) object, fieldId);
            case 3 :
                return onChangeBeautyModelComposeSettingModelCurComposeModelComposerNodeItem((com.bytedance.live.push.cv.vo.ComposerNodeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeautyModel(com.bytedance.live.push.model.BeautySettingModel BeautyModel, int fieldId) {
        // A whole-object change sets flag 0; a curPageIdx change sets only flag 5 (0x20), which
        // refreshes the tab colours and seekbar visibility but not the tab texts; other properties
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.curPageIdx) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeautyModelComposeSettingModelCurComposeModel(com.bytedance.live.push.cv.vo.SingleComposeModel BeautyModelComposeSettingModelCurComposeModel, int fieldId) {
        // A name change sets flag 6 (0x40), which only reaches the name text view through mask
        // 0x147.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeautyModelComposeSettingModel(com.bytedance.live.push.model.ComposeSettingModel BeautyModelComposeSettingModel, int fieldId) {
        // A new curComposeModel reuses flag 1, the same bit as a whole-object change of the
        // current compose model, so name, node item, value and seekbar visibility are all
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.curComposeModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeautyModelComposeSettingModelCurComposeModelComposerNodeItem(com.bytedance.live.push.cv.vo.ComposerNodeItem BeautyModelComposeSettingModelCurComposeModelComposerNodeItem, int fieldId) {
        // On the node item only value changes are tracked, as flag 7 (0x80); they refresh the
        // progress text through mask 0x19f.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model or any link in its chain is null: value 0f, page
        // index 0, visibility 0, and null texts and listeners.
        float beautyModelComposeSettingModelCurComposeModelComposerNodeItemValue = 0f;
        int beautyModelCurPageIdx = 0;
        int beautyModelCurPageIdxInt1Int0xFFF5F5F5Int0xFF7A7A7A = 0;
        android.view.View.OnClickListener dialogDismissAndroidViewViewOnClickListener = null;
        boolean beautyModelCurPageIdxInt0 = false;
        java.lang.String dialogConvertProgressTextBeautyModelComposeSettingModelCurComposeModelComposerNodeItemValue = null;
        com.bytedance.live.push.model.BeautySettingModel beautyModel = mBeautyModel;
        com.bytedance.live.push.cv.vo.SingleComposeModel beautyModelComposeSettingModelCurComposeModel = null;
        java.lang.String beautyModelComposeSettingModelCurComposeModelName = null;
        com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog dialog = mDialog;
        boolean beautyModelCurPageIdxInt1 = false;
        java.lang.String beautyModelTvupushLiveFilter = null;
        android.view.View.OnClickListener dialogOnSelectFilterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogOnSelectBeautyAndroidViewViewOnClickListener = null;
        int beautyModelCurPageIdxInt0Int0xFFF5F5F5Int0xFF7A7A7A = 0;
        com.bytedance.live.push.model.ComposeSettingModel beautyModelComposeSettingModel = null;
        java.lang.String beautyModelTvupushLiveBeauty = null;
        com.bytedance.live.push.cv.vo.ComposerNodeItem beautyModelComposeSettingModelCurComposeModelComposerNodeItem = null;
        int seekbarContainerVisibility = 0;

        // Bit layout: 0x1 model, 0x2 current compose model, 0x4 compose settings, 0x8 node item,
        // 0x10 dialog, 0x20 curPageIdx, 0x40 name, 0x80 value, 0x100 full invalidation; each view
        // group updates only when its mask overlaps, e.g. 0x121 means model, curPageIdx or full.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The page index feeds both the tab colours (mask 0x121) and the seekbar visibility
            // (mask 0x127).
            if ((dirtyFlags & 0x127L) != 0) {
                    if (beautyModel != null) {
                        // read beautyModel.curPageIdx
                        beautyModelCurPageIdx = beautyModel.getCurPageIdx();
                    }
                if ((dirtyFlags & 0x121L) != 0) {

                    // read beautyModel.curPageIdx == 0 (beauty tab)
                    beautyModelCurPageIdxInt0 = (beautyModelCurPageIdx) == (0);
                    // read beautyModel.curPageIdx == 1 (filter tab)
                    beautyModelCurPageIdxInt1 = (beautyModelCurPageIdx) == (1);
                    if ((dirtyFlags & 0x121L) != 0) {
                        if (beautyModelCurPageIdxInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        if (beautyModelCurPageIdxInt1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // selected tab text is light grey, the other one dark grey
                    beautyModelCurPageIdxInt0Int0xFFF5F5F5Int0xFF7A7A7A = ((beautyModelCurPageIdxInt0) ? (0xfff5f5f5) : (0xff7a7a7a));
                    // Example: curPageIdx 1 gives the beauty label 0xff7a7a7a and the filter label
                    // 0xfff5f5f5; any index other than 0 or 1 greys both labels.
                    beautyModelCurPageIdxInt1Int0xFFF5F5F5Int0xFF7A7A7A = ((beautyModelCurPageIdxInt1) ? (0xfff5f5f5) : (0xff7a7a7a));
                }
            }

                // The tab texts are read directly from model fields, so they change only with the
                // model itself or a full rebind.
                if ((dirtyFlags & 0x101L) != 0 && beautyModel != null) {
                            // read beautyModel.tvupush_live_filter
                            beautyModelTvupushLiveFilter = beautyModel.tvupush_live_filter;
                            // read beautyModel.tvupush_live_beauty
                            beautyModelTvupushLiveBeauty = beautyModel.tvupush_live_beauty;
                }

                    // The compose settings and the current compose model are fetched and
                    // re-registered on every pass that has any bit set, so observation moves to
                    // the new objects when the chain is replaced.
                    if (beautyModel != null) {
                        // read beautyModel.composeSettingModel
                        beautyModelComposeSettingModel = beautyModel.getComposeSettingModel();
                    }
                updateRegistration(2, beautyModelComposeSettingModel);


                    if (beautyModelComposeSettingModel != null) {
                        // read beautyModel.composeSettingModel.curComposeModel
                        beautyModelComposeSettingModelCurComposeModel = beautyModelComposeSettingModel.getCurComposeModel();
                    }
                updateRegistration(1, beautyModelComposeSettingModelCurComposeModel);


                if ((dirtyFlags & 0x147L) != 0 && beautyModelComposeSettingModelCurComposeModel != null) {
                            // read beautyModel.composeSettingModel.curComposeModel.name
                            beautyModelComposeSettingModelCurComposeModelName = beautyModelComposeSettingModelCurComposeModel.getName();
                }
            // The node item is re-registered and its value read when the value changed, when
            // anything above it in the chain changed, or when the dialog changed, because the
            // dialog formats that value.
            if((dirtyFlags & 0x19fL) != 0) {

                    if (beautyModelComposeSettingModelCurComposeModel != null) {
                        // read beautyModel.composeSettingModel.curComposeModel.composerNodeItem
                        beautyModelComposeSettingModelCurComposeModelComposerNodeItem = beautyModelComposeSettingModelCurComposeModel.getComposerNodeItem();
                    }
                updateRegistration(3, beautyModelComposeSettingModelCurComposeModelComposerNodeItem);


                    if (beautyModelComposeSettingModelCurComposeModelComposerNodeItem != null) {
                        // read beautyModel.composeSettingModel.curComposeModel.composerNodeItem.value
                        beautyModelComposeSettingModelCurComposeModelComposerNodeItemValue = beautyModelComposeSettingModelCurComposeModelComposerNodeItem.getValue();
                    }
            }

                // The model computes visibility from the page index and the current compose model;
                // with a null model it stays 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x127L) != 0 && beautyModel != null) {
                        // read beautyModel.getSeekbarVisibility(beautyModel.curPageIdx, beautyModel.composeSettingModel.curComposeModel)
                        seekbarContainerVisibility = beautyModel.getSeekbarVisibility(beautyModelCurPageIdx, beautyModelComposeSettingModelCurComposeModel);
                }
        }
        if ((dirtyFlags & 0x19fL) != 0) {
            // Listeners are built only when the dialog is non-null; otherwise the locals stay null
            // and the views below lose their click listeners.
            if ((dirtyFlags & 0x110L) != 0 && dialog != null) {
                    // Each listener object is created once and afterwards only re-targeted through
                    // setValue.
                    if (mDialogDismissAndroidViewViewOnClickListener == null) {
                        mDialogDismissAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read dialog::dismiss
                    dialogDismissAndroidViewViewOnClickListener = mDialogDismissAndroidViewViewOnClickListener.setValue(dialog);

                    if (mDialogOnSelectBeautyAndroidViewViewOnClickListener == null) {
                        mDialogOnSelectBeautyAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    // read dialog::onSelectBeauty
                    dialogOnSelectBeautyAndroidViewViewOnClickListener = mDialogOnSelectBeautyAndroidViewViewOnClickListener.setValue(dialog);

                    if (mDialogOnSelectFilterAndroidViewViewOnClickListener == null) {
                        mDialogOnSelectFilterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // read dialog::onSelectFilter
                    dialogOnSelectFilterAndroidViewViewOnClickListener = mDialogOnSelectFilterAndroidViewViewOnClickListener.setValue(dialog);

            }
                // Example: with no node item the value stays 0f and the dialog formats that 0f;
                // with a null dialog the text stays null.
                if (dialog != null) {
                    // read dialog.convertProgressText(beautyModel.composeSettingModel.curComposeModel.composerNodeItem.value)
                    dialogConvertProgressTextBeautyModelComposeSettingModelCurComposeModelComposerNodeItemValue = dialog.convertProgressText(beautyModelComposeSettingModelCurComposeModelComposerNodeItemValue);
                }
        }
        // Listeners are reapplied only on a dialog change or a full rebind (0x110).
        if ((dirtyFlags & 0x110L) != 0) {
                // read dialog::dismiss
                this.mboundView0.setOnClickListener(dialogDismissAndroidViewViewOnClickListener);
                // read dialog::onSelectBeauty
                this.mboundView4.setOnClickListener(dialogOnSelectBeautyAndroidViewViewOnClickListener);
                // read dialog::onSelectFilter
                this.mboundView5.setOnClickListener(dialogOnSelectFilterAndroidViewViewOnClickListener);
        }
        // Visibility is reapplied when the model, compose settings, current compose model or page
        // index changed, or on a full rebind (0x127).
        if ((dirtyFlags & 0x127L) != 0) {
                this.mboundView1.setVisibility(seekbarContainerVisibility);
        }
        if ((dirtyFlags & 0x19fL) != 0) {
                // read dialog.convertProgressText(beautyModel.composeSettingModel.curComposeModel.composerNodeItem.value)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogConvertProgressTextBeautyModelComposeSettingModelCurComposeModelComposerNodeItemValue);
        }
        if ((dirtyFlags & 0x147L) != 0) {
                // read beautyModel.composeSettingModel.curComposeModel.name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beautyModelComposeSettingModelCurComposeModelName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // read beautyModel.tvupush_live_beauty
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beautyModelTvupushLiveBeauty);
                // read beautyModel.tvupush_live_filter
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beautyModelTvupushLiveFilter);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                this.mboundView4.setTextColor(beautyModelCurPageIdxInt0Int0xFFF5F5F5Int0xFF7A7A7A);
                this.mboundView5.setTextColor(beautyModelCurPageIdxInt1Int0xFFF5F5F5Int0xFF7A7A7A);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog value;
        /**
         * Returns null for a null dialog so the view gets no listener; otherwise it returns itself
         * with the new target.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the dialog's dismiss.
         */
        @Override
        public void onClick(android.view.View arg0) {
             this.value.dismiss(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the dialog's onSelectBeauty.
         */
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onSelectBeauty(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.push.cv.view.LandscapeConfigBeautyDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the dialog's onSelectFilter.
         */
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onSelectFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beautyModel
        flag 1 (0x2L): beautyModel.composeSettingModel.curComposeModel
        flag 2 (0x4L): beautyModel.composeSettingModel
        flag 3 (0x8L): beautyModel.composeSettingModel.curComposeModel.composerNodeItem
        flag 4 (0x10L): dialog
        flag 5 (0x20L): beautyModel.curPageIdx
        flag 6 (0x40L): beautyModel.composeSettingModel.curComposeModel.name
        flag 7 (0x80L): beautyModel.composeSettingModel.curComposeModel.composerNodeItem.value
        flag 8 (0x100L): null
    flag mapping end*/
}
