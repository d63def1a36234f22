/*
 * Portrait bottom sheet for live settings. It binds the room model and that room's setting model
 * into one layout. The window sits at the bottom, is as wide as the screen and wraps its height.
 */
package com.bytedance.live.push.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.push.R;
import com.bytedance.live.push.databinding.TvupushDialogLiveSettingsBinding;
import com.bytedance.live.push.model.LiveRoomModel;

public class LiveSettingsDialog extends AppCompatDialog {

    private final LiveRoomModel roomModel;

    public LiveSettingsDialog(@NonNull Context context, LiveRoomModel roomModel) {
        super(context, R.style.BottomDialogNoBackgroundDim);
        // The room model must be non-null, because onCreate reads its setting model.
        this.roomModel = roomModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TvupushDialogLiveSettingsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvupush_dialog_live_settings, null, false);
        binding.setRoomModel(roomModel);
        // Both bindings come from the same room, so the settings shown belong to this room.
        binding.setSettingsModel(roomModel.getLiveSettingModel());
        setContentView(binding.getRoot());
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The full screen width in pixels, read once in onCreate.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // The height wraps the content, so the sheet grows only as far as its rows need.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


    }
}
