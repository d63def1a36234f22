package com.bytedance.live.push.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bytedance.live.push.R;
import com.bytedance.live.push.view.span.ClickUrlSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {

    private static Pattern mUrlPattern;

    /**
     * 处理 textview 中的 Url 链接
     */
    public static void urlMatch(SpannableString content, TextView textView) {
        //设置正则表达式
        if (mUrlPattern == null) {
            // Compiled from the first caller's context and reused for every later call, whatever
            // the context.
            mUrlPattern = Pattern.compile(textView.getContext().getString(R.string.tvupush_url_pattern), Pattern.DOTALL);
        }
        Matcher matcher = mUrlPattern.matcher(content.toString());
        //循环匹配

        while (matcher.find()) {
            String url = matcher.group();
            if (!url.startsWith("http")) {
                url = "https://" + url;
            }
            //匹配成功后设置ClickableSpan
            content.setSpan(new ClickUrlSpan(url, textView.getContext()), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //设置点击事件
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
