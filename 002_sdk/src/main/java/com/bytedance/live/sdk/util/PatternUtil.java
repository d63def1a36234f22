/*
 * Finds URLs in a comment's text with a regex taken from string resources. It attaches a clickable
 * span to each match on the given SpannableString and makes the TextView respond to link taps. It
 * does not set the text on the TextView itself.
 */
package com.bytedance.live.sdk.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.view.span.ClickUrlSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {

    private static Pattern mUrlPattern;

    /**
     * url正则匹配+跳转
     */
    public static void urlMatch(SpannableString content, TextView commentContent) {
        // The pattern is compiled once from the first caller's Context and cached statically for
        // all later calls. DOTALL lets '.' match line breaks.
        if (mUrlPattern == null) {
            mUrlPattern = Pattern.compile(commentContent.getContext().getString(
                    R.string.tvu_url_pattern
            ), Pattern.DOTALL);
        }
        Matcher matcher = mUrlPattern.matcher(content.toString());
        while (matcher.find()) {
            String url = matcher.group();

            if (!url.startsWith("http")) {
                url = "https://" + url;
            }

            // Offsets come from a matcher over content.toString(), so they index the same
            // characters in content.
            content.setSpan(
                    new ClickUrlSpan(
                            url, commentContent.getContext()),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Set only when at least one URL matched. Without a link movement method, taps on the
            // spans would not reach them.
            commentContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
