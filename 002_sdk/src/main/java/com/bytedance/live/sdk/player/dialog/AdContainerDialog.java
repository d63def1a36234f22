/*
 * Opens an ad page in the bottom web dialog, sized by the ad height from CustomSettings when one
 * is set.
 */
package com.bytedance.live.sdk.player.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;

/**
 * In-app page of a centre banner ad in the landscape room: the bottom web dialog with the ad
 * dialog height of CustomSettings (dp, 0 = default).
 */
public class AdContainerDialog extends CommonWebViewDialog {

    public AdContainerDialog(@NonNull Context context, String url) {
        super(context, url, R.style.TvuLiveBottomDialog);
    }

    @Override
    protected int getDialogHeight() {
        int height = CustomSettings.Holder.mSettings.getAdDialogHeight();
        // Example: a setting of 300 gives 300dp; 0 falls back to the base 400dp.
        return height == 0 ? super.getDialogHeight() : height;
    }
}
