/*
 * Turns the ad JSON array into SingleAdModel pages and inflates a portrait or landscape ad binding
 * for each page. initAdView parses the list given to the constructor. updateAds later swaps in a
 * polled list when it differs, after which getItemPosition makes the pager rebuild every page.
 * With two or more ads, getCount reports Integer.MAX_VALUE and instantiateItem wraps the position
 * onto the ads.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.push.view.ViewPagesAdapter;
import com.bytedance.live.sdk.databinding.TvuImageViewAdBinding;
import com.bytedance.live.sdk.databinding.TvuPortraitImageViewAdBinding;
import com.bytedance.live.sdk.player.model.SingleAdModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Centre banner ads, one page per ad of Market.AdvertisementInfo. With more than one ad the pager
 * is endless (page n shows ad n modulo the ad count) and PageCenterAdModel rotates it; a single ad
 * does not scroll. Tapping a page posts OPEN_BROWSER through SingleAdModel.
 */
public class AdsPagerAdapter extends ViewPagesAdapter {
    /**
     * Replaced by updateAds and setContext; used to inflate pages.
     */
    private Context mContext;
    private final JSONArray mAdsInfo;
    private final boolean mIsPortrait;
    /**
     * Handed to each model as it is parsed, so models built before setEventBus keep a null bus.
     */
    private EventBus mEventBus;
    /**
     * Empty until initAdView runs, so getCount is 0 before it.
     */
    private List<SingleAdModel> mAdModels = new ArrayList<>();

    public AdsPagerAdapter(Context context, JSONArray adsInfo, boolean isPortrait) {
        mContext = context;
        mAdsInfo = adsInfo;
        mIsPortrait = isPortrait;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    /**
     * Builds the page models; setEventBus must come first so that taps reach the bus.
     */
    public void initAdView() {
        mAdModels = parseAds(mAdsInfo);
    }

    private List<SingleAdModel> parseAds(JSONArray ads) {
        List<SingleAdModel> models = new ArrayList<>();
        // Missing fields read as defaults: an empty string for text and 0 for numbers.
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            // The upper floating ad (type 2, page type 3) is shown by FloatingAdView instead.
            if (ad.optInt("AdvertisementType") == 2 && ad.optInt("PageAdvertisementType") == 3) {
                continue;
            }
            SingleAdModel model = new SingleAdModel(ad.optString("AdvertisementContent"),
                    ad.optString("AdvertisementRedirectUrl"));
            model.setPageAdType(ad.optInt("PageAdvertisementType"));
            model.setAdId(ad.optLong("Id"));
            model.setEventBus(mEventBus);
            models.add(model);
        }
        return models;
    }

    /**
     * Takes a newly polled ad list; returns true when it differs from the shown one, and the
     * caller then calls notifyDataSetChanged.
     */
    public boolean updateAds(ViewPager viewPager, JSONArray ads) {
        List<SingleAdModel> models = parseAds(ads);
        // List.equals compares the sizes and then each pair of elements with SingleAdModel.equals.
        if (models.equals(mAdModels)) {
            return false;
        }
        // The pager's context is taken so that pages rebuilt after the change inflate in it.
        mContext = viewPager.getContext();
        mAdModels = models;
        return true;
    }

    /** The banners, one page each (the pager goes round them). */
    public int getAdCount() {
        return mAdModels.size();
    }

    public boolean isScrollable() {
        return mAdModels.size() > 1;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Two or more ads make the count effectively endless. Zero ads give 0, so instantiateItem
        // is never asked for a page and the modulo never divides by zero.
        return isScrollable() ? Integer.MAX_VALUE : mAdModels.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With three ads, position 7 shows ad 7 % 3 = 1.
        SingleAdModel model = mAdModels.get(position % mAdModels.size());
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View page;
        // The orientation chosen at construction picks the layout; both bindings take the same
        // model.
        if (mIsPortrait) {
            TvuPortraitImageViewAdBinding binding = TvuPortraitImageViewAdBinding.inflate(inflater, container, false);
            binding.setSingleAdModel(model);
            page = binding.getRoot();
        } else {
            TvuImageViewAdBinding binding = TvuImageViewAdBinding.inflate(inflater, container, false);
            binding.setSingleAdModel(model);
            page = binding.getRoot();
        }
        container.addView(page);
        return page;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after updateAds, since the ad behind a position may have changed.
        return POSITION_NONE;
    }
}
