/*
 * Binds one TextView to two observable models. The comment model's font color and the menu pager
 * model's current page index are passed together to CommentBindingAdapter.currentCommentType, and
 * clicks are forwarded to the menu pager model's onSelectMenu. Setters and property callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, then updates just the parts they cover.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

public class TvuMenuNameViewBindingImpl extends TvuMenuNameViewBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id'd views beyond the
     * root, so mapBindings fills only index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    private OnClickListenerImpl mMenuPagerModelOnSelectMenuAndroidViewViewOnClickListener;

    /**
     * mapBindings returns an array of size 1 whose slot 0 is the root TextView.
     */
    public TvuMenuNameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TvuMenuNameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for commentModel and 1 for menuPagerModel, matching the
        // updateRegistration indices in the setters and the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first full pass so the view reflects the models even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 4. Because 0x10 & 0x1f and 0x10 &
                // 0x12 are both nonzero, every branch of executeBindings runs on this pass.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. A value of the
     * wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else if (BR.menuPagerModel == variableId) {
            setMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
        // Moves observation in slot 0 to the new model, so its property changes reach
        // onFieldChange with localFieldId 0 and the old model is no longer watched.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
    public void setMenuPagerModel(@Nullable com.bytedance.live.sdk.player.model.MenuPagerModel MenuPagerModel) {
        // Same pattern for slot 1 with dirty bit 0x2.
        updateRegistration(1, MenuPagerModel);
        this.mMenuPagerModel = MenuPagerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuPagerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change of every property marks the whole model (0x1); a fontColor change marks only 0x4;
     * any other property is ignored and causes no rebind.
     */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * As for the comment model, but the property of interest is currentPageIdx, marked as 0x8.
     */
    private boolean onChangeMenuPagerModel(com.bytedance.live.sdk.player.model.MenuPagerModel MenuPagerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentPageIdx) {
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
        // Copying and zeroing under the lock means a change arriving while this method runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentModelFontColor = 0;
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        int menuPagerModelCurrentPageIdx = 0;
        android.view.View.OnClickListener menuPagerModelOnSelectMenuAndroidViewViewOnClickListener = null;
        com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel = mMenuPagerModel;

        // 0x1f covers all five flags, so any change rereads both values; the adapter needs both at
        // once even when only one changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null model the local keeps its default of 0 and that value is what the
            // adapter receives.
            if (commentModel != null) {
                // read CommentModel.fontColor
                commentModelFontColor = commentModel.getFontColor();
            }
            if (menuPagerModel != null) {
                // read MenuPagerModel.currentPageIdx
                menuPagerModelCurrentPageIdx = menuPagerModel.getCurrentPageIdx();
            }


            // Only flags 0x2 and 0x10 rebuild the listener. For example, a currentPageIdx change
            // sets 0x8, and 0x8 & 0x12 is 0, so the listener is kept while the adapter still
            // reruns.
            if ((dirtyFlags & 0x12L) != 0) {

                    // The listener object is created once and reused; with a null model the local
                    // stays null and the view's click listener is removed below.
                    if (menuPagerModel != null) {
                        // read MenuPagerModel::onSelectMenu
                        menuPagerModelOnSelectMenuAndroidViewViewOnClickListener = (((mMenuPagerModelOnSelectMenuAndroidViewViewOnClickListener == null) ? (mMenuPagerModelOnSelectMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMenuPagerModelOnSelectMenuAndroidViewViewOnClickListener).setValue(menuPagerModel));
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnClickListener(menuPagerModelOnSelectMenuAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs after the click listener is set, with the page index and font color read above
            // (0 for any missing model).
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.currentCommentType(this.mboundView0, menuPagerModelCurrentPageIdx, commentModelFontColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.bytedance.live.sdk.player.model.MenuPagerModel value;
        /**
         * Returns null for a null model, so the binding installs no listener rather than one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.MenuPagerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null, which holds while the listener is installed, because
            // setValue returns this only for a non-null model.
            this.value.onSelectMenu(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): menuPagerModel
        flag 2 (0x4L): commentModel.fontColor
        flag 3 (0x8L): menuPagerModel.currentPageIdx
        flag 4 (0x10L): null
    flag mapping end*/
}
