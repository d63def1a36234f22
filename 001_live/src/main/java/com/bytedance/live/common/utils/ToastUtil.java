/*
 * Shows short toasts with the application context, keeping the last one in a static field so each
 * new toast cancels the previous one instead of queueing behind it.
 */
package com.bytedance.live.common.utils;

import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static Toast mToast;

    /**
     * 显示 Toast
     *
     */
    public static void displayToast(String content){
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(AppContextUtil.getAppContext(), content, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void displayToastCenter(String content){
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(AppContextUtil.getAppContext(), content, Toast.LENGTH_SHORT);
        // Centered, then shifted 200 dp, converted to pixels, along the y axis.
        mToast.setGravity(Gravity.CENTER,0, SizeUtils.dp2px(200f));
        mToast.show();
    }
}
