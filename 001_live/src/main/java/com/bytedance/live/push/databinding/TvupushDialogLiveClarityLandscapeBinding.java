/*
 * Declares the binding type for the landscape clarity dialog layout: it holds the bindable
 * LiveSettingModel, leaves setSettingsModel abstract, and offers static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component to the
 * component-taking overloads. Those inflate R.layout.tvupush_dialog_live_clarity_landscape through
 * ViewDataBinding.inflateInternal or bind an existing view against that layout id.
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

import com.bytedance.live.push.R;

public abstract class TvupushDialogLiveClarityLandscapeBinding extends ViewDataBinding {
    /**
     * getSettingsModel returns this field as it stands; it is null until something assigns it.
     */
    @Bindable
    protected com.bytedance.live.push.model.LiveSettingModel mSettingsModel;
    /**
     * _localFieldCount sets how many observable slots a subclass can register.
     */
    protected TvupushDialogLiveClarityLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSettingsModel(@Nullable com.bytedance.live.push.model.LiveSettingModel SettingsModel);
    @Nullable
    public com.bytedance.live.push.model.LiveSettingModel getSettingsModel() {
        return mSettingsModel;
    }
    @NonNull
    public static TvupushDialogLiveClarityLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvupushDialogLiveClarityLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvupushDialogLiveClarityLandscapeBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_clarity_landscape, root, attachToRoot, component);
    }
    @NonNull
    public static TvupushDialogLiveClarityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvupushDialogLiveClarityLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the binding's
        // root view itself.
        return ViewDataBinding.<TvupushDialogLiveClarityLandscapeBinding>inflateInternal(inflater, R.layout.tvupush_dialog_live_clarity_landscape, null, false, component);
    }
    public static TvupushDialogLiveClarityLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvupushDialogLiveClarityLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding created for the view, and the cast expects that view
        // to come from the landscape clarity layout.
        return (TvupushDialogLiveClarityLandscapeBinding)bind(component, view, R.layout.tvupush_dialog_live_clarity_landscape);
    }
}
