/*
 * Debounces taps in two independent ways. isFastDoubleClick keeps one timestamp per tag in a
 * static map, measured on the monotonic elapsed-realtime clock. isFastClick keeps a single global
 * timestamp on wall-clock time, with an interval the caller chooses. Neither static state is
 * synchronized.
 */
package com.bytedance.live.push.util;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ClickUtil {
    private static final String TAG = ClickUtil.class.getSimpleName();
    private static final long CLICK_TIME_INTERVAL = 1000;

    private static Map<String, Long> sClickTimeCache = new HashMap<>();
    private static long lastClickTime;

    public static boolean isFastDoubleClick(@NonNull String tag) {
        Long lastClickTime = sClickTimeCache.get(tag);
        long currentTime = SystemClock.elapsedRealtime();
        // A click within 1000 ms of the last accepted click on the same tag, boundary included, is
        // rejected without refreshing the stored time. For example, after an accepted click at
        // 5000, clicks at 5800 and 6000 are rejected and 6001 is accepted.
        if (lastClickTime != null &&
                (currentTime - lastClickTime) <= CLICK_TIME_INTERVAL) {
            Log.d(TAG, "view :" + tag + " isFastDoubleClick CLICK_TIME_INTERVAL < 1s");
            return true;
        } else {
            sClickTimeCache.put(tag, currentTime);
        }
        return false;
    }

    /**
     * Forgets every tag, so the next click on any tag is accepted.
     */
    public static void clearCache() {
        sClickTimeCache.clear();
    }

    /**
     * 是否在快速点击内
     *
     * @param effectiveInterval 快速点击的周期
     * @return 是否快速点击
     */
    public static boolean isFastClick(long effectiveInterval) {
        long curTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call is accepted whenever the current time
        // exceeds the interval.
        if (curTime - lastClickTime > effectiveInterval) {
            // 如果不是快速点击，更新本次点击时间
            lastClickTime = curTime;
            return false;
        } else {
            // 是快速点击，就不更新点击时间，避免不断快速点击，却永远不执行
            return true;
        }
    }
}
