/*
 * Reuses the landscape binding implementation for the portrait dialog. The constructor only
 * forwards its arguments, so all view lookup and binding logic lives in the landscape
 * implementation.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the portrait live-settings dialog layout as the landscape one is bound: both layouts hold
 * the same sixteen bound views (a ScrollView root, then five rows of click area, selected state and
 * label).
 */
public class TvupushDialogLiveSettingsBindingImpl extends TvupushDialogLiveSettingsLandscapeBindingImpl {

    public TvupushDialogLiveSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
