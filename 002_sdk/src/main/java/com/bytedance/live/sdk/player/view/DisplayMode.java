/*
 * Sizes a video view inside a FrameLayout container according to one of five modes. Each setter
 * stores its value and calls apply(), which removes any pending runnable and posts one for the
 * next animation frame. Several changes in the same frame therefore produce a single layout pass,
 * which then reads the container's measured size. applyDisplayMode computes the width and height,
 * centres the view and requests layout only when its layout params differ.
 */
package com.bytedance.live.sdk.player.view;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DisplayMode {
    public static final int DISPLAY_MODE_DEFAULT = 0;
    public static final int DISPLAY_MODE_ASPECT_FILL_X = 1;
    public static final int DISPLAY_MODE_ASPECT_FILL_Y = 2;
    public static final int DISPLAY_MODE_ASPECT_FIT = 3;
    public static final int DISPLAY_MODE_ASPECT_FILL = 4;

    /**
     * The video size is only used when both values are positive; otherwise applyDisplayMode
     * changes nothing.
     */
    private int videoWidth;
    private int videoHeight;
    private int displayMode = DISPLAY_MODE_DEFAULT;
    private FrameLayout containerView;
    private View displayView;

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        apply();
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
        apply();
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setContainerView(FrameLayout containerView) {
        this.containerView = containerView;
        apply();
    }

    public void setDisplayView(View displayView) {
        this.displayView = displayView;
        apply();
    }

    public void apply() {
        if (displayView == null) return;
        // Removing the pending runnable first keeps at most one queued; without a display view
        // nothing is posted.
        displayView.removeCallbacks(applyDisplayMode);
        displayView.postOnAnimation(applyDisplayMode);
    }

    public void reset() {
        if (containerView == null) return;
        int containerViewWidth = containerView.getWidth();
        int containerViewHeight = containerView.getHeight();
        // Uses the container size as the video size, so the aspect ratio matches the container.
        setVideoSize(containerViewWidth, containerViewHeight);
    }

    private final Runnable applyDisplayMode = new Runnable() {
        @Override
        public void run() {
            applyDisplayMode();
        }
    };

    private void applyDisplayMode() {
        if (containerView == null) return;

        int containerViewWidth = containerView.getWidth();
        int containerViewHeight = containerView.getHeight();
        View displayView = this.displayView;
        if (displayView == null) return;

        int displayMode = this.displayMode;

        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;

        // An unknown or zero video size leaves the view's layout untouched.
        if (videoWidth > 0 && videoHeight > 0) {
            int displayViewWidth;
            int displayViewHeight;
            int displayViewGravity = Gravity.CENTER;

            float videoRatio = (float) videoWidth / videoHeight;
            float containerViewRatio = (float) containerViewWidth / containerViewHeight;

            // Worked example for a 1920x1080 video (ratio about 1.78) in a 1080x1920 container
            // (ratio 0.5625). FIT gives 1080x607, which fits inside the container. FILL gives
            // 3413x1920, which is centred and overflows the container. DEFAULT stretches the view
            // to the container size.
            switch (displayMode) {
                case DISPLAY_MODE_DEFAULT: {
                    displayViewWidth = containerViewWidth;
                    displayViewHeight = containerViewHeight;
                    break;
                }
                case DISPLAY_MODE_ASPECT_FILL_X: {
                    displayViewWidth = containerViewWidth;
                    // FILL_X keeps the full container width and derives the height from the ratio,
                    // which may exceed the container.
                    displayViewHeight = (int) (containerViewWidth / videoRatio);
                    break;
                }
                case DISPLAY_MODE_ASPECT_FILL_Y: {
                    displayViewWidth = (int) (containerViewHeight * videoRatio);
                    displayViewHeight = containerViewHeight;
                    break;
                }
                case DISPLAY_MODE_ASPECT_FIT: {
                    // A wider video than the container fits by width; otherwise it fits by height.
                    if (videoRatio >= containerViewRatio) {
                        displayViewWidth = containerViewWidth;
                        displayViewHeight = (int) (containerViewWidth / videoRatio);
                    } else {
                        displayViewWidth = (int) (containerViewHeight * videoRatio);
                        displayViewHeight = containerViewHeight;
                    }
                    break;
                }
                case DISPLAY_MODE_ASPECT_FILL: {
                    // The opposite choice to FIT: the view covers the whole container, and one
                    // side extends past it.
                    if (videoRatio >= containerViewRatio) {
                        displayViewWidth = (int) (containerViewHeight * videoRatio);
                        displayViewHeight = containerViewHeight;
                    } else {
                        displayViewWidth = containerViewWidth;
                        displayViewHeight = (int) (containerViewWidth / videoRatio);
                    }
                    break;
                }
                default:
                    // Thrown when the posted runnable runs, not when setDisplayMode is called with
                    // an unknown value.
                    throw new IllegalArgumentException("unknown displayMode = " + displayMode);
            }

            FrameLayout.LayoutParams displayViewLP = (FrameLayout.LayoutParams) displayView.getLayoutParams();
            if (displayViewLP == null) return;

            // Skipping unchanged params avoids a layout request on every apply.
            if (displayViewLP.height != displayViewHeight ||
                    displayViewLP.width != displayViewWidth ||
                    displayViewLP.gravity != displayViewGravity) {
                displayViewLP.gravity = Gravity.CENTER;
                displayViewLP.width = displayViewWidth;
                displayViewLP.height = displayViewHeight;
                displayView.requestLayout();
            }
        }
    }
}
