/*
 * Replaces a text run with a rounded, colored tag. getSize and draw both set the paint to the
 * tag's own font size before measuring, so the width reserved in the line matches the box that is
 * drawn. That width is the text width plus padding on both sides plus both margins. draw paints
 * the background box first and then the text over it in the foreground color.
 */
package com.bytedance.live.push.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TagSpan extends ReplacementSpan {
    private final RectF mRect = new RectF();

    private final int mBackgroundColor;

    private final int mForegroundColor;

    private final int mHorizontalPadding;

    private final int mVerticalPadding;

    private final int mRightMargin;

    private final int mLeftMargin;

    private final int mRadius;
    private final float mFontSize;
    private final float mTextViewFontSize;


    public TagSpan(
            int backgroundColor,
            int foregroundColor,
            int horizontalPadding,
            int verticalPadding,
            int leftMargin,
            int rightMargin,
            int radius, float fontSize, float textViewFontSize) {
        this.mBackgroundColor = backgroundColor;
        this.mForegroundColor = foregroundColor;
        this.mHorizontalPadding = horizontalPadding;
        this.mVerticalPadding = verticalPadding;
        this.mRightMargin = rightMargin;
        this.mLeftMargin = leftMargin;
        this.mRadius = radius;
        this.mFontSize = fontSize;
        this.mTextViewFontSize = textViewFontSize;
    }

    @Override
    public void draw(
            @NonNull final Canvas canvas,
            final CharSequence text,
            final int start,
            final int end,
            final float x,
            final int top,
            final int y,
            final int bottom,
            @NonNull final Paint paint) {
        // The box top moves down by the gap between the surrounding text size and the tag size, so
        // 42 against 30 adds 12 px. The bottom sits one vertical padding below the text's vertical
        // middle, which is y minus half of descent plus ascent.
        paint.setTextSize(mFontSize);
        // Rounded background box around the tag text, shifted to line up with the surrounding text
        mRect.set(
                x + mLeftMargin,
                top + (mTextViewFontSize - mFontSize) - mVerticalPadding - 4,
                x + paint.measureText(text, start, end) + (mHorizontalPadding * 2) + mLeftMargin,
                y - ((paint.descent() + paint.ascent()) / 2) + mVerticalPadding - 3);
        // The background goes first so the text drawn next lies on top.
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(mRect, mRadius, mRadius, paint);
        paint.setColor(mForegroundColor);
        // The text starts after the left margin and one padding, which centers it in a box that is
        // padded on both sides.
        canvas.drawText(text, start, end, Math.round(x) + mHorizontalPadding + mLeftMargin, y - 3, paint);
    }

    @Override
    public int getSize(@NonNull final Paint paint,
                       final CharSequence text,
                       final int start,
                       final int end,
                       @Nullable final Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(mFontSize);
        // Text measuring 40.4 px with padding 6, left margin 4 and right margin 2 gives round(40.4
        // + 12 + 4 + 2) = 58.
        return Math.round(paint.measureText(text, start, end) + (mHorizontalPadding * 2) + mLeftMargin + mRightMargin);
    }
}
