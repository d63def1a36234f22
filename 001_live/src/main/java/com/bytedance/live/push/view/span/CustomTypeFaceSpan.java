/*
 * Applies one typeface to a text run, setting it on both the measuring and drawing paints so the
 * measured width matches the drawn text.
 */
package com.bytedance.live.push.view.span;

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
    public void updateMeasureState(@NonNull TextPaint tp) {
        tp.setTypeface(mTypeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(mTypeface);
    }

}
