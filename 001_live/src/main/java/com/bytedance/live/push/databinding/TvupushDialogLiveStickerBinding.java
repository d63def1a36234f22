/*
 * Declares the binding type for the sticker dialog layout: it exposes the tab strip and view pager
 * from that layout and holds the dialog object the layout reads. The static inflate and bind
 * helpers all resolve to R.layout.tvupush_dialog_live_sticker through
 * ViewDataBinding.inflateInternal or bind, and a subclass supplies setDialog.
 */
package com.bytedance.live.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.view.ConfigStickerPortraitDialog;
import com.google.android.material.tabs.TabLayout;

public abstract class TvupushDialogLiveStickerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout propTabLayout;

    @NonNull
    public final ViewPager propViewPager;

    /**
     * Dialog instance read by the subclass's executeBindings; a change to it is reported under
     * BR.dialog.
     */
    @Bindable
    protected ConfigStickerPortraitDialog mDialog;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the two views arrive
     * already found by the subclass's mapBindings call.
     */
    protected TvupushDialogLiveStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout propTabLayout, ViewPager propViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.propTabLayout = propTabLayout;
        this.propViewPager = propViewPager;
    }

    public abstract void setDialog(@Nullable ConfigStickerPortraitDialog Dialog);

    @Nullable
    public ConfigStickerPortraitDialog getDialog() {
        return mDialog;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot works as in LayoutInflater and adds
     * the inflated tree to root when true.
     */
    @NonNull
    public static TvupushDialogLiveStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TvupushDialogLiveStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvupushDialogLiveStickerBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_sticker, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    public static TvupushDialogLiveStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TvupushDialogLiveStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TvupushDialogLiveStickerBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_sticker, null, false, component);
    }

    public static TvupushDialogLiveStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, and the cast expects that view to come from this layout.
     */
    @Deprecated
    public static TvupushDialogLiveStickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (TvupushDialogLiveStickerBinding)bind(component, view, R.layout.tvupush_dialog_live_sticker);
    }
}
