/*
 * Gives a view a rounded-corner outline sized from its current width and height.
 */
package com.bytedance.live.sdk.player.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rect outline of the whole view; with setClipToOutline(true) it clips the corners.
 */
public class CornerViewOutlineProvider extends ViewOutlineProvider {

    private final float mRadius;

    /**
     * radius in pixels.
     */
    public CornerViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Sizes are read on each call, so the outline follows the view after a resize once the
        // outline is recomputed.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
