package com.bytedance.live.sdk.player.emoji;

/**
 * The push part's EmojiManager (getInstance().parseEmoJi), under the player's package.
 */
public class EmojiManager extends com.bytedance.live.push.emoji.EmojiManager {
}
