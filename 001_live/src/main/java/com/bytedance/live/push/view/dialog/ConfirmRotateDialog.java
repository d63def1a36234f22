/*
 * Confirmation dialog for changing screen orientation. The title, message and button texts are
 * localized strings set in onCreate. Confirm posts a CHANGE_ORIENTATION message through EventUtil
 * and closes the dialog, so the dialog itself never rotates anything; cancel only closes it.
 */
package com.bytedance.live.push.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.R;
import com.bytedance.live.push.util.EventUtil;
import com.bytedance.live.push.wrapper.MessageWrapper;

public class ConfirmRotateDialog extends AppCompatDialog {
    /**
     * Shared LanguageManager instance; its strings are fetched only in onCreate.
     */
    LanguageManager languageManager = LanguageManager.getInstance();

    public ConfirmRotateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tvupush_confirm_rotate);
        // A transparent window background removes the default dialog frame behind the custom
        // layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ((TextView) findViewById(R.id.title)).setText(languageManager.getValue("tvupush_rotate_tip"));
        ((TextView) findViewById(R.id.content)).setText(languageManager.getValue("tvupush_rotate_tip_text"));
        ((TextView) findViewById(R.id.confirm_button)).setText(languageManager.getValue("tvupush_confirm_rotate"));
        ((TextView) findViewById(R.id.cancel_button)).setText(languageManager.getValue("tvupush_cancel"));

        findViewById(R.id.confirm_button).setOnClickListener(view -> {
            // The message carries no payload. Whatever listens for CHANGE_ORIENTATION performs the
            // rotation after the dialog has been dismissed.
            EventUtil.post(new MessageWrapper(MessageWrapper.Code.CHANGE_ORIENTATION, null));
            dismiss();
        });

        findViewById(R.id.cancel_button).setOnClickListener(view -> {
            dismiss();
        });
    }
}
