/*
 * Thin forwarders that drop the context and pass the text to common's ToastUtil, at its default
 * place or centred.
 */
package com.bytedance.live.sdk.util;

import android.content.Context;

/**
 * The SDK's toasts go through common's ToastUtil (application context, newest toast replaces the
 * last); the context argument is not needed for that.
 */
public class ToastUtil {

    public static void displayToast(Context context, String content) {
        com.bytedance.live.common.utils.ToastUtil.displayToast(content);
    }

    public static void displayToastCenter(Context context, String content) {
        com.bytedance.live.common.utils.ToastUtil.displayToastCenter(content);
    }
}
