/*
 * Landscape side panel for choosing stream clarity. It binds the given LiveSettingModel into a
 * data-binding layout, so the bound views read from and act on that model. The window sticks to
 * the end edge, fills the full height, wraps its width, and is set as a fullscreen application
 * panel.
 */
package com.bytedance.live.push.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.push.R;
import com.bytedance.live.push.databinding.TvupushDialogLiveClarityLandscapeBinding;
import com.bytedance.live.push.model.LiveSettingModel;

public class LandscapeLiveClarityDialog extends AppCompatDialog {

    private final LiveSettingModel liveSettingModel;

    public LandscapeLiveClarityDialog(@NonNull Context context, LiveSettingModel liveSettingModel) {
        // Uses the RightDialog style.
        super(context, R.style.RightDialog);
        this.liveSettingModel = liveSettingModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root becomes the dialog's content
        // view.
        final TvupushDialogLiveClarityLandscapeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvupush_dialog_live_clarity_landscape, null, false);
        // The model is bound before the view is shown, so the first frame already shows its
        // values.
        binding.setSettingsModel(liveSettingModel);
        setContentView(binding.getRoot());
        final Window window = getWindow();
        window.setGravity(Gravity.END);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Sets the window type to an application panel.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // The fullscreen flag keeps the status bar hidden while the panel is open.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // Width follows the content and height fills the screen, giving a full-height strip at the
        // end edge.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);


    }
}
