/*
 * Portrait bottom sheet for choosing stream clarity. It binds the given LiveSettingModel into a
 * data-binding layout. The window is anchored at the bottom, spans the screen width and wraps its
 * height, and it does not dim the background.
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
import com.bytedance.live.push.databinding.TvupushDialogLiveClarityBinding;
import com.bytedance.live.push.model.LiveSettingModel;

public class LiveClarityDialog extends AppCompatDialog {

    private final LiveSettingModel liveSettingModel;

    public LiveClarityDialog(@NonNull Context context, LiveSettingModel liveSettingModel) {
        // The style name suggests no background dimming behind the sheet.
        super(context, R.style.BottomDialogNoBackgroundDim);
        this.liveSettingModel = liveSettingModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached, then set as the content view after the model has been bound.
        TvupushDialogLiveClarityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvupush_dialog_live_clarity, null, false);
        binding.setSettingsModel(liveSettingModel);
        setContentView(binding.getRoot());
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The width is the screen width in pixels, taken once in onCreate. It is not recomputed if
        // the display size changes while the dialog exists.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // The height wraps the content, so the sheet is only as tall as its options.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }
}
