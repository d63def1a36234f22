/*
 * Stand-in for the push SDK's monitor log, which no registry here serves: writes to the Android
 * log.
 */
package com.pandora.ttsdk;

import android.util.Log;

public class MonitorLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
