/*
 * Turns epoch milliseconds into a date string.
 */
package com.bytedance.live.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    private static SimpleDateFormat YYYY_MM_DD_HH_MM_SS_SDF = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private static SimpleDateFormat YYYY_MM_DD_HH_MM_SDF = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * 讲时间戳转换成字符串
     */
    public static String longToDate(long milliseconds) {
        Date date = new Date(milliseconds);
        // Uses the minute-level pattern, so seconds are dropped, in the device's default time zone
        // and locale.
        return YYYY_MM_DD_HH_MM_SDF.format(date);
    }
}
