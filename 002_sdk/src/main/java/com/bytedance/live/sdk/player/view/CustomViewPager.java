/*
 * ViewPager whose swiping can be turned off through its adapter. When the AdsPagerAdapter reports
 * that it cannot scroll, both touch handlers return false, so the pager neither intercepts nor
 * consumes touches and its children receive them.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.player.adapter.AdsPagerAdapter;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no adapter, the normal ViewPager handling applies.
        AdsPagerAdapter adapter = (AdsPagerAdapter) getAdapter();
        if (adapter != null && !adapter.isScrollable()) {
            return false;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AdsPagerAdapter adapter = (AdsPagerAdapter) getAdapter();
        if (adapter != null && !adapter.isScrollable()) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
