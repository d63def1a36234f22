/*
 * Turns the horizontal pager vertical: a transformer moves the pages, and touch points are mapped
 * between the axes before the pager sees them.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * CustomViewPager paging vertically: pages are moved from the side to below, and touches are
 * handed to the pager with x and y swapped.
 */
public class CustomVerticalViewPager extends CustomViewPager {

    public CustomVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, (page, position) -> {
            // Position 1 shifts the page left by its width, undoing its side offset, and down by
            // its height, so the next page sits below.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Positions are scaled, not just swapped: on 1080x1920, (108, 960) becomes (540, 192), and
        // a second call gives back (108, 960).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Children get the event as it came.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
