/*
 * Single entry point for turning comment text into a SpannableString; the text is wrapped without
 * any change.
 */
package com.bytedance.live.push.emoji;

import android.content.Context;
import android.text.SpannableString;

/**
 * Turns the server's emoji codes in a text into spans. The tree holds no emoji table (EmojiInfo
 * code to drawable) and no emoji drawables; the comment pollers already turn emoji aliases into
 * real emoji (EmojiParser.parseToUnicode), which show as text. So the text comes back as is, and
 * null as an empty text.
 */
public class EmojiManager {

    /**
     * Created eagerly with the class, so getInstance needs no locking and never returns null.
     */
    private static final EmojiManager INSTANCE = new EmojiManager();

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public SpannableString parseEmoJi(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
