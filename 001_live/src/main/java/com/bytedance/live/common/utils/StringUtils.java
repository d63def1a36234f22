/*
 * A thin wrapper over TextUtils.isEmpty for the empty-text test.
 */
package com.bytedance.live.common.utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }
}
