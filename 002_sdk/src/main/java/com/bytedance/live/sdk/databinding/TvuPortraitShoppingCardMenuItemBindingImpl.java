/*
 * Fills the six child views of the shopping card menu item from a ShoppingCardItemModel and keeps
 * them in step with its property changes. A 7-bit dirty mask in mDirtyFlags records what changed:
 * setShoppingCardItemModel marks the whole model, onFieldChange marks single properties reported
 * by the registered model, and invalidateAll marks everything. executeBindings later takes and
 * clears that mask and writes only the views whose mask bits are set. All reads and writes of the
 * flags happen under the instance lock.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;

public class TvuPortraitShoppingCardMenuItemBindingImpl extends TvuPortraitShoppingCardMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item_root_layout is found by its id, into slot 6; the other views land in slots 0
        // to 5 through their binding tags.
        sViewsWithIds.put(R.id.item_root_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TvuPortraitShoppingCardMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvuPortraitShoppingCardMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is taken by the model
        // registration.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Clears the binding tags mapBindings used to find the views; itemRootLayout was found by
        // id, so it has no tag to clear.
        this.highlight.setTag(null);
        this.index.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redirectImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every view mask in executeBindings includes, so all five
                // views are written; assigning rather than OR-ing also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included layouts to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shoppingCardItemModel == variableId) {
            setShoppingCardItemModel((ShoppingCardItemModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller can try another binding; a matching
            // id with a value that is not a ShoppingCardItemModel throws ClassCastException at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingCardItemModel(@Nullable ShoppingCardItemModel ShoppingCardItemModel) {
        // Registers the new model as local field 0 so its property notifications reach
        // onFieldChange, replacing whatever was registered in that slot.
        updateRegistration(0, ShoppingCardItemModel);
        this.mShoppingCardItemModel = ShoppingCardItemModel;
        synchronized(this) {
            // Flag 0 is in every view mask, so a new model rewrites all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shoppingCardItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingCardItemModel((ShoppingCardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingCardItemModel(ShoppingCardItemModel ShoppingCardItemModel, int fieldId) {
        // Each known property sets its own bit (title 0x2, highLight 0x4, redirectImageUrl 0x8,
        // introduceImageUrl 0x10, indicator 0x20); true asks for a rebind, and any other field
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.highLight) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.redirectImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.introduceImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.indicator) {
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
        // Snapshot and clear under the lock, so a change arriving while views are written sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shoppingCardItemModelIndicator = null;
        ShoppingCardItemModel shoppingCardItemModel = mShoppingCardItemModel;
        String shoppingCardItemModelIntroduceImageUrl = null;
        String shoppingCardItemModelTitle = null;
        String shoppingCardItemModelHighLight = null;
        String shoppingCardItemModelRedirectImageUrl = null;

        // 0x7f covers flags 0 to 6; each inner mask is flag 0, flag 6 and one property flag.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // A null model leaves the string null, so the matching view is then written
                    // with null.
                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.indicator
                        shoppingCardItemModelIndicator = shoppingCardItemModel.getIndicator();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.introduceImageUrl
                        shoppingCardItemModelIntroduceImageUrl = shoppingCardItemModel.getIntroduceImageUrl();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.title
                        shoppingCardItemModelTitle = shoppingCardItemModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.highLight
                        shoppingCardItemModelHighLight = shoppingCardItemModel.getHighLight();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.redirectImageUrl
                        shoppingCardItemModelRedirectImageUrl = shoppingCardItemModel.getRedirectImageUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.highlight, shoppingCardItemModelHighLight);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.index, shoppingCardItemModelIndicator);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Image URLs go through LivePlayerBindingAdapter.setImageUrl, while text goes through
            // the library TextViewBindingAdapter.
            LivePlayerBindingAdapter.setImageUrl(this.itemImage, shoppingCardItemModelIntroduceImageUrl);
        }
        // Example: a title change alone leaves dirtyFlags at 0x2; 0x2 & 0x43 is nonzero, while
        // 0x45, 0x49, 0x51 and 0x61 each give zero, so only itemTitle is rewritten.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.itemTitle, shoppingCardItemModelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            LivePlayerBindingAdapter.setImageUrl(this.redirectImage, shoppingCardItemModelRedirectImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingCardItemModel
        flag 1 (0x2L): shoppingCardItemModel.title
        flag 2 (0x4L): shoppingCardItemModel.highLight
        flag 3 (0x8L): shoppingCardItemModel.redirectImageUrl
        flag 4 (0x10L): shoppingCardItemModel.introduceImageUrl
        flag 5 (0x20L): shoppingCardItemModel.indicator
        flag 6 (0x40L): null
    flag mapping end*/
}
