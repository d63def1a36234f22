/*
 * Binds an ad layout (a frame holding one image) to a SingleAdModel and to the shared
 * CustomSettings object held in CustomSettings.Holder.mSettings. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads only the values whose bits are set, and pushes them into the views through
 * CommentBindingAdapter. Observable slot 0 watches the settings object and slot 1 watches the ad
 * model, so property notifications from either come back through onFieldChange.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.model.SingleAdModel;

public class TvuImageViewAdBindingImpl extends TvuImageViewAdBinding  {

    /**
     * Both tables are null, meaning the layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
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
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mSingleAdModelOnClickAdAndroidViewViewOnClickListener;

    public TvuImageViewAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvuImageViewAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots used by updateRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers data binding used to find these views during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until this call mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in every mask that executeBindings
                // tests (0x15, 0x1a, 0x12), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the singleAdModel id is accepted; any other id returns false and changes nothing.
        if (BR.singleAdModel == variableId) {
            setSingleAdModel((com.bytedance.live.sdk.player.model.SingleAdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAdModel(@Nullable com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel) {
        // Moves the slot 1 observer from the old model to the new one, so later property
        // notifications on the model reach onChangeSingleAdModel.
        updateRegistration(1, SingleAdModel);
        this.mSingleAdModel = SingleAdModel;
        synchronized(this) {
            // Bit 0x2 marks the whole model as replaced and falls within both the image mask 0x1a
            // and the listener mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleAdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for settings and 1 for the ad
        // model; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComBytedanceLiveSdkPlayerCustomSettingsHolderMSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeSingleAdModel((com.bytedance.live.sdk.player.model.SingleAdModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComBytedanceLiveSdkPlayerCustomSettingsHolderMSettings(com.bytedance.live.sdk.player.CustomSettings ComBytedanceLiveSdkPlayerCustomSettingsHolderMSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.centerAdStrokeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAdModel(com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int comBytedanceLiveSdkPlayerCustomSettingsHolderMSettingsCenterAdRadius = 0;
        java.lang.String singleAdModelImage = null;
        android.view.View.OnClickListener singleAdModelOnClickAdAndroidViewViewOnClickListener = null;
        int comBytedanceLiveSdkPlayerCustomSettingsHolderMSettingsCenterAdStrokeColor = 0;
        com.bytedance.live.sdk.player.CustomSettings comBytedanceLiveSdkPlayerCustomSettingsHolderMSettings = null;
        com.bytedance.live.sdk.player.model.SingleAdModel singleAdModel = mSingleAdModel;

        // 0x15 is settings replaced (0x1), stroke color (0x4) and invalidate (0x10). Example: a
        // stroke-color change sets only 0x4, so this block runs while the image block (0x1a) and
        // listener block (0x12) are skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read com.bytedance.live.sdk.player.CustomSettings.Holder.mSettings
                    comBytedanceLiveSdkPlayerCustomSettingsHolderMSettings = com.bytedance.live.sdk.player.CustomSettings.Holder.mSettings;
                    // The holder field is read again on every such pass and re-registered, so the
                    // observer follows it to a new object. If it is null, the radius and color
                    // both stay 0.
                    updateRegistration(0, comBytedanceLiveSdkPlayerCustomSettingsHolderMSettings);
                    // read centerAdRadius and centerAdStrokeColor
                    if (comBytedanceLiveSdkPlayerCustomSettingsHolderMSettings != null) {
                        comBytedanceLiveSdkPlayerCustomSettingsHolderMSettingsCenterAdRadius = comBytedanceLiveSdkPlayerCustomSettingsHolderMSettings.getCenterAdRadius();
                        comBytedanceLiveSdkPlayerCustomSettingsHolderMSettingsCenterAdStrokeColor = comBytedanceLiveSdkPlayerCustomSettingsHolderMSettings.getCenterAdStrokeColor();
                    }

        }
        // 0x1a is model replaced, image and invalidate; a null model passes a null image string to
        // cornerImage.
        if ((dirtyFlags & 0x1aL) != 0) {

                    // read singleAdModel.image
                    singleAdModelImage = (singleAdModel != null) ? singleAdModel.getImage() : null;
        }
        // No per-field bit feeds this mask, so the listener changes only when the model object
        // itself is replaced or everything is invalidated.
        if ((dirtyFlags & 0x12L) != 0) {

                    if (singleAdModel != null) {
                        // read (singleAdModel)::onClickAd
                        singleAdModelOnClickAdAndroidViewViewOnClickListener = (((mSingleAdModelOnClickAdAndroidViewViewOnClickListener == null) ? (mSingleAdModelOnClickAdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSingleAdModelOnClickAdAndroidViewViewOnClickListener).setValue(singleAdModel));
                    }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customCenterAd(this.mboundView0, comBytedanceLiveSdkPlayerCustomSettingsHolderMSettingsCenterAdRadius, comBytedanceLiveSdkPlayerCustomSettingsHolderMSettingsCenterAdStrokeColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.cornerImage(this.mboundView1, singleAdModelImage);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(singleAdModelOnClickAdAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SingleAdModel value;
        public OnClickListenerImpl setValue(SingleAdModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A listener is installed only after setValue received a non-null model, so value is
            // set whenever this runs from the bound view.
            this.value.onClickAd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
