/*
 * Clips the image to a rounded rectangle on every draw. The radii are converted from dp and stored
 * in the order Path.addRoundRect expects.
 */
package com.bytedance.live.push.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bytedance.live.common.utils.SizeUtils;

/**
 * ImageView drawn with rounded corners, 4dp each unless set otherwise.
 */
public class RoundImageView extends ImageView {

    private static final int DEFAULT_RADIUS_DP = 4;

    /** Pixel radii, x and y per corner: top-left, top-right, bottom-right, bottom-left. */
    private final float[] mRadii = new float[8];
    /**
     * The path and rect are reused across draws, so onDraw allocates nothing.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCornerRadius(DEFAULT_RADIUS_DP, DEFAULT_RADIUS_DP, DEFAULT_RADIUS_DP, DEFAULT_RADIUS_DP);
    }

    /**
     * Corner radii in dp; 0 leaves a corner square.
     */
    public void setAllCornerRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // The parameters come in as left then right per row, but the path order runs clockwise, so
        // bottom-right is placed before bottom-left.
        int[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Equal x and y radii give circular corners.
            mRadii[2 * i] = mRadii[2 * i + 1] = SizeUtils.dp2px(corners[i]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        // Save and restore keep the clip from affecting any drawing after the image.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
