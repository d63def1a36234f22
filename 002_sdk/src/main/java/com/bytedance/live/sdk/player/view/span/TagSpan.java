/*
 * Draws a span of text as a tag: the characters sit on a rounded, filled rectangle with their own
 * font size, padding and margins. getSize reserves the width, and draw paints the box and then the
 * text.
 */
package com.bytedance.live.sdk.player.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class TagSpan extends ReplacementSpan {

    private final int mForegroundColor;
    private final int mBackgroundColor;
    private final int mHorizontalPadding;
    private final int mVerticalPadding;
    private final int mRightMargin;
    private final int mLeftMargin;
    private final int mRadius;
    private final float mFontSize;
    /**
     * The surrounding TextView's font size. draw uses the difference between it and mFontSize to
     * push the box top down so a smaller tag sits lower in the line.
     */
    private final float mTextViewFontSize;
    /**
     * Reused on every draw call, so no rectangle is allocated per frame.
     */
    private final RectF mRect = new RectF();

    public TagSpan(int backgroundColor,
                   int foregroundColor,
                   int horizontalPadding,
                   int verticalPadding,
                   int leftMargin,
                   int rightMargin,
                   int radius,
                   float fontSize,
                   float textViewFontSize) {
        mBackgroundColor = backgroundColor;
        mForegroundColor = foregroundColor;
        mHorizontalPadding = horizontalPadding;
        mVerticalPadding = verticalPadding;
        mRightMargin = rightMargin;
        mLeftMargin = leftMargin;
        mRadius = radius;
        mFontSize = fontSize;
        mTextViewFontSize = textViewFontSize;
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        // The shared paint is set to the tag font size before measuring, the same as in getSize,
        // so the box width agrees with the reserved width.
        paint.setTextSize(mFontSize);
        // Example with top 0, text view size 14, tag size 10 and vertical padding 2: the box top
        // is 0 + 4 - 2 - 4 = -2. The right margin is not part of the box, so it remains empty
        // space after it.
        mRect.set(x + mLeftMargin,
                top + (mTextViewFontSize - mFontSize) - mVerticalPadding - 4,
                x + paint.measureText(text, start, end) + mHorizontalPadding * 2 + mLeftMargin,
                y - (paint.descent() + paint.ascent()) / 2 + mVerticalPadding - 3);
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(mRect, mRadius, mRadius, paint);
        paint.setColor(mForegroundColor);
        // The text starts after the left margin plus one horizontal padding, and its baseline is 3
        // px above the line baseline.
        canvas.drawText(text, start, end, Math.round(x) + mHorizontalPadding + mLeftMargin, y - 3, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(mFontSize);
        return Math.round(paint.measureText(text, start, end) + mHorizontalPadding * 2 + mLeftMargin + mRightMargin);
    }

}
