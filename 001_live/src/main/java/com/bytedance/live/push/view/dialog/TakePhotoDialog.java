/*
 * Bottom picker for choosing an image source: take a photo or pick from the album. Each option
 * posts its own MessageWrapper code through EventUtil and closes the dialog, leaving the actual
 * capture or selection to whatever handles the message. The window spans the full width at the
 * bottom and uses its own show and hide animations.
 */
package com.bytedance.live.push.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.R;
import com.bytedance.live.push.util.EventUtil;
import com.bytedance.live.push.wrapper.MessageWrapper;

public class TakePhotoDialog extends AppCompatDialog {

    public TakePhotoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before the window layout calls below and before
        // findViewById.
        setContentView(R.layout.tvupush_take_photo_select);

        final Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        // Full width and wrapped height; this is set after setContentView, so it is not
        // overwritten by the content's own layout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Show and hide animations come from the DialogAnimation style.
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) findViewById(R.id.photograph)).setText(LanguageManager.getInstance().getValue("tvupush_take_photo"));
        ((TextView) findViewById(R.id.album)).setText(LanguageManager.getInstance().getValue("tvupush_album"));


        findViewById(R.id.photograph).setOnClickListener(v -> {
            // Posts PHOTOGRAPH with no payload; the dialog only reports the choice.
            EventUtil.post(new MessageWrapper(MessageWrapper.Code.PHOTOGRAPH, null));
            dismiss();
        });

        findViewById(R.id.album).setOnClickListener(v -> {
            // Posts ALBUM with no payload, then dismisses like the photo option.
            EventUtil.post(new MessageWrapper(MessageWrapper.Code.ALBUM, null));
            dismiss();
        });
    }
}
