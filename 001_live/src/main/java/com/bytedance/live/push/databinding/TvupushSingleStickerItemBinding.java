/*
 * Declares the binding type for the sticker list item layout. It holds the layout's FrameLayout
 * and the two bindable models, and leaves their setters to a subclass. Its static inflate and bind
 * entry points all resolve to R.layout.tvupush_single_sticker_item, and the overloads without a
 * component forward to DataBindingUtil.getDefaultComponent().
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.vo.SingleStickerModel;
import com.bytedance.live.push.model.StickerSettingModel;

public abstract class TvupushSingleStickerItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stickerItemLayout;
    @Bindable
    protected StickerSettingModel mStickerSettingModel;
    @Bindable
    protected SingleStickerModel mStickerModel;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass gives the number of
     * observable slots it registers.
     */
    protected TvupushSingleStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout stickerItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerItemLayout = stickerItemLayout;
    }
    /**
     * Abstract so the subclass can register the model for change callbacks and mark its dirty
     * bits; the getter only returns the stored field.
     */
    public abstract void setStickerSettingModel(@Nullable StickerSettingModel StickerSettingModel);
    @Nullable
    public StickerSettingModel getStickerSettingModel() {
        return mStickerSettingModel;
    }
    public abstract void setStickerModel(@Nullable SingleStickerModel StickerModel);
    @Nullable
    public SingleStickerModel getStickerModel() {
        return mStickerModel;
    }
    @NonNull
    public static TvupushSingleStickerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvupushSingleStickerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed to inflation unchanged, so with attachToRoot true the
        // item view is added to root.
        return ViewDataBinding.<TvupushSingleStickerItemBinding>inflateInternal(inflater, R.layout.tvupush_single_sticker_item, root, attachToRoot, component);
    }
    @NonNull
    public static TvupushSingleStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvupushSingleStickerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated without being attached.
        return ViewDataBinding.<TvupushSingleStickerItemBinding>inflateInternal(inflater, R.layout.tvupush_single_sticker_item, null, false, component);
    }
    public static TvupushSingleStickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvupushSingleStickerItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from the sticker item layout, since the binding
        // is looked up by that layout id.
        return (TvupushSingleStickerItemBinding)bind(component, view, R.layout.tvupush_single_sticker_item);
    }
}
