/*
 * Full-screen gallery of image URLs on a black background, paged with a ViewPager. watch builds a
 * fresh ImageViewerPagerAdapter from the current list and EventBus, jumps to the requested page
 * and passes position and count to IndexUI. Page selections keep IndexUI updated. cancel drops the
 * list and adapter, so setImageUrlList and setEventBus must be called before the next watch.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.player.adapter.ImageViewerPagerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageViewer extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final String TAG = ImageViewer.class.getSimpleName();
    private List<String> mImageUrlList;
    private ViewPager mViewPager;
    private ImageViewerPagerAdapter mPagerAdapter;
    private IndexUI mIndexUI;
    private EventBus mEventBus;

    public ImageViewer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ImageViewer(@NonNull Context context, List<String> list) {
        super(context);
        this.mImageUrlList = list;
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.BLACK);
        // Fills its parent, for use as an overlay.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexUI = new IndexUI(context);
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(this);
        // The pager itself is not clickable, which leaves click handling to the views in the
        // pages.
        mViewPager.setClickable(false);

        LayoutParams vpLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        vpLp.gravity = Gravity.CENTER;
        addView(mViewPager, vpLp);
    }

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    public void setImageUrlList(List<String> mImageUrlList) {
        this.mImageUrlList = mImageUrlList;
    }

    public void watch(int position) {
        setVisibility(View.VISIBLE);
        // A new adapter is made on every call, so a list changed by setImageUrlList is picked up.
        // The bus must already be set, because it is handed over here.
        mPagerAdapter = new ImageViewerPagerAdapter(mImageUrlList);
        mPagerAdapter.setEventBus(mEventBus);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(position);
        // IndexUI gets this view, the start page and the page count.
        mIndexUI.handleIndexUI(this, position, mPagerAdapter.getCount());
    }

    public void cancel() {
        reset();
        setVisibility(View.GONE);
    }

    private void reset() {
        mPagerAdapter = null;
        // The list is cleared here, so watch after cancel needs a new list first.
        mImageUrlList = null;
        mIndexUI.reset();
    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    //OnPageChangeListener begin

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps IndexUI in step with swipes, since watch only sets the first position.
        mIndexUI.updateIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //OnPageChangeListener end

}
