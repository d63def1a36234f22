/*
 * Shows a bottom-anchored dialog with one copy-link button: tapping it puts the share URL on the
 * clipboard as plain text, shows a success toast and closes the dialog. The label and toast texts
 * come from the Properties passed in, under the keys copy_link and copy_link_success.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.util.ToastUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

public class ShareDialog extends Dialog {

    private Context mContext;
    private Properties mProperties;
    private String mShareUrl;

    /**
     * resId is the dialog theme passed on to Dialog. shareUrl is copied exactly as given when the
     * button is tapped.
     */
    public ShareDialog(@NonNull Context context, int resId, String shareUrl, Properties properties) {
        super(context, resId);
        mContext = context;
        mShareUrl = shareUrl;
        mProperties = properties;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mRootView = View.inflate(getContext(), R.layout.tvu_share_dialog, null);
        ((TextView)mRootView.findViewById(R.id.copy_link_text)).setText(mProperties.getProperty("copy_link"));
        mRootView.findViewById(R.id.copy_link_btn).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("ShareUrl", mShareUrl);
            cm.setPrimaryClip(mClipData);
            ToastUtil.displayToast(mContext, mProperties.getProperty("copy_link_success"));
            dismiss();
        });
        // configDialogStyle runs last, after the content view is set. It pins the window to the
        // bottom at full screen width and a fixed 100 dp height.
        setContentView(mRootView);
        configDialogStyle();
    }

    private void configDialogStyle() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background means only the inflated layout's own drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        attributes.height = (int) UIUtil.dip2px(getContext(), 100);
        window.setAttributes(attributes);
    }
}
