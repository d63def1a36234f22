package com.bytedance.live.push.model.vo;

/**
 * The notification shown while the push room keeps running in the background, as PushSettings
 * keeps it.
 */
public class NotificationInfo {
}
