/*
 * Landscape side panel for live settings. It binds both the room model and that room's setting
 * model into one data-binding layout. The window sits at the end edge, fills the full height,
 * wraps its width, and is set as a fullscreen application panel, the same way as the landscape
 * clarity panel.
 */
package com.bytedance.live.push.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.push.R;
import com.bytedance.live.push.databinding.TvupushDialogLiveSettingsLandscapeBinding;
import com.bytedance.live.push.model.LiveRoomModel;

public class LandscapeLiveSettingsDialog extends AppCompatDialog {

    private final LiveRoomModel roomModel;

    public LandscapeLiveSettingsDialog(@NonNull Context context, LiveRoomModel roomModel) {
        super(context, R.style.RightDialog);
        // The room model must be non-null, because onCreate calls getLiveSettingModel on it.
        this.roomModel = roomModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TvupushDialogLiveSettingsLandscapeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvupush_dialog_live_settings_landscape, null, false);
        // The setting model is taken from the room when the dialog is created, so both bindings
        // point at the same room's data.
        binding.setSettingsModel(roomModel.getLiveSettingModel());
        binding.setRoomModel(roomModel);
        final View mRootLayout = binding.getRoot();
        setContentView(mRootLayout);
        final Window window = getWindow();
        window.setGravity(Gravity.END);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Sets the window type to an application panel.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // Hides the status bar while the panel is shown, matching the fullscreen landscape screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Fills the screen height, while the width wraps the panel's content.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

    }

}
