/*
 * Connects a SettingSpeedModel to the landscape speed dialog. A LinearLayout gets the model's
 * onClickSettingSpeed handler, while six TextViews tagged "0" to "5" share its onClickSpeed
 * handler and are each styled by CommentBindingAdapter.roomDescColor from the matching Boolean in
 * speedModel.speeds. Pending work is kept in mDirtyFlags: setSpeedModel, change events and
 * invalidateAll set bits, and executeBindings takes and clears them under the lock before touching
 * views. Two observable slots are tracked, 1 for the model and 0 for its speeds list.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuSettingSpeedDialogLandscapeBindingImpl extends TvuSettingSpeedDialogLandscapeBinding {

    /**
     * Both are null, so mapBindings finds the eight views by their binding tags alone, with no
     * included layouts or id-only views.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Listener objects are created lazily on first bind and then reused; setValue points them at
     * the current model.
     */
    private com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl.OnClickListenerImpl1 mSettingSpeedClickListener;
    private com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl.OnClickListenerImpl mSpeedClickListener;

    public TvuSettingSpeedDialogLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, indices 0 to 7, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvuSettingSpeedDialogLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for speedModel.speeds and 1 for speedModel, as
        // used by updateRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Speed views are retagged "0" to "5", the same index whose speeds entry styles them in
        // executeBindings; the shared onClickSpeed listener receives the tagged view.
        this.mboundView2.setTag("0");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("1");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("2");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("3");
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag("4");
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag("5");
        // Storing this binding on the root lets bind(view) find it again later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets listeners and styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings (0x7 and 0x6), so a full pass runs;
                // plain assignment also replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.speedModel, telling the caller the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        // Moves slot 1 observation from the previous model to this one; a null model just stops
        // observing.
        updateRegistration(1, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            // Flag 0x2 matches both masks, so both click listeners and the colors are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedModelSpeeds((androidx.databinding.ObservableArrayList<Boolean>) object, fieldId);
            case 1 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedModelSpeeds(androidx.databinding.ObservableArrayList<Boolean> SpeedModelSpeeds, int fieldId) {
        // Only BR._all notifications mark the list dirty; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        // A change reported for a single model property id returns false here; only BR._all
        // refreshes the views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean speedModelSpeeds0 = null;
        java.lang.Boolean speedModelSpeeds5 = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox5 = false;
        boolean androidxDatabindingViewDataBindingSafeUnbox3 = false;
        java.lang.Boolean speedModelSpeeds3 = null;
        android.view.View.OnClickListener speedModelOnClickSettingSpeedAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox0 = false;
        java.lang.Boolean speedModelSpeeds4 = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox1 = false;
        java.lang.Boolean speedModelSpeeds1 = null;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
        boolean androidxDatabindingViewDataBindingSafeUnbox4 = false;
        java.lang.Boolean speedModelSpeeds2 = null;
        androidx.databinding.ObservableArrayList<Boolean> speedModelSpeeds = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox2 = false;
        android.view.View.OnClickListener speedModelOnClickSpeedAndroidViewViewOnClickListener = null;

        // Any flag rereads the speeds list. Example: if only the list changed (0x1), this block
        // runs but both 0x6 blocks are skipped, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, speedModelSpeeds stays null, every style value becomes false
                // and slot 0 stops observing.
                if (speedModel != null) {
                    // read speedModel.speeds
                    speedModelSpeeds = speedModel.speeds;
                }
                // Re-registering on every pass keeps slot 0 on the list of the current model,
                // including after the model is swapped.
                updateRegistration(0, speedModelSpeeds);


                // getFromList returns null for an index outside the list, and safeUnbox turns null
                // into false. Example: a 4-entry list leaves indices 4 and 5 false for the last
                // two views.
                if (speedModelSpeeds != null) {
                    // read speedModel.speeds.get(5)
                    speedModelSpeeds5 = getFromList(speedModelSpeeds, 5);
                    // read speedModel.speeds.get(3)
                    speedModelSpeeds3 = getFromList(speedModelSpeeds, 3);
                    // read speedModel.speeds.get(4)
                    speedModelSpeeds4 = getFromList(speedModelSpeeds, 4);
                    // read speedModel.speeds.get(0)
                    speedModelSpeeds0 = getFromList(speedModelSpeeds, 0);
                    // read speedModel.speeds.get(1)
                    speedModelSpeeds1 = getFromList(speedModelSpeeds, 1);
                    // read speedModel.speeds.get(2)
                    speedModelSpeeds2 = getFromList(speedModelSpeeds, 2);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds.get(5))
                androidxDatabindingViewDataBindingSafeUnbox5 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds5);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds.get(3))
                androidxDatabindingViewDataBindingSafeUnbox3 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds.get(4))
                androidxDatabindingViewDataBindingSafeUnbox4 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds4);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds.get(0))
                androidxDatabindingViewDataBindingSafeUnbox0 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds.get(1))
                androidxDatabindingViewDataBindingSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedModel.speeds.get(2))
                androidxDatabindingViewDataBindingSafeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(speedModelSpeeds2);

            // Listeners are rebuilt only when the model itself changed (0x2) or on a full
            // invalidate (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                    // When the model is null, both listeners stay null, so the calls below remove
                    // the click handlers.
                    if (speedModel != null) {
                        // read (speedModel)::onClickSettingSpeed
                        speedModelOnClickSettingSpeedAndroidViewViewOnClickListener = (((mSettingSpeedClickListener == null) ? (mSettingSpeedClickListener = new com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl.OnClickListenerImpl1()) : mSettingSpeedClickListener).setValue(speedModel));
                        // read (speedModel)::onClickSpeed
                        speedModelOnClickSpeedAndroidViewViewOnClickListener = (((mSpeedClickListener == null) ? (mSpeedClickListener = new com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl.OnClickListenerImpl()) : mSpeedClickListener).setValue(speedModel));
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The container gets onClickSettingSpeed, and the six speed views all share the single
            // onClickSpeed listener.
            this.mboundView1.setOnClickListener(speedModelOnClickSettingSpeedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(speedModelOnClickSpeedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Views map to list indices in order: mboundView2 takes speeds[0] through mboundView7,
            // which takes speeds[5].
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView2, androidxDatabindingViewDataBindingSafeUnbox0);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnbox1);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView4, androidxDatabindingViewDataBindingSafeUnbox2);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView5, androidxDatabindingViewDataBindingSafeUnbox3);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView6, androidxDatabindingViewDataBindingSafeUnbox4);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.roomDescColor(this.mboundView7, androidxDatabindingViewDataBindingSafeUnbox5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; it is set before the listener is handed to any view.
         */
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        public com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl.OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs value to be non-null, which holds because executeBindings only calls setValue
            // with a non-null model.
            this.value.onClickSpeed(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onClickSettingSpeed and is used for
     * the container.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SettingSpeedModel value;
        public com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl.OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.SettingSpeedModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSettingSpeed(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedModel.speeds
        flag 1 (0x2L): speedModel
        flag 2 (0x4L): null
    flag mapping end*/
}
