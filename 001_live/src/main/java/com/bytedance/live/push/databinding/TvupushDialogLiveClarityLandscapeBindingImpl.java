/*
 * Binds a landscape clarity picker to a LiveSettingModel. A root LinearLayout holds four TextViews
 * for 1080p, 720p, 540p and 480p. Each view shows a label string read from the model, is marked
 * selected when the model's pushClarity equals its VideoPushClarity constant, and calls the
 * model's matching setVideo method on click. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * refreshes just the views whose inputs changed. The model is observed through slot 0, so a
 * pushClarity notification reselects views without rebuilding text or listeners.
 */
package com.bytedance.live.push.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.BR;

public class TvupushDialogLiveClarityLandscapeBindingImpl extends TvupushDialogLiveClarityLandscapeBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each clarity button has one listener object, created on the first bind that has a model. On
     * later binds setValue re-points the same object at the current model instead of allocating a
     * new one.
     */
    private OnClickListenerImpl mSettingsModelSetVideo540AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSettingsModelSetVideo480AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingsModelSetVideo1080AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingsModelSetVideo720AndroidViewViewOnClickListener;

    public TvupushDialogLiveClarityLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 5 bound views, indexed 0 (the root
        // LinearLayout) to 4, which the private constructor casts. No include or id tables are
        // needed here, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvupushDialogLiveClarityLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the settings model, is ever
        // registered.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, and setRootTag then tags
        // the root with this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind. invalidateAll sets bit 0x4, which is contained in every mask
        // that executeBindings tests.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, leaving only the full-refresh bit 0x4. Because 0x4 is
     * inside both 0x7 and 0x5, the next executeBindings refreshes labels, listeners and selection
     * states.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Work is pending whenever any dirty bit is set, including bits set by a model notification
     * that has not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.settingsModel, so callers can tell this layout has no
     * such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.settingsModel == variableId) {
            setSettingsModel((com.bytedance.live.push.model.LiveSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-points observer slot 0 at the new model, stores it, and sets bit 0x1 so the next bind
     * re-reads labels, listeners and clarity.
     */
    @Override
    public void setSettingsModel(@Nullable com.bytedance.live.push.model.LiveSettingModel SettingsModel) {
        updateRegistration(0, SettingsModel);
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First notifies observers of this binding that settingsModel changed, then schedules the
        // rebind instead of binding immediately.
        notifyPropertyChanged(BR.settingsModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other slot id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsModel((com.bytedance.live.push.model.LiveSettingModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means every property may have changed, so it sets the whole-model bit 0x1, while a
     * pushClarity change sets only 0x2. Example: a pushClarity notification sets 0x2, and 0x2 &
     * 0x5 is 0, so the next bind updates only the selected states. Any other field returns false
     * and is ignored.
     */
    private boolean onChangeSettingsModel(com.bytedance.live.push.model.LiveSettingModel SettingsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pushClarity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits and get a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsModelTvupushHd540p = null;
        boolean settingsModelPushClarityVideoPushClarityCLARITY540 = false;
        android.view.View.OnClickListener settingsModelSetVideo540AndroidViewViewOnClickListener = null;
        java.lang.String settingsModelTvupushBd1080p = null;
        android.view.View.OnClickListener settingsModelSetVideo480AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsModelSetVideo1080AndroidViewViewOnClickListener = null;
        boolean settingsModelPushClarityVideoPushClarityCLARITY1080 = false;
        com.bytedance.live.push.model.LiveSettingModel settingsModel = mSettingsModel;
        java.lang.String settingsModelTvupushSd480p = null;
        java.lang.String settingsModelTvupushUhd720p = null;
        boolean settingsModelPushClarityVideoPushClarityCLARITY720 = false;
        boolean settingsModelPushClarityVideoPushClarityCLARITY480 = false;
        com.bytedance.live.push.model.vo.VideoPushClarity settingsModelPushClarity = null;
        android.view.View.OnClickListener settingsModelSetVideo720AndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Labels and click listeners depend only on which model is set, so they are
                // re-read only for bits 0x1 or 0x4. With a null model they stay null, which clears
                // the texts and sets null listeners below.
                if ((dirtyFlags & 0x5L) != 0 && settingsModel != null) {
                    // read settingsModel.tvupush_hd_540p
                    settingsModelTvupushHd540p = settingsModel.tvupush_hd_540p;
                    // read settingsModel::setVideo540
                    settingsModelSetVideo540AndroidViewViewOnClickListener = (((mSettingsModelSetVideo540AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo540AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingsModelSetVideo540AndroidViewViewOnClickListener).setValue(settingsModel));
                    // read settingsModel.tvupush_bd_1080p
                    settingsModelTvupushBd1080p = settingsModel.tvupush_bd_1080p;
                    // read settingsModel::setVideo480
                    settingsModelSetVideo480AndroidViewViewOnClickListener = (((mSettingsModelSetVideo480AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo480AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingsModelSetVideo480AndroidViewViewOnClickListener).setValue(settingsModel));
                    // read settingsModel::setVideo1080
                    settingsModelSetVideo1080AndroidViewViewOnClickListener = (((mSettingsModelSetVideo1080AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo1080AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingsModelSetVideo1080AndroidViewViewOnClickListener).setValue(settingsModel));
                    // read settingsModel.tvupush_sd_480p
                    settingsModelTvupushSd480p = settingsModel.tvupush_sd_480p;
                    // read settingsModel.tvupush_uhd_720p
                    settingsModelTvupushUhd720p = settingsModel.tvupush_uhd_720p;
                    // read settingsModel::setVideo720
                    settingsModelSetVideo720AndroidViewViewOnClickListener = (((mSettingsModelSetVideo720AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo720AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingsModelSetVideo720AndroidViewViewOnClickListener).setValue(settingsModel));
                }


                // pushClarity is read for any dirty bit. With no model it stays null, all four
                // reference comparisons below are false, and no view is selected.
                if (settingsModel != null) {
                    // read settingsModel.pushClarity
                    settingsModelPushClarity = settingsModel.getPushClarity();
                }


                // read (settingsModel.pushClarity) == (VideoPushClarity.CLARITY_540)
                settingsModelPushClarityVideoPushClarityCLARITY540 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_540);
                // read (settingsModel.pushClarity) == (VideoPushClarity.CLARITY_720)
                settingsModelPushClarityVideoPushClarityCLARITY720 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_720);
                // read (settingsModel.pushClarity) == (VideoPushClarity.CLARITY_1080)
                settingsModelPushClarityVideoPushClarityCLARITY1080 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_1080);
                // read (settingsModel.pushClarity) == (VideoPushClarity.CLARITY_480)
                settingsModelPushClarityVideoPushClarityCLARITY480 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_480);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // View 1 is 1080p, view 2 is 720p, view 3 is 540p and view 4 is 480p; at most one of
            // the four booleans can be true.
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView1, settingsModelPushClarityVideoPushClarityCLARITY1080);
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView2, settingsModelPushClarityVideoPushClarityCLARITY720);
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView3, settingsModelPushClarityVideoPushClarityCLARITY540);
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView4, settingsModelPushClarityVideoPushClarityCLARITY480);
        }
        // setValue returns null for a null model, so a bind without a model sets no click listener
        // on any view. Each setText call receives the label for its own clarity.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(settingsModelSetVideo1080AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsModelTvupushBd1080p);
            this.mboundView2.setOnClickListener(settingsModelSetVideo720AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsModelTvupushUhd720p);
            this.mboundView3.setOnClickListener(settingsModelSetVideo540AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsModelTvupushHd540p);
            this.mboundView4.setOnClickListener(settingsModelSetVideo480AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingsModelTvupushSd480p);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; executeBindings replaces it through setValue on
         * each bind with bit 0x1 or 0x4.
         */
        private com.bytedance.live.push.model.LiveSettingModel value;
        /**
         * Returns this only when a model is present, so executeBindings receives null instead of a
         * listener that would dereference a null model.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the third TextView calls setVideo540, passing the clicked view.
            this.value.setVideo540(arg0); 
        }
    }
    /**
     * Same pattern for 480p, attached to the fourth TextView and calling setVideo480.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setVideo480(arg0); 
        }
    }
    /**
     * Same pattern for 1080p, attached to the first TextView and calling setVideo1080.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setVideo1080(arg0); 
        }
    }
    /**
     * Same pattern for 720p, attached to the second TextView and calling setVideo720.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl3 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setVideo720(arg0); 
        }
    }

    /**
     * Bit 0x1 means the model was set or all its properties changed, 0x2 means pushClarity
     * changed, and 0x4 means a full refresh. The constructor's invalidateAll overwrites this
     * starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
}
