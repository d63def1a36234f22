/*
 * Forwards post, register and unregister to the process-wide default EventBus, so every caller
 * shares one bus and its subscribers. A subscriber should be unregistered when it goes away.
 */
package com.bytedance.live.push.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the shared default EventBus; the push room posts MessageWrapper events through
 * it and the start-live screen subscribes.
 */
public class EventUtil {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
