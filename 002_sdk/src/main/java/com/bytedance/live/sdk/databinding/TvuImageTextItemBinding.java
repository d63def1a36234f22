/*
 * Declares the typed binding for the tvu_image_text_item layout: it exposes the layout's
 * RecyclerView and holds an ImageTextItemModel and a CustomSettings as bindable variables. The
 * static inflate and bind overloads that take no component forward to the overloads that take
 * DataBindingUtil's default component. Those overloads ask ViewDataBinding for this layout id and
 * cast the result. The setters are abstract; the getters return what a subclass setter last
 * stored, or null before that.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;

public abstract class TvuImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageTextImageRecyclerView;
    @Bindable
    protected com.bytedance.live.sdk.player.model.ImageTextItemModel mImageTextItemModel;
    @Bindable
    protected com.bytedance.live.sdk.player.CustomSettings mCustomSetting;

    /**
     * _localFieldCount is passed on to the superclass as the number of observed objects the
     * subclass tracks; the RecyclerView comes from the mapped views.
     */
    protected TvuImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView imageTextImageRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextImageRecyclerView = imageTextImageRecyclerView;
    }
    public abstract void setImageTextItemModel(@Nullable com.bytedance.live.sdk.player.model.ImageTextItemModel ImageTextItemModel);
    @Nullable
    public com.bytedance.live.sdk.player.model.ImageTextItemModel getImageTextItemModel() {
        return mImageTextItemModel;
    }
    public abstract void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting);
    @Nullable
    public com.bytedance.live.sdk.player.CustomSettings getCustomSetting() {
        return mCustomSetting;
    }

    @NonNull
    public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TvuImageTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tvu_image_text_item, root, attachToRoot, component);
    }
    @NonNull
    public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return (TvuImageTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tvu_image_text_item, null, false, component);
    }
    public static TvuImageTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuImageTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects that view to come from
        // tvu_image_text_item.
        return (TvuImageTextItemBinding)bind(component, view, R.layout.tvu_image_text_item);
    }
}
