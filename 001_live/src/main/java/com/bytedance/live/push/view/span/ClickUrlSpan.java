/*
 * Turns a text run into a link that opens its URL in an ACTION_VIEW activity started from the
 * tapped view's context, drawn in blue.
 */
package com.bytedance.live.push.view.span;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickUrlSpan extends ClickableSpan {

    private final String mUrl;

    private final int mUrlColor;

    public ClickUrlSpan(String url, Context context) {
        super();
        mUrl = url;
        mUrlColor = Color.BLUE;
    }

    @Override
    public void onClick(@NonNull View view) {
        Uri uri = Uri.parse(mUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        view.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after the superclass styling, so blue replaces the default link color while the
        // underline stays.
        ds.setColor(mUrlColor);
    }
}
