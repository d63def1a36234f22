package com.bytedance.live.sdk.player.listener;

/**
 * Called with the text to share.
 */
public interface ShareListener {
    /**
     * 分享
     * @param text 要分享的内容
     */
    void onShare(String text);
}
