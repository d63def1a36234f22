/*
 * Shows a full-screen, transparent-backed prompt that asks the user for the overlay ("draw over
 * other apps") permission. Subclasses supply the confirm and cancel callbacks, and each button
 * dismisses the dialog after its callback. Confirm also opens the system overlay settings for this
 * package when the permission is missing. The text is bound from an OverlayPermissionTextModel
 * that callers reach through getOverlayPermissionTextModel, so they can fill it in before the
 * dialog is shown.
 */
package com.bytedance.live.sdk.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuOverlayPermissionDialogBinding;
import com.bytedance.live.sdk.player.model.OverlayPermissionTextModel;

public abstract class OverlayPermissionDialog extends Dialog {
    private final OverlayPermissionTextModel mOverlayPermissionTextModel;

    public OverlayPermissionDialog(Context context) {
        super(context);
        mOverlayPermissionTextModel = new OverlayPermissionTextModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is configured before the content view is set, so the transparent background
        // and match-parent size are in place when the layout is attached.
        super.onCreate(savedInstanceState);
        // 配置对话框，使对话框没有背景颜色
        configDialog();

        TvuOverlayPermissionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                getContext()), R.layout.tvu_overlay_permission_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setOverlayPermissionTextModel(mOverlayPermissionTextModel);

        // With a match-parent window, taps outside the content would otherwise be able to cancel
        // it. This leaves the two buttons as the way to close it.
        setCanceledOnTouchOutside(false);

        // The subclass callback runs first, then the settings screen is opened, then the dialog is
        // dismissed.
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            onConfirmRequestPermission();
            requestPermission();
            dismiss();
        });

        findViewById(R.id.cancel_button).setOnClickListener(v -> {
            onCancelRequestPermission();
            dismiss();
        });

    }

    // 打开应用权限的设置页面来请求权限
    private void requestPermission() {
        // Below API 23 the permission needs no runtime grant, so nothing is opened. It is also
        // skipped when canDrawOverlays already reports it granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
            getContext().startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getContext().getPackageName())));
        }
    }

    private void configDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public OverlayPermissionTextModel getOverlayPermissionTextModel() {
        return mOverlayPermissionTextModel;
    }

    /**
     * Called when the user taps confirm, before the settings screen is opened.
     */
    protected abstract void onConfirmRequestPermission();

    protected abstract void onCancelRequestPermission();
}
