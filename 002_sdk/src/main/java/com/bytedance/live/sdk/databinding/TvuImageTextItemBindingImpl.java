/*
 * Binds an image-text card layout to an ImageTextItemModel and a CustomSettings object. Setters
 * and change callbacks set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits and reads only the properties whose bits are set. It
 * then applies the background colour, host creation time, content font colour, content text and
 * content visibility to the views. The RecyclerView is mapped and exposed but never written here.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuImageTextItemBindingImpl extends TvuImageTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is found by its id and placed in slot 4; the other four views are found
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_text_image_recycler_view, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TvuImageTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card root, 1 linear layout, 2 host time text, 3 content text, 4
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuImageTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: the item model under local id 0 and the settings under id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The content text view gets a string resource as its tag, while the other mapped views
        // have their tags cleared.
        this.mboundView3.setTag(mboundView3.getResources().getString(R.string.tvu_string_is_add_dialog));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask (0x5d, 0x45, 0x49, 0x51, 0x62, 0x42), so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageTextItemModel == variableId) {
            setImageTextItemModel((com.bytedance.live.sdk.player.model.ImageTextItemModel) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageTextItemModel(@Nullable com.bytedance.live.sdk.player.model.ImageTextItemModel ImageTextItemModel) {
        updateRegistration(0, ImageTextItemModel);
        this.mImageTextItemModel = ImageTextItemModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x45, 0x49 and 0x51, so a new model refreshes the time, the
            // content text and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageTextItemModel);
        super.requestRebind();
    }
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        updateRegistration(1, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            // Bit 0x2 is in masks 0x62 and 0x42, so a new settings object refreshes both font
            // colour and background colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageTextItemModel((com.bytedance.live.sdk.player.model.ImageTextItemModel) object, fieldId);
            case 1 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageTextItemModel(com.bytedance.live.sdk.player.model.ImageTextItemModel ImageTextItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hostCreateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageTextContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageTextContentVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageTextCardFontColor) {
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
        // The bits are copied and cleared under the lock, so changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageTextItemModelImageTextContentVisibleViewVISIBLEViewGONE = 0;
        com.bytedance.live.sdk.player.model.ImageTextItemModel imageTextItemModel = mImageTextItemModel;
        int customSettingImageTextCardFontColor = 0;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;
        java.lang.String imageTextItemModelHostCreateTime = null;
        java.lang.String imageTextItemModelImageTextContent = null;
        int customSettingImageTextCardBackgroundColor = 0;
        boolean imageTextItemModelImageTextContentVisible = false;

        // 0x5d is 0x40, 0x10, 0x8, 0x4 and 0x1 together: any bit that concerns the item model.
        if ((dirtyFlags & 0x5dL) != 0) {


                if ((dirtyFlags & 0x45L) != 0) {

                        // With a null model, null text is passed to the adapters.
                        if (imageTextItemModel != null) {
                            // read imageTextItemModel.hostCreateTime
                            imageTextItemModelHostCreateTime = imageTextItemModel.getHostCreateTime();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (imageTextItemModel != null) {
                            // read imageTextItemModel.imageTextContent
                            imageTextItemModelImageTextContent = imageTextItemModel.getImageTextContent();
                        }
                }
                // Visibility is View.VISIBLE when imageTextContentVisible is true and View.GONE
                // when it is false or the model is null.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (imageTextItemModel != null) {
                            // read imageTextItemModel.imageTextContentVisible
                            imageTextItemModelImageTextContentVisible = imageTextItemModel.isImageTextContentVisible();
                        }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(imageTextItemModelImageTextContentVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read imageTextItemModel.imageTextContentVisible ? View.VISIBLE : View.GONE
                        imageTextItemModelImageTextContentVisibleViewVISIBLEViewGONE = ((imageTextItemModelImageTextContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x62 is 0x40, 0x20 and 0x2: a full invalidation, a font-colour change or a new settings
        // object.
        if ((dirtyFlags & 0x62L) != 0) {


                if ((dirtyFlags & 0x62L) != 0) {

                        if (customSetting != null) {
                            // read customSetting.imageTextCardFontColor
                            customSettingImageTextCardFontColor = customSetting.getImageTextCardFontColor();
                        }
                }
                if ((dirtyFlags & 0x42L) != 0) {

                        if (customSetting != null) {
                            // read customSetting.imageTextCardBackgroundColor
                            customSettingImageTextCardBackgroundColor = customSetting.getImageTextCardBackgroundColor();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // The background colour goes to the inner linear layout, not to the card root.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.imageTextBackGroundColor(this.mboundView1, customSettingImageTextCardBackgroundColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, imageTextItemModelHostCreateTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Within one pass the content view gets its font colour first, then its text, then its
            // visibility.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.mboundView3, customSettingImageTextCardFontColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.imageTextItemContent(this.mboundView3, imageTextItemModelImageTextContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView3.setVisibility(imageTextItemModelImageTextContentVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
