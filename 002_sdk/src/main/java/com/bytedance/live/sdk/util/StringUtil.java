/*
 * Null-safe string comparison wrapping TextUtils.equals.
 */
package com.bytedance.live.sdk.util;

import android.text.TextUtils;

public class StringUtil {

    /**
     * Null-safe: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
