/*
 * Base PagerAdapter for adapters whose instantiateItem adds a view and returns that same view as
 * the page key.
 */
package com.bytedance.live.push.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter whose pages are the views that instantiateItem adds to the container and returns.
 */
public abstract class ViewPagesAdapter extends PagerAdapter {

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This is an identity check, so subclasses must return the view they added, not a wrapper.
        return view == object;
    }
}
