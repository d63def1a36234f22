/*
 * Declares the typed binding for the tvu_image_view_ad layout; it holds one bindable SingleAdModel
 * and exposes no views. The inflate and bind overloads that take no component forward to the ones
 * that take DataBindingUtil's default component. Those ask ViewDataBinding for this layout id and
 * cast the result. setSingleAdModel is abstract, and getSingleAdModel returns whatever that setter
 * last stored, or null before.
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

public abstract class TvuImageViewAdBinding extends ViewDataBinding {
    @Bindable
    protected com.bytedance.live.sdk.player.model.SingleAdModel mSingleAdModel;

    /**
     * No views are passed beyond the root, because this binding exposes none; _localFieldCount is
     * simply forwarded.
     */
    protected TvuImageViewAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSingleAdModel(@Nullable com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel);
    @Nullable
    public com.bytedance.live.sdk.player.model.SingleAdModel getSingleAdModel() {
        return mSingleAdModel;
    }

    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TvuImageViewAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tvu_image_view_ad, root, attachToRoot, component);
    }
    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // where it is needed.
        return (TvuImageViewAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tvu_image_view_ad, null, false, component);
    }
    public static TvuImageViewAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuImageViewAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects it to come from tvu_image_view_ad.
        return (TvuImageViewAdBinding)bind(component, view, R.layout.tvu_image_view_ad);
    }
}
