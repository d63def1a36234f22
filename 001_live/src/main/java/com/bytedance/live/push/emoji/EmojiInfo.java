package com.bytedance.live.push.emoji;

/**
 * emoji model.
 */
public class EmojiInfo {
    /**
     * resId是直播间中的本地表情drawableRes
     */
    public int resId;
    /**
     * code是服务端传来的表情
     */
    public int code;
    /**
     * 更多表情直接上屏的是真实的emoji
     */
    public String text;
}
