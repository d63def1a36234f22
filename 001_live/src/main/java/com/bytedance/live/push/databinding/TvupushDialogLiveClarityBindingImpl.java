/*
 * Binds a clarity-choice dialog layout of one container and five text views to a LiveSettingModel.
 * The first text view shows the model's tvupush_select_clarity string. The other four show
 * resolution labels, forward clicks to the model's setVideo1080, setVideo720, setVideo540 or
 * setVideo480, and are marked selected when the model's pushClarity equals the matching
 * VideoPushClarity constant. Setting the model, or a change notice from it, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the parts they cover. Bit 0x1 means the model was set or all its
 * properties changed, 0x2 means pushClarity changed, and 0x4 means a full invalidate.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.push.BR;

public class TvupushDialogLiveClarityBindingImpl extends TvupushDialogLiveClarityBinding {

    /**
     * Both tables are null: the layout has no included layouts and no id-mapped views, so
     * mapBindings finds the six bound views without an id table.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 carries the tvupush_select_clarity text; indexes 2 to 5 are the 1080, 720, 540 and
     * 480 options, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mSettingsModelSetVideo540AndroidViewViewOnClickListener;
    /**
     * These holders are kept across rebinds so each option reuses one listener object. The
     * suffixes do not follow resolution order: Impl handles 540, Impl1 480, Impl2 1080 and Impl3
     * 720.
     */
    private OnClickListenerImpl1 mSettingsModelSetVideo480AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingsModelSetVideo1080AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingsModelSetVideo720AndroidViewViewOnClickListener;

    public TvupushDialogLiveClarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the count of bound views, so the array filled by mapBindings is indexed 0 to 5 to
        // match the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvupushDialogLiveClarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which setSettingsModel uses through updateRegistration(0,
        // ...) to observe the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been pulled from the array, so the tag is
        // left free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs on construction so the first executeBindings pass fills every view; this overwrites
        // the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both masks in executeBindings (0x4 &
                // 0x7 = 4, 0x4 & 0x5 = 4), so every text, listener and selected state is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settingsModel variable belongs to this layout; any other id returns false,
        // telling the caller the variable was not applied.
        if (BR.settingsModel == variableId) {
            setSettingsModel((com.bytedance.live.push.model.LiveSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsModel(@Nullable com.bytedance.live.push.model.LiveSettingModel SettingsModel) {
        // Moves observer slot 0 onto the new model, so later property notices from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, SettingsModel);
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            // Bit 0x1 passes both the 0x7 and 0x5 masks, so a new model refreshes texts, listeners
            // and selected states together.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own settingsModel property that the model changed.
        notifyPropertyChanged(BR.settingsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; returning true marks the binding dirty and
                // leads to a rebind.
                return onChangeSettingsModel((com.bytedance.live.push.model.LiveSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsModel(com.bytedance.live.push.model.LiveSettingModel SettingsModel, int fieldId) {
        // BR._all means every property of the model may have changed, so it is handled like a
        // model swap with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pushClarity) {
            synchronized(this) {
                    // Bit 0x2 passes the 0x7 mask but not 0x5 (0x2 & 0x5 = 0), so a pushClarity
                    // change only recomputes the four selected states and leaves texts and
                    // listeners untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids cause no rebind. The tvupush_ strings are read as fields, so changes
        // to them show only when bit 0x1 or 0x4 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsModelTvupushHd540p = null;
        android.view.View.OnClickListener settingsModelSetVideo720AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsModelSetVideo1080AndroidViewViewOnClickListener = null;
        java.lang.String settingsModelTvupushBd1080p = null;
        android.view.View.OnClickListener settingsModelSetVideo540AndroidViewViewOnClickListener = null;
        java.lang.String settingsModelTvupushUhd720p = null;
        com.bytedance.live.push.model.vo.VideoPushClarity settingsModelPushClarity = null;
        java.lang.String settingsModelTvupushSelectClarity = null;
        boolean settingsModelPushClarityVideoPushClarityCLARITY1080 = false;
        boolean settingsModelPushClarityVideoPushClarityCLARITY540 = false;
        boolean settingsModelPushClarityVideoPushClarityCLARITY720 = false;
        boolean settingsModelPushClarityVideoPushClarityCLARITY480 = false;
        java.lang.String settingsModelTvupushSd480p = null;
        android.view.View.OnClickListener settingsModelSetVideo480AndroidViewViewOnClickListener = null;
        // The model is read once, so the whole pass works on one model even if setSettingsModel
        // runs meanwhile.
        com.bytedance.live.push.model.LiveSettingModel settingsModel = mSettingsModel;

        // This is the selected-state block; it runs for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, pushClarity stays null, all four comparisons are false, and
                // no option is selected.
                if (settingsModel != null) {
                    // read settingsModel.pushClarity
                    settingsModelPushClarity = settingsModel.getPushClarity();
                }


                // read (settingsModel.pushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_1080)
                settingsModelPushClarityVideoPushClarityCLARITY1080 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_1080);
                // read (settingsModel.pushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_540)
                settingsModelPushClarityVideoPushClarityCLARITY540 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_540);
                // read (settingsModel.pushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_720)
                settingsModelPushClarityVideoPushClarityCLARITY720 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_720);
                // read (settingsModel.pushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_480)
                settingsModelPushClarityVideoPushClarityCLARITY480 = (settingsModelPushClarity) == (com.bytedance.live.push.model.vo.VideoPushClarity.CLARITY_480);
        }
        // This is the text and listener block; it runs only for bit 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, every string and listener stays null, so all five texts and
                // the four click handlers are cleared.
                if (settingsModel != null) {
                    // read settingsModel.tvupush_hd_540p
                    settingsModelTvupushHd540p = settingsModel.tvupush_hd_540p;
                    // read settingsModel.tvupush_bd_1080p
                    settingsModelTvupushBd1080p = settingsModel.tvupush_bd_1080p;
                    // read settingsModel.tvupush_sd_480p
                    settingsModelTvupushSd480p = settingsModel.tvupush_sd_480p;
                    // read settingsModel.tvupush_uhd_720p
                    settingsModelTvupushUhd720p = settingsModel.tvupush_uhd_720p;
                    // read settingsModel.tvupush_select_clarity
                    settingsModelTvupushSelectClarity = settingsModel.tvupush_select_clarity;
                }


                // read (settingsModel != null) ? settingsModel::setVideo1080 : null
                settingsModelSetVideo1080AndroidViewViewOnClickListener = ((settingsModel) == (null)) ? null : ((mSettingsModelSetVideo1080AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo1080AndroidViewViewOnClickListener = new OnClickListenerImpl2()).setValue(settingsModel) : mSettingsModelSetVideo1080AndroidViewViewOnClickListener.setValue(settingsModel));
                // read (settingsModel != null) ? settingsModel::setVideo720 : null
                settingsModelSetVideo720AndroidViewViewOnClickListener = ((settingsModel) == (null)) ? null : ((mSettingsModelSetVideo720AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo720AndroidViewViewOnClickListener = new OnClickListenerImpl3()).setValue(settingsModel) : mSettingsModelSetVideo720AndroidViewViewOnClickListener.setValue(settingsModel));
                // read (settingsModel != null) ? settingsModel::setVideo540 : null
                settingsModelSetVideo540AndroidViewViewOnClickListener = ((settingsModel) == (null)) ? null : ((mSettingsModelSetVideo540AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo540AndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(settingsModel) : mSettingsModelSetVideo540AndroidViewViewOnClickListener.setValue(settingsModel));
                // read (settingsModel != null) ? settingsModel::setVideo480 : null
                settingsModelSetVideo480AndroidViewViewOnClickListener = ((settingsModel) == (null)) ? null : ((mSettingsModelSetVideo480AndroidViewViewOnClickListener == null) ? (mSettingsModelSetVideo480AndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(settingsModel) : mSettingsModelSetVideo480AndroidViewViewOnClickListener.setValue(settingsModel));
        }
        // The booleans come from reference comparison with the enum constants. For example,
        // pushClarity CLARITY_720 makes only the 720 flag true, so mboundView3 gets true and the
        // other three views get false.
        if ((dirtyFlags & 0x7L) != 0) {

            // The view-to-resolution order is 2 for 1080, 3 for 720, 4 for 540 and 5 for 480,
            // matching the listener and text assignments below.
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView2, settingsModelPushClarityVideoPushClarityCLARITY1080);
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView3, settingsModelPushClarityVideoPushClarityCLARITY720);
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView4, settingsModelPushClarityVideoPushClarityCLARITY540);
            com.bytedance.live.push.binding.DataBindingAdapter.viewSelected(this.mboundView5, settingsModelPushClarityVideoPushClarityCLARITY480);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each option view gets its click listener and then its label; mboundView1 only shows
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsModelTvupushSelectClarity);
            this.mboundView2.setOnClickListener(settingsModelSetVideo1080AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsModelTvupushBd1080p);
            this.mboundView3.setOnClickListener(settingsModelSetVideo720AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsModelTvupushUhd720p);
            this.mboundView4.setOnClickListener(settingsModelSetVideo540AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingsModelTvupushHd540p);
            this.mboundView5.setOnClickListener(settingsModelSetVideo480AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, settingsModelTvupushSd480p);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        /**
         * Repoints this reused holder at the given model and returns it, or returns null for a
         * null model so that no click handler is attached.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's setVideo540.
            value.setVideo540(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's setVideo480.
            value.setVideo480(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's setVideo1080.
            value.setVideo1080(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bytedance.live.push.model.LiveSettingModel value;
        public OnClickListenerImpl3 setValue(com.bytedance.live.push.model.LiveSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's setVideo720.
            value.setVideo720(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsModel
        flag 1 (0x2L): settingsModel.pushClarity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
