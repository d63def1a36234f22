/*
 * The conversions read the system display metrics, so they need no context.
 */
package com.bytedance.live.common.utils;

import android.content.res.Resources;

/**
 * dp and sp to pixels with the device display metrics, rounded to the nearest pixel.
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the cast rounds: 3 dp at density 2.625 is 7.875 + 0.5, which gives 8.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
