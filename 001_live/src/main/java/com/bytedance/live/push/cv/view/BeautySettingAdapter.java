/*
 * Builds both pages of a beauty and filter settings pager up front and hands them to a ViewPager.
 * Page 0 is a list of compose (beauty) items and page 1 a list of filters, and both take their
 * sub-models from the one BeautySettingModel. isPortrait picks the layout: portrait gives two
 * horizontal strips, while landscape gives a vertical beauty list and a three-column filter grid.
 * The dialogs that own the pager switch pages by index, so they depend on the order in which the
 * pages are added.
 */
package com.bytedance.live.push.cv.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.push.model.BeautySettingModel;
import com.bytedance.live.push.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BeautySettingAdapter extends PagerAdapter {
    private final List<View> mPages = new ArrayList<>(2);

    /**
     * Each page is a RecyclerView created once here and kept for the adapter's lifetime. The item
     * adapters share the same setting models, so a choice made on a page changes that model
     * directly.
     */
    public BeautySettingAdapter(Context context, BeautySettingModel beautySettingsModel, boolean isPortrait) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        if(isPortrait) {
            // 美颜列表
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView beautyView = new RecyclerView(context);
            beautyView.setLayoutManager(linearLayoutManager);
            beautyView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Adds 12 dp before every item, the first one included, so a strip starts 12
                    // dp from its left edge and its items sit 12 dp apart.
                    outRect.left = SizeUtils.dp2px(12);
                }
            });
            // true makes each row inflate the portrait item layout, where a tap selects the item.
            ComposeListAdapter beautyAdapter = new ComposeListAdapter(context, beautySettingsModel.getComposeSettingModel(), true);
            beautyView.setAdapter(beautyAdapter);
            mPages.add(beautyView);

            // 滤镜列表
            RecyclerView filterView = new RecyclerView(context);
            // A fresh manager is needed here because a LayoutManager can be attached to only one
            // RecyclerView at a time, so the beauty list's manager cannot be reused.
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            filterView.setLayoutManager(linearLayoutManager);

            filterView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = SizeUtils.dp2px(12);
                }
            });
            FilterListAdapter filterAdapter = new FilterListAdapter(beautySettingsModel.getFilterSettingModel());
            filterView.setAdapter(filterAdapter);
            mPages.add(filterView);
        } else {
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView beautyView = new RecyclerView(context);
            beautyView.setLayoutManager(linearLayoutManager);
            // false selects the landscape rows, each of which carries its own seek bar.
            ComposeListAdapter beautyAdapter = new ComposeListAdapter(context, beautySettingsModel.getComposeSettingModel(), false);
            beautyView.setAdapter(beautyAdapter);
            mPages.add(beautyView);

            // 滤镜列表
            RecyclerView filterView = new RecyclerView(context);

            // The grid wraps its content, is centred horizontally and starts 36 dp down.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.gravity = Gravity.CENTER_HORIZONTAL;
            linearParams.topMargin = SizeUtils.dp2px(36);
            filterView.setLayoutParams(linearParams);

            // With three columns, filter n sits in row n/3 and column n%3; for example, filter 4
            // lands in row 1, column 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            filterView.setLayoutManager(gridLayoutManager);
            filterView.addItemDecoration(new GridSpacingItemDecoration(3, 0).setTop(12));
            FilterListAdapter filterAdapter = new FilterListAdapter(beautySettingsModel.getFilterSettingModel());
            filterView.setAdapter(filterAdapter);
            mPages.add(filterView);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, which matches the two pages that each constructor branch adds to mPages.
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returns the prebuilt view instead of inflating one, so the key object that ViewPager
        // passes back is the page view itself.
        View v = mPages.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view as its key.
        return view ==  object;
    }

    /**
     * Position must be 0 or 1; any other value makes List.get throw IndexOutOfBoundsException.
     */
    public View getPage(int position) {
        return mPages.get(position);
    }
}
