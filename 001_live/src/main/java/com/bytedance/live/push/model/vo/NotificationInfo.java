package com.bytedance.live.push.model.vo;

/**
 * Title and text of the notification shown while the push room keeps running in the background.
 */
public class NotificationInfo {
    private final String title;
    private final String content;

    public NotificationInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
