/*
 * Suppresses repeated clicks in two separate ways. One keeps a per-tag timestamp map with a fixed
 * one-second window on the monotonic clock. The other keeps a single global wall-clock timestamp
 * with a window the caller chooses.
 */
package com.bytedance.live.sdk.util;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ClickUtil {
    private static final String TAG = ClickUtil.class.getSimpleName();
    private static final long CLICK_TIME_INTERVAL = 1000;
    private static Map<String, Long> sClickTimeCache = new HashMap();

    /**
     * 判断同一tag的view是否在1s内被重复点击
     */
    public static boolean isFastDoubleClick(@NonNull String tag) {
        Long lastClickTime = sClickTimeCache.get(tag);
        long currentTime = SystemClock.elapsedRealtime();
        // A rejected click does not refresh the stored time, so the window counts from the last
        // accepted click: clicks at 0, 600 and 1200 ms give false, true, false. Exactly 1000 ms
        // counts as a repeat.
        if (lastClickTime == null || currentTime - lastClickTime > CLICK_TIME_INTERVAL) {
            sClickTimeCache.put(tag, currentTime);
            return false;
        }
        Log.d(TAG, "view :" + tag + " isFastDoubleClick CLICK_TIME_INTERVAL < 1s");
        return true;
    }

    public static void clearCache() {
        sClickTimeCache.clear();
    }



    /**
     * Shared by every caller of isFastClick whatever the view, and starts at 0 so the first call
     * is accepted.
     */
    private static long lastClickTime = 0;
    public static boolean isFastClick(long intervalTime) {
        long time = System.currentTimeMillis();
        // Uses <=, so a gap equal to intervalTime still counts as fast.
        if (time - lastClickTime <= intervalTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
