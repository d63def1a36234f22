/*
 * Drives an auto-rotating banner ad pager from the "Menus"/"Market" section of a config JSON.
 * setAdsPagerAdapter(JSONObject) builds an AdsPagerAdapter, installs it on the ViewPager and
 * starts a Handler loop. updateAds later refreshes the ads or turns the feature on or off,
 * notifying data binding when the flag flips. Each pass of the loop advances one page while the
 * feature is enabled, the adapter reports it is scrollable and no drag is in progress. setEventBus
 * and setIsPortrait must be called before the adapter is built, because their values are handed to
 * it at construction, and cancelScrollRunnable stops the loop.
 */
package com.bytedance.live.sdk.player.model;

import android.os.Handler;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.AdsPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class PageCenterAdModel extends BaseObservable implements ViewPager.OnPageChangeListener {
    /**
     * Set from onPageScrollStateChanged, so it is only updated if this model is registered as the
     * pager's page-change listener.
     */
    private boolean mIsDragging;
    private final ViewPager mViewPager;
    private boolean mIsPortrait;
    private EventBus mEventBus;
    private AdsPagerAdapter mAdsPagerAdapter;

    @Bindable
    private boolean mPageAdvertisementEnable;

    private boolean mPageAdFloatingEnable;
    /**
     * Delay in milliseconds between automatic page advances; always above 2000.
     */
    private final int mAdRotateInterval;//banner 广告轮播间隔时间
    private final Handler mHandler;
    private final Runnable mRunnable;
    /**
     * Adapter cached by the runnable on its first run and released again in cancelScrollRunnable.
     */
    private AdsPagerAdapter mRunnableAdsPagerAdapter;

    public PageCenterAdModel(ViewPager viewPager) {
        int interval = CustomSettings.Holder.mSettings.getCenterAdRotationInterval();

        // Configured values of 2000 or less fall back to 3000, so 1500 becomes 3000 while 2500 is
        // kept as 2500.
        mAdRotateInterval = interval>2000?interval:3000;

        // The no-argument Handler binds to the constructing thread's Looper, so the runnable runs
        // on that thread.
        mHandler = new Handler();

        // The runnable reads mViewPager through the outer instance when it runs, so assigning the
        // field after this point works: nothing posts the runnable until a setup method is called.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // The loop ends by not re-posting itself once the flag is false; it does not need
                // to be cancelled for that.
                if (mPageAdvertisementEnable) {
                    if(mRunnableAdsPagerAdapter == null){
                        mRunnableAdsPagerAdapter = ((AdsPagerAdapter)mViewPager.getAdapter());
                    }
                    if(mRunnableAdsPagerAdapter.isScrollable() && !mIsDragging){
                        // Moves forward by one page even when the user is not interacting;
                        // wrapping around is left to the adapter's page numbering.
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    mHandler.postDelayed(this, mAdRotateInterval);
                }
            }
        };
        mViewPager = viewPager;
    }

    /**
     * Expects both "Menus" and "Market" objects to be present, since the chained optJSONObject
     * calls are dereferenced without null checks.
     */
    public void setAdsPagerAdapter(JSONObject jsonResult) {
        JSONObject market = jsonResult.optJSONObject("Menus").optJSONObject("Market");
        if (market.optInt("IsPageAdvertisementEnable") == 1) {
            mPageAdvertisementEnable = true;
            mPageAdFloatingEnable = market.optInt("IsPageAdFloatingEnable") == 1;
            JSONArray ads = market.optJSONArray("AdvertisementInfo");
            mAdsPagerAdapter = new AdsPagerAdapter(mViewPager.getContext(), ads, mIsPortrait);
            mAdsPagerAdapter.setEventBus(mEventBus);
            mAdsPagerAdapter.initAdView();
            mViewPager.setAdapter(mAdsPagerAdapter);
            int length = mAdsPagerAdapter.getAdCount();
            // With more than one banner, the pager starts at a page far from 0 that is a multiple of
            // the banner count (the floating ad has no page). For example, 3 banners start at item 300.
            if (length > 1) {
                mViewPager.setCurrentItem(length * 100);
            }
            // Unlike updateAds, this path sets the enabled flag without notifying bindings.
            mHandler.postDelayed(mRunnable, mAdRotateInterval);
        } else {
            mPageAdvertisementEnable = false;
        }
    }


    /**
     * Reuses the pager's existing adapter when there is one and calls notifyDataSetChanged only if
     * the adapter reports a change; a fresh adapter is built only when the pager has none.
     */
    public void updateAds(JSONObject result) {
        JSONObject market = result.optJSONObject("Menus").optJSONObject("Market");
        if (market.optInt("IsPageAdvertisementEnable") == 1) {
            mPageAdFloatingEnable = market.optInt("IsPageAdFloatingEnable") == 1;
            JSONArray ads = market.optJSONArray("AdvertisementInfo");
            if (mViewPager.getAdapter() != null) {
                AdsPagerAdapter adapter = (AdsPagerAdapter) mViewPager.getAdapter();
                boolean updated = adapter.updateAds(mViewPager, ads);
                if (updated) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                AdsPagerAdapter adsPagerAdapter = new AdsPagerAdapter(mViewPager.getContext(), ads, mIsPortrait);
                adsPagerAdapter.setEventBus(mEventBus);
                adsPagerAdapter.initAdView();
                mViewPager.setAdapter(adsPagerAdapter);
            }
            if (!mPageAdvertisementEnable) {
                mPageAdvertisementEnable = true;
                notifyPropertyChanged(BR.pageAdvertisementEnable);
                // Restarting the loop after a re-enable uses a fixed 3000 ms first delay; later
                // passes use mAdRotateInterval.
                mHandler.postDelayed(mRunnable, 3000);
            }
        } else {
            if (mPageAdvertisementEnable) {
                mPageAdvertisementEnable = false;
                notifyPropertyChanged(BR.pageAdvertisementEnable);
            }
        }
    }

    public boolean isPageAdvertisementEnable() {
        return mPageAdvertisementEnable;
    }

    public boolean isPageAdFloatingEnable() {
        return mPageAdFloatingEnable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A state of 0 is ViewPager.SCROLL_STATE_IDLE, so both dragging and settling count as
        // dragging and pause the rotation.
        mIsDragging = state != 0;
    }

    public void setIsPortrait(boolean isPortrait) {
        mIsPortrait = isPortrait;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public AdsPagerAdapter getAdsPagerAdapter() {
        return mAdsPagerAdapter;
    }

    public void setAdsPagerAdapter(AdsPagerAdapter adsPagerAdapter) {
        mAdsPagerAdapter = adsPagerAdapter;
    }

    /**
     * Removes any pending pass of the loop and clears the cached adapter's context.
     */
    public void cancelScrollRunnable() {
        mHandler.removeCallbacks(mRunnable);
        if(mRunnableAdsPagerAdapter != null)
            mRunnableAdsPagerAdapter.setContext(null);
    }
}
