/*
 * Measures the soft keyboard with a zero-width, full-height popup that resizes with the input
 * method, comparing its visible frame against the tallest frame seen. Call setHeightListener and
 * init once the activity exists. Each layout pass of the popup then reports the keyboard height if
 * it changed.
 */
package com.bytedance.live.sdk.player;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Soft-keyboard height watcher: an invisible full-height popup that resizes with the keyboard.
 * The listener gets the keyboard height in pixels on each change, 0 when it closes. dismiss()
 * removes the popup.
 */
public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity mActivity;
    private final View mRootView;
    private HeightListener mListener;
    /** Bottom of the visible frame without keyboard. */
    private int mMaxBottom;
    private int mLastHeight;

    public HeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mRootView = new View(activity);
        setContentView(mRootView);
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(0));
        // Zero width keeps the popup from covering the activity.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Resize mode makes the popup shrink when the keyboard opens, and that shrinking is what
        // moves the bottom of its visible frame.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /**
     * Shows the popup once the activity's window is attached.
     */
    public HeightProvider init() {
        View decorView = mActivity.getWindow().getDecorView();
        // A popup needs the activity window's token, so showing it waits until the decor view has
        // been laid out.
        decorView.post(() -> {
            if (!isShowing() && !mActivity.isFinishing()) {
                showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
            }
        });
        return this;
    }

    public HeightProvider setHeightListener(HeightListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);
        // The largest bottom seen is the no-keyboard baseline: with 2340 as the max and 1500 now,
        // the height is 840, and back at 2340 it is 0.
        mMaxBottom = Math.max(mMaxBottom, rect.bottom);
        int height = mMaxBottom - rect.bottom;
        // mLastHeight only advances while a listener is set, so the first report after
        // setHeightListener is compared with the last reported height.
        if (height != mLastHeight && mListener != null) {
            mLastHeight = height;
            mListener.onHeightChanged(height);
        }
    }

    public interface HeightListener {
        void onHeightChanged(int height);
    }
}
