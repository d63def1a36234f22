/*
 * Binds a portrait speed-setting dialog layout, made of a root frame and six text views, to a
 * SettingSpeedModel. Setting the model, or a change to the model's observable speeds list, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then clears those bits and applies
 * only the work they cover. Each text view's selected state comes from the matching entry of
 * speeds. All six text views share one click listener that forwards to the model's onClickSpeed,
 * while the root frame forwards clicks to onClickSettingSpeed; the two listener objects keep the
 * current model and are reused across rebinds.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import com.bytedance.live.sdk.BR;

public class TvuSettingSpeedDialogPortraitBindingImpl extends TvuSettingSpeedDialogPortraitBinding {

    /**
     * Both are null because there are no included layouts and no extra id-mapped views, so
     * mapBindings fills the array only from the seven bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Created on the first rebind that has a non-null model and reused afterwards; only the model
     * it wraps changes.
     */
    private OnClickListenerImpl mSpeedClickListener;
    private OnClickListenerImpl1 mSettingSpeedClickListener;
    /**
     * Bit 0x1 marks a change in the speeds list, 0x2 a new or changed model, and 0x4 a full
     * invalidation. Starting at -1 sets every bit, and invalidateAll in the constructor replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TvuSettingSpeedDialogPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of bound views, indices 0 to 6, which the private constructor casts
        // one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TvuSettingSpeedDialogPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the speeds list and slot 1 watches the model
        // itself.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each speed text view gets a string tag from "0" to "5" equal to the index of the speeds
        // entry that drives its selected state; for example, mboundView3 carries "2" and reads
        // speeds[2].
        this.mboundView1.setTag("0");
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag("1");
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag("2");
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag("3");
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag("4");
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag("5");
        // Ties this binding to its root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any other pending bits, but 0x4 falls inside both masks that
            // executeBindings tests (0x7 and 0x6), so every step still runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the -1 starting value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the speedModel id is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        // Moves the slot 1 observer to the new model, or drops it for null, before storing the
        // model, so later changes on the old model no longer dirty this binding.
        updateRegistration(1, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls: 0 for the list and 1 for the
                // model.
                return onChangeSpeedModelSpeeds((androidx.databinding.ObservableArrayList<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedModelSpeeds(androidx.databinding.ObservableArrayList<java.lang.Boolean> SpeedModelSpeeds, int fieldId) {
        // Only a whole-object notification counts; any single property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        // Setting the model bit makes the next pass re-read both the list and the click listeners.
        if (fieldId == BR._all) {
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
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during the bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<java.lang.Boolean> SpeedModelSpeedsGet = null;
        java.lang.Boolean SpeedModelSpeedsGet5 = null;
        java.lang.Boolean SpeedModelSpeedsGet3 = null;
        java.lang.Boolean speedModelSpeedsGet4 = null;
        java.lang.Boolean speedModelSpeedsGet0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet0 = false;
        java.lang.Boolean SpeedModelSpeedsGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet5 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet4 = false;
        java.lang.Boolean SpeedModelSpeedsGet2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet2 = false;
        android.view.View.OnClickListener speedModelSettingSpeedClickListenerAndroidMViewViewOnClickListenerNull1JavaLangObjectNull = null;
        android.view.View.OnClickListener speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet3 = false;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;

        // Any of the three bits makes the list be read again. For example, a list-only change
        // (0x1) passes this test but fails the 0x6 tests, so the selection updates while the
        // listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (speedModel != null) {
                    // read SpeedModel.speeds
                    SpeedModelSpeedsGet = speedModel.speeds;
                }
                // Re-registers slot 0 on the current list, or clears it when the model or its list
                // is null, so the next change to the list sets bit 0x1.
                updateRegistration(0, SpeedModelSpeedsGet);


                // getFromList gives null for an index outside the list, so a list with fewer than
                // six entries leaves the later entries null.
                if (SpeedModelSpeedsGet != null) {
                    // read SpeedModel.speeds[5]
                    SpeedModelSpeedsGet5 = getFromList(SpeedModelSpeedsGet, 5);
                    // read SpeedModel.speeds[3]
                    SpeedModelSpeedsGet3 = getFromList(SpeedModelSpeedsGet, 3);
                    // read SpeedModel.speeds[4]
                    speedModelSpeedsGet4 = getFromList(SpeedModelSpeedsGet, 4);
                    // read SpeedModel.speeds[0]
                    speedModelSpeedsGet0 = getFromList(SpeedModelSpeedsGet, 0);
                    // read SpeedModel.speeds[1]
                    SpeedModelSpeedsGet1 = getFromList(SpeedModelSpeedsGet, 1);
                    // read SpeedModel.speeds[2]
                    SpeedModelSpeedsGet2 = getFromList(SpeedModelSpeedsGet, 2);
                }


                // safeUnbox turns null into false, so missing entries and a null model show every
                // speed as unselected.
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet5 = androidx.databinding.ViewDataBinding.safeUnbox(SpeedModelSpeedsGet5);
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet3 = androidx.databinding.ViewDataBinding.safeUnbox(SpeedModelSpeedsGet3);
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet4 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeedsGet4);
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet0 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeedsGet0);
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet1 = androidx.databinding.ViewDataBinding.safeUnbox(SpeedModelSpeedsGet1);
                androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet2 = androidx.databinding.ViewDataBinding.safeUnbox(SpeedModelSpeedsGet2);
            if (((dirtyFlags & 0x6L) != 0)) {
                // With a null model both listener values stay null, and the views below have their
                // click listeners cleared.
                if (speedModel != null) {
                    // read (SpeedModel::onClickSettingSpeed)
                    speedModelSettingSpeedClickListenerAndroidMViewViewOnClickListenerNull1JavaLangObjectNull = (((mSettingSpeedClickListener == null) ? (mSettingSpeedClickListener = new OnClickListenerImpl1()) : mSettingSpeedClickListener).setValue(speedModel));
                    // read (SpeedModel::onClickSpeed)
                    speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull = (((mSpeedClickListener == null) ? (mSpeedClickListener = new OnClickListenerImpl()) : mSpeedClickListener).setValue(speedModel));
                }
            }
        }
        // Listeners are set again only after a model change or a full invalidation, not after a
        // list-only change.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(speedModelSettingSpeedClickListenerAndroidMViewViewOnClickListenerNull1JavaLangObjectNull);
            this.mboundView1.setOnClickListener(speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull);
            this.mboundView2.setOnClickListener(speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull);
            this.mboundView3.setOnClickListener(speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull);
            this.mboundView4.setOnClickListener(speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull);
            this.mboundView5.setOnClickListener(speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull);
            this.mboundView6.setOnClickListener(speedModelSpeedClickListenerAndroidMViewViewOnClickListenerNull2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Views map to entries in order: mboundView1 reads speeds[0], and so on through
            // mboundView6, which reads speeds[5].
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet0);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet1);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet2);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet3);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet4);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setSpeedSelected(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxSpeedModelSpeedsGet5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        /**
         * Returns null for a null model, so the view gets no listener; otherwise it returns this
         * same reused instance.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null model, which is the case whenever this
            // instance has been installed as a listener.
            this.value.onClickSpeed(arg0); 
        }
    }
    /**
     * Follows the same pattern for the root frame, forwarding clicks to onClickSettingSpeed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSettingSpeed(arg0); 
        }
    }
}
