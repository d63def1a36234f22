/*
 * Sets a given Typeface on the paint for both text measuring and drawing, so line widths that the
 * layout computes match the glyphs it draws.
 */
package com.bytedance.live.sdk.player.view.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class CustomTypeFaceSpan extends MetricAffectingSpan {

    private Typeface mTypeface;

    public CustomTypeFaceSpan(Typeface typeface) {
        mTypeface = typeface;
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        textPaint.setTypeface(mTypeface);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTypeface(mTypeface);
    }
}
