/*
 * Binds the portrait beauty-and-filter dialog layout to two observable settings models and a
 * ConfigBeautyPortraitDialog, pushing their values into seven cached views. Setters and observable
 * callbacks never touch views directly: each ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes a snapshot of those bits and recomputes only the view properties
 * whose mask meets them. Nested objects, the current compose model and its node item, are
 * re-registered on every pass, so observation follows whatever object the parent returns now. The
 * dialog supplies the click handlers, the seek-bar listener and the conversion of the node value
 * into seek-bar progress and title text.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;
import com.bytedance.live.push.R;

/**
 * Bit legend for mDirtyFlags: 0x1 compose model, 0x2 beauty model, 0x4 current compose model, 0x8
 * its node item, 0x10 dialog, 0x20 page index, 0x40 name, 0x80 node value, 0x100 rebind
 * everything. The model and dialog fields assigned here are inherited from the superclass.
 */
public class TvupushDialogLiveBeautyNFilterBindingImpl extends TvupushDialogLiveBeautyNFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the settings pager is looked up by id; it lands at index 7 of the array built by
        // mapBindings, while indexes 0 to 6 are the views read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mFrameRoot;
    @NonNull
    private final android.widget.LinearLayout mSeekbarLayout;
    @NonNull
    private final android.widget.TextView mTitleText;
    @NonNull
    private final android.widget.TextView mNameText;
    @NonNull
    private final android.widget.SeekBar mSeekBar;
    @NonNull
    private final android.widget.TextView mBeautyText;
    @NonNull
    private final android.widget.TextView mFilterText;
    // variables
    private OnClickListenerImpl mDismissListener;
    /**
     * These three listener holders, together with mDismissListener, are created on the first pass
     * that has a non-null dialog and then reused; later passes only retarget them through
     * setValue.
     */
    private OnClickListenerImpl1 mFilterClickListener;
    private OnClickListenerImpl2 mBeautyClickListener;

    public TvupushDialogLiveBeautyNFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the seven views read below plus the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvupushDialogLiveBeautyNFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mFrameRoot = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view, so the tag is
        // free for other use; every view below gets the same treatment.
        this.mFrameRoot.setTag(null);
        this.mSeekbarLayout = (android.widget.LinearLayout) bindings[1];
        this.mSeekbarLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[3];
        this.mNameText.setTag(null);
        this.mSeekBar = (android.widget.SeekBar) bindings[4];
        this.mSeekBar.setTag(null);
        this.mBeautyText = (android.widget.TextView) bindings[5];
        this.mBeautyText.setTag(null);
        this.mFilterText = (android.widget.TextView) bindings[6];
        this.mFilterText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Forces a full first bind, because bit 0x100 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x100 alone selects every view
                // update, so earlier bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x100 after invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare; a matching id carrying an object of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.composeSettingModel == variableId) {
            setComposeSettingModel((com.bytedance.live.push.model.ComposeSettingModel) variable);
        }
        else if (BR.beautySettingModel == variableId) {
            setBeautySettingModel((com.bytedance.live.push.model.BeautySettingModel) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComposeSettingModel(@Nullable com.bytedance.live.push.model.ComposeSettingModel ComposeSettingModel) {
        // Slot 0 moves the change listener from the old model to the new one, and null just
        // unregisters; later curComposeModel notices arrive as onFieldChange(0, ...).
        updateRegistration(0, ComposeSettingModel);
        this.mComposeSettingModel = ComposeSettingModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x145, 0x19d and 0x127, so a new compose model refreshes the
            // name, title, progress and seek-bar row visibility, but not the tab labels (0x102) or
            // tab colors (0x122).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.composeSettingModel);
        super.requestRebind();
    }
    public void setBeautySettingModel(@Nullable com.bytedance.live.push.model.BeautySettingModel BeautySettingModel) {
        // Slot 1 observes the beauty model, so its curPageIdx changes arrive as onFieldChange(1,
        // ...).
        updateRegistration(1, BeautySettingModel);
        this.mBeautySettingModel = BeautySettingModel;
        synchronized(this) {
            // Bit 0x2 hits masks 0x127, 0x102 and 0x122: seek-bar visibility, both tab labels and
            // both tab colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.beautySettingModel);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog Dialog) {
        // The dialog gets no observable registration, so a change inside it reaches the views only
        // when setDialog is called again.
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x10 is in 0x110, which covers the four listeners, and in 0x19d, which covers
            // the title and progress the dialog converts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. A true return lets the base class schedule a rebind;
        // unknown slots or fields return false and cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeComposeSettingModel((com.bytedance.live.push.model.ComposeSettingModel) object, fieldId);
            case 1 :
                return onChangeBeautySettingModel((com.bytedance.live.push.model.BeautySettingModel) object, fieldId);
            case 2 :
                return onChangeComposeSettingModelCurComposeModel((com.bytedance.live.push.cv.vo.SingleComposeModel) object, fieldId);
            case 3 :
                return onChangeComposeSettingModelCurComposeModelComposerNodeItem((com.bytedance.live.push.cv.vo.ComposerNodeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComposeSettingModel(com.bytedance.live.push.model.ComposeSettingModel ComposeSettingModel, int fieldId) {
        // BR._all means every property may have changed, so it is handled the same as setting the
        // model anew.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.curComposeModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeautySettingModel(com.bytedance.live.push.model.BeautySettingModel BeautySettingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeComposeSettingModelCurComposeModel(com.bytedance.live.push.cv.vo.SingleComposeModel CurComposeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeComposeSettingModelCurComposeModelComposerNodeItem(com.bytedance.live.push.cv.vo.ComposerNodeItem ComposerNodeItem, int fieldId) {
        // Both 0x8 and 0x80 fall only in mask 0x19d, so any change to the node item refreshes just
        // the title text and the seek-bar progress.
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
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so notices that arrive while views update
        // set fresh bits and schedule another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beautySettingModelTvupushLiveBeauty = null;
        boolean beautySettingModelCurPageIdx0 = false;
        android.view.View.OnClickListener DialogDismissAndroidViewViewOnClickListener = null;
        java.lang.String DialogConvertProgressTextComposeSettingModelCurComposeModelComposerNodeItemValue = null;
        com.bytedance.live.push.model.ComposeSettingModel composeSettingModel = mComposeSettingModel;
        com.bytedance.live.push.model.BeautySettingModel beautySettingModel = mBeautySettingModel;
        android.widget.SeekBar.OnSeekBarChangeListener DialogSeekBarChangeListener = null;
        boolean beautySettingModelCurPageIdx1 = false;
        java.lang.String composeSettingModelCurComposeModelName = null;
        int DialogConvertProgressValueComposeSettingModelCurComposeModelComposerNodeItemValue = 0;
        android.view.View.OnClickListener DialogOnSelectBeautyAndroidViewViewOnClickListener = null;
        com.bytedance.live.push.cv.vo.SingleComposeModel curComposeModel = null;
        int beautySettingModelCurPageIdx = 0;
        int beautySettingModelCurPageIdx0TextColor = 0;
        java.lang.String beautySettingModelTvupushLiveFilter = null;
        int beautySettingModelSeekbarVisibility = 0;
        com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog dialog = mDialog;
        int beautySettingModelCurPageIdx1TextColor = 0;
        com.bytedance.live.push.cv.vo.ComposerNodeItem composeSettingModelCurComposeModelComposerNodeItem = null;
        android.view.View.OnClickListener DialogOnSelectFilterAndroidViewViewOnClickListener = null;
        float composeSettingModelCurComposeModelComposerNodeItemValue = 0.0f;

        // 0x1ff covers all nine input bits, so the model reads run whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if (composeSettingModel != null) {
                // read composeSettingModel.curComposeModel
                curComposeModel = composeSettingModel.getCurComposeModel();
            }
            // Re-registering slot 2 on each pass moves observation to whichever compose model is
            // current; null clears it, so a replaced object's name changes stop triggering
            // rebinds.
            updateRegistration(2, curComposeModel);

            // 0x145 is rebind-all (0x100), name (0x40), current compose model (0x4) and compose
            // model (0x1).
            if ((dirtyFlags & 0x145L) != 0) {

                    // read composeSettingModel.curComposeModel.name
                    composeSettingModelCurComposeModelName = (curComposeModel != null) ? curComposeModel.getName() : null;
            }
            // 0x19d adds the dialog bit and both node-item bits to the compose bits, because the
            // dialog converts this value further down. With no compose model or node item, the
            // value stays 0.0f and is still passed to the converters.
            if ((dirtyFlags & 0x19dL) != 0) {

                    // read composeSettingModel.curComposeModel.composerNodeItem
                    composeSettingModelCurComposeModelComposerNodeItem = (curComposeModel != null) ? curComposeModel.getComposerNodeItem() : null;
                    // Slot 3 follows the current node item the same way slot 2 follows the compose
                    // model.
                    updateRegistration(3, composeSettingModelCurComposeModelComposerNodeItem);


                    // read composeSettingModel.curComposeModel.composerNodeItem.value
                    composeSettingModelCurComposeModelComposerNodeItemValue = (composeSettingModelCurComposeModelComposerNodeItem != null) ? composeSettingModelCurComposeModelComposerNodeItem.getValue() : 0.0f;
            }

            // Visibility depends on both models, so 0x127 mixes compose bits (0x1, 0x4) with
            // beauty bits (0x2, 0x20). Without a beauty model it falls back to 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x127L) != 0) {

                    // read beautySettingModel.getSeekbarVisibility(beautySettingModel.curPageIdx, composeSettingModel.curComposeModel)
                    beautySettingModelSeekbarVisibility = ((beautySettingModel) != null) ? beautySettingModel.getSeekbarVisibility(beautySettingModel.getCurPageIdx(), curComposeModel) : 0;
            }
            // The tab labels are plain fields with no change notice of their own, so only a new
            // beauty model or invalidateAll refreshes them.
            if ((dirtyFlags & 0x102L) != 0) {

                    // read beautySettingModel.tvupushLiveBeauty
                    beautySettingModelTvupushLiveBeauty = (beautySettingModel != null) ? beautySettingModel.tvupush_live_beauty : null;
                    // read beautySettingModel.tvupushLiveFilter
                    beautySettingModelTvupushLiveFilter = (beautySettingModel != null) ? beautySettingModel.tvupush_live_filter : null;
            }
            // Example: curPageIdx 1 gives idx0 false and idx1 true, so the beauty tab gets
            // 0xFF7A7A7A and the filter tab 0xFFF5F5F5. Any other index except 0 leaves both tabs
            // at 0xFF7A7A7A, and a null beauty model reads as index 0.
            if ((dirtyFlags & 0x122L) != 0) {

                    // read beautySettingModel.curPageIdx
                    beautySettingModelCurPageIdx = (beautySettingModel != null) ? beautySettingModel.getCurPageIdx() : 0;


                    // read beautySettingModel.curPageIdx == 0
                    beautySettingModelCurPageIdx0 = (beautySettingModelCurPageIdx) == (0);
                    // read beautySettingModel.curPageIdx == 1
                    beautySettingModelCurPageIdx1 = (beautySettingModelCurPageIdx) == (1);
                if((dirtyFlags & 0x122L) != 0) {
                    if(beautySettingModelCurPageIdx0) {
                            dirtyFlags |= 0x1000L;
                        }
                    else {
                            dirtyFlags |= 0x800L;
                        }
                }
                if((dirtyFlags & 0x122L) != 0) {
                    if(beautySettingModelCurPageIdx1) {
                            dirtyFlags |= 0x400L;
                        }
                    else {
                            dirtyFlags |= 0x200L;
                        }
                }


                    // selected tab text is light, the other one grey
                    beautySettingModelCurPageIdx0TextColor = (beautySettingModelCurPageIdx0) ? (0xFFF5F5F5) : (0xFF7A7A7A);
                    beautySettingModelCurPageIdx1TextColor = (beautySettingModelCurPageIdx1) ? (0xFFF5F5F5) : (0xFF7A7A7A);
            }
        }
        // Uses the same 0x19d mask as the node value read, so the converted title and progress are
        // recomputed when either the value or the dialog changes.
        if ((dirtyFlags & 0x19dL) != 0) {


            // Listeners are rebuilt only when the dialog bit or the rebind-all bit is set. With a
            // null dialog all four stay null, which detaches them from the views below.
            if ((dirtyFlags & 0x110L) != 0 && dialog != null) {


                if (mDismissListener == null) {
                    mDismissListener = new OnClickListenerImpl();
                }
                // setValue returns the reused holder, which now forwards root clicks to this
                // dialog's dismiss.
                DialogDismissAndroidViewViewOnClickListener = mDismissListener.setValue(dialog);
                // read Dialog.seekBarChangeListener
                DialogSeekBarChangeListener = dialog.seekBarChangeListener;


                if (mFilterClickListener == null) {
                    mFilterClickListener = new OnClickListenerImpl1();
                }
                DialogOnSelectFilterAndroidViewViewOnClickListener = mFilterClickListener.setValue(dialog);


                if (mBeautyClickListener == null) {
                    mBeautyClickListener = new OnClickListenerImpl2();
                }
                DialogOnSelectBeautyAndroidViewViewOnClickListener = mBeautyClickListener.setValue(dialog);
            }
            // Without a dialog the title stays null and the progress 0, so those views are blanked
            // rather than keeping their old values.
            if (dialog != null) {
                // read Dialog.convertProgressText(composeSettingModel.curComposeModel.composerNodeItem.value)
                DialogConvertProgressTextComposeSettingModelCurComposeModelComposerNodeItemValue = dialog.convertProgressText(composeSettingModelCurComposeModelComposerNodeItemValue);
                // read Dialog.convertProgressValue(composeSettingModel.curComposeModel.composerNodeItem.value)
                DialogConvertProgressValueComposeSettingModelCurComposeModelComposerNodeItemValue = dialog.convertProgressValue(composeSettingModelCurComposeModelComposerNodeItemValue);
            }
        }
        // Dismiss, the seek-bar listener and both tab handlers are attached together; the seek-bar
        // listener goes through the project's DataBindingAdapter.seekBarListener.
        if ((dirtyFlags & 0x110L) != 0) {

            this.mFrameRoot.setOnClickListener(DialogDismissAndroidViewViewOnClickListener);
            com.bytedance.live.push.binding.DataBindingAdapter.seekBarListener(this.mSeekBar, DialogSeekBarChangeListener);
            this.mBeautyText.setOnClickListener(DialogOnSelectBeautyAndroidViewViewOnClickListener);
            this.mFilterText.setOnClickListener(DialogOnSelectFilterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x127L) != 0) {

            this.mSeekbarLayout.setVisibility(beautySettingModelSeekbarVisibility);
        }
        if ((dirtyFlags & 0x19dL) != 0) {

            // Title and progress both come from the same node value, through the dialog's two
            // converters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, DialogConvertProgressTextComposeSettingModelCurComposeModelComposerNodeItemValue);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mSeekBar, DialogConvertProgressValueComposeSettingModelCurComposeModelComposerNodeItemValue);
        }
        if ((dirtyFlags & 0x145L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, composeSettingModelCurComposeModelName);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBeautyText, beautySettingModelTvupushLiveBeauty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFilterText, beautySettingModelTvupushLiveFilter);
        }
        // The colors come from the curPageIdx example traced above.
        if ((dirtyFlags & 0x122L) != 0) {

            this.mBeautyText.setTextColor(beautySettingModelCurPageIdx0TextColor);
            this.mFilterText.setTextColor(beautySettingModelCurPageIdx1TextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target dialog; the holder object is reused across passes and only this reference
         * changes.
         */
        private com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog value;
        public OnClickListenerImpl setValue(com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog value) {
            this.value = value;
            // Returning null for a null dialog gives the view no listener at all, instead of one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This instance is only attached after setValue received a non-null dialog.
            this.value.dismiss(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the filter tab to onSelectFilter.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectFilter(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the beauty tab to onSelectBeauty.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.push.cv.view.ConfigBeautyPortraitDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectBeauty(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
