/*
 * Plain data holder that pairs an integer code and an Android resource id with display text.
 */
package com.bytedance.live.sdk.player.emoji;

public class EmojiInfo {
  public int code;
  public int resId;
  public String text;
}
