/*
 * Keeps the portrait resolution dialog's views in step with a SettingResolutionModel.
 * setResolutionModel and the model's property callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. Bit 0x40 means full refresh, 0x2 a new model, and 0x4, 0x8, 0x10 and 0x20 the
 * title, resolutions, selected resolution and listener properties. The root's click listener, the
 * title text and the resolutions layout each have their own mask, and one OnClickListenerImpl is
 * kept and repointed at whichever model is current.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuSettingResolutionDialogPortraitBindingImpl extends TvuSettingResolutionDialogPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two resolution rows are found by id; mapBindings puts them in slots 3 and 4,
        // which the constructor hands to the superclass, while slots 0 to 2 hold the root, title
        // and layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_line_resolutions, 3);
        sViewsWithIds.put(R.id.second_line_resolutions, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout dialogRoot;
    @NonNull
    private final android.widget.TextView resolutionTitle;
    @NonNull
    private final android.widget.LinearLayout resolutionsLayout;
    /**
     * Created on the first bind that has a non-null model and reused afterwards; setValue changes
     * which model it forwards clicks to.
     */
    private com.bytedance.live.sdk.databinding.TvuSettingResolutionDialogPortraitBindingImpl.OnClickListenerImpl resolutionModelClickListener;

    public TvuSettingResolutionDialogPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills, matching bindings[0] to bindings[4]
        // read in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuSettingResolutionDialogPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: onFieldChange treats slot 0 as the player model and slot 1
        // as the resolution model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.dialogRoot = (android.widget.FrameLayout) bindings[0];
        this.dialogRoot.setTag(null);
        this.resolutionTitle = (android.widget.TextView) bindings[1];
        this.resolutionTitle.setTag(null);
        this.resolutionsLayout = (android.widget.LinearLayout) bindings[2];
        this.resolutionsLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even with no
        // model set; the title then gets null, the root listener is cleared and the layout adapter
        // receives nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x40 is part of every mask in executeBindings, so it
                // alone makes every branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than playerModel and resolutionModel so the caller can
        // tell the value was ignored.
        if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        // Stores the reference only; unlike setResolutionModel it registers nothing, sets no dirty
        // bit and requests no rebind.
        this.mPlayerModel = PlayerModel;
    }
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel) {
        // Registers the model as local field 1 so its property changes reach onFieldChange; the
        // previous model in that slot stops being watched.
        updateRegistration(1, ResolutionModel);
        this.mResolutionModel = ResolutionModel;
        synchronized(this) {
            // 0x2 is in all three view masks, so a new model refreshes the listener, title and
            // layout together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resolutionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means the change matters and
        // a rebind follows, false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 1 :
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resolutionTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.resolutions) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedResolution) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.resolutionModelListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerModelResolutionTitle = null;
        java.lang.String[] playerModelResolutions = null;
        java.lang.String playerModelSelectedResolution = null;
        com.bytedance.live.sdk.player.model.SettingResolutionModel.ResolutionModelListener playerModelResolutionModelListener = null;
        com.bytedance.live.sdk.player.model.SettingResolutionModel resolutionModel = mResolutionModel;
        android.view.View.OnClickListener resolutionModelClickListenerAndroidViewViewOnClickListener = null;

        // 0x7e is the union of the three masks below; bit 0x1 appears in none of them.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x42 is a new model or full refresh; with a null model the listener stays null and
            // the root's click handler is removed below.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (resolutionModel != null) {
                        // read resolutionModel::onClickSettingResolution
                        if (resolutionModelClickListener == null) {
                            resolutionModelClickListener = new OnClickListenerImpl();
                        }
                        resolutionModelClickListenerAndroidViewViewOnClickListener = resolutionModelClickListener.setValue(resolutionModel);
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (resolutionModel != null) {
                        // read resolutionModel.resolutionTitle
                        playerModelResolutionTitle = resolutionModel.getResolutionTitle();
                    }
            }
            // 0x7a leaves out the title bit 0x4. Example: selectedResolution alone gives 0x10;
            // 0x10 & 0x7a is non-zero so the layout is redone, while 0x10 & 0x46 and 0x10 & 0x42
            // are zero, leaving title and listener alone.
            if ((dirtyFlags & 0x7aL) != 0) {

                    if (resolutionModel != null) {
                        // read resolutionModel.resolutionModelListener
                        playerModelResolutionModelListener = resolutionModel.getResolutionModelListener();
                    }


                    if (resolutionModel != null) {
                        // read resolutionModel.selectedResolution
                        playerModelSelectedResolution = resolutionModel.getSelectedResolution();
                        // read resolutionModel.resolutions
                        playerModelResolutions = resolutionModel.getResolutions();
                    }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.dialogRoot.setOnClickListener(resolutionModelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resolutionTitle, playerModelResolutionTitle);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // The adapter gets the list, selection, listener and the model itself; with a null
            // model all four are null.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.resolutionVisibility(this.resolutionsLayout, playerModelResolutions, playerModelSelectedResolution, playerModelResolutionModelListener, resolutionModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SettingResolutionModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SettingResolutionModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // model and attaches nothing otherwise.
            this.value.onClickSettingResolution(arg0); 
        }
    }
}
