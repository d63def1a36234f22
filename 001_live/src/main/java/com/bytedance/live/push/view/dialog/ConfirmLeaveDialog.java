/*
 * Abstract confirmation dialog for closing the room; subclasses supply what happens on confirm.
 * onCreate sets the layout, makes the window background transparent and fills the title, message
 * and both buttons with localized strings. Confirm calls onConfirm and then dismisses the dialog;
 * cancel only dismisses it.
 */
package com.bytedance.live.push.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.R;

public abstract class ConfirmLeaveDialog extends AppCompatDialog {
    LanguageManager languageManager = LanguageManager.getInstance();

    public ConfirmLeaveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tvupush_confirm_close_dialog);
        // A transparent window background hides the default dialog frame, so only the layout's own
        // drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ((TextView) findViewById(R.id.title)).setText(languageManager.getValue("tvupush_tip"));
        ((TextView) findViewById(R.id.content)).setText(languageManager.getValue("tvupush_close_room_tip"));
        ((TextView) findViewById(R.id.confirm_button)).setText(languageManager.getValue("tvupush_confirm1"));
        ((TextView) findViewById(R.id.cancel_button)).setText(languageManager.getValue("tvupush_cancel"));

        findViewById(R.id.confirm_button).setOnClickListener(view -> {
            // onConfirm runs before dismiss, so the subclass acts while the dialog is still
            // showing.
            onConfirm();
            dismiss();
        });

        findViewById(R.id.cancel_button).setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Called on the click from the confirm button, just before the dialog closes.
     */
    protected abstract void onConfirm();
}
