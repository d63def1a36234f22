/*
 * Stand-in for the analytics SDK, which no registry here serves: it sends nothing and keeps every
 * event it is given (name and parameters, in order) in memory; getEvents() reads them back.
 */
package com.bytedance.applog;

import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppLog {
    private static final List<Map.Entry<String, JSONObject>> sEvents = new ArrayList<>();

    public static void onEventV3(String event, JSONObject params) {
        synchronized (sEvents) {
            sEvents.add(new AbstractMap.SimpleImmutableEntry<>(event, params));
        }
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static List<Map.Entry<String, JSONObject>> getEvents() {
        synchronized (sEvents) {
            return new ArrayList<>(sEvents);
        }
    }
}
