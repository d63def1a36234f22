/*
 * Static entry point for analytics: init creates one LoggerImpl, and onEvent forwards events.
 */
package com.bytedance.live.sdk.log;

import android.content.Context;

import org.json.JSONObject;

public class Logger {

    private static volatile LoggerImpl instance = null;

    /**
     * Being synchronized and checking for null keeps concurrent or repeated calls from building a
     * second LoggerImpl, which would register app info again.
     */
    public static synchronized void init(Context context) {
        if (instance != null) return;
        instance = new LoggerImpl(context);
    }

    /**
     * This calls the static LoggerImpl.onEvent and never reads instance, so it runs the same way
     * whether or not init was called.
     */
    public static void onEvent(String eventName, JSONObject params) {
        LoggerImpl.onEvent(eventName, params);
    }

    public static void onEvent(String eventName) {
        onEvent(eventName, null);
    }
}
