/*
 * SeekBar that, while being dragged, asks its ancestor three levels up to stop intercepting touch
 * events, and lets it intercept again on release or cancel. This keeps a scrolling or paging
 * container above the player from taking over the seek gesture.
 */
package com.bytedance.live.sdk.player.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class FusionPlayerSeekBar extends SeekBar {
    public FusionPlayerSeekBar(Context context) {
        super(context);
    }

    public FusionPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FusionPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FusionPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The request is made on every move, not on down, so a short tap can still be handled by
        // the ancestor.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewParent view = findHostView();
            if (view != null) {
                view.requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ViewParent view = findHostView();
            if (view != null) {
                view.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }

    // 向上第三层父视图
    private ViewParent findHostView() {
        // Returns null when any of the three levels is missing, in which case no request is made.
        ViewParent parentView = getParent();
        if (parentView == null) {
            return null;
        }
        parentView = parentView.getParent();
        if (parentView == null) {
            return null;
        }
        return parentView.getParent();
    }
}
