/*
 * A card that shows a pager of center-page advertisements in portrait mode. It is backed by a
 * PageCenterAdModel that is data-bound to the layout and listens to the pager's page changes.
 * setData feeds JSON into the model, building the adapter the first time and updating it
 * afterwards, then shows the card only when the model reports ads enabled. Closing with the exit
 * button lasts for this instance: later setData calls are ignored, so the card stays hidden.
 * Margins from global settings are applied once the card is attached.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitCenterAdPageBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.util.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PortraitCenterAdPageView extends CardView {
    private PageCenterAdModel mPageCenterAdModel;
    private boolean mIsInit;
    private boolean mIsClose;

    public PortraitCenterAdPageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PortraitCenterAdPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PortraitCenterAdPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        TvuPortraitCenterAdPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.tvu_portrait_center_ad_page, this, true);

        // The model is built around the pager view and also registered below as its page-change
        // listener, so it sees each page switch.
        mPageCenterAdModel = new PageCenterAdModel(binding.portraitPageAds);
        mPageCenterAdModel.setIsPortrait(true);
        binding.setPageCenterAdModel(mPageCenterAdModel);
        binding.portraitPageAds.addOnPageChangeListener(mPageCenterAdModel);

        // Hiding alone would be undone by the next setData, so the close flag is also set, and
        // setData checks it first.
        findViewById(R.id.exit_btn).setOnClickListener(v -> {
            mIsClose = true;
            setVisibility(GONE);
        });
    }

    public PageCenterAdModel getPageCenterAdModel() {
        return mPageCenterAdModel;
    }

    /**
     * Defers to the model's floating flag. The null check only matters if the model was never
     * created.
     */
    public boolean isAdPageFloatingEnable() {
        return mPageCenterAdModel != null && mPageCenterAdModel.isPageAdFloatingEnable();
    }

    /**
     * Forwards the bus to the model. Calls made before the model exists are dropped rather than
     * stored.
     */
    public void setEventBus(EventBus mEventBus) {
        if (mPageCenterAdModel != null) {
            mPageCenterAdModel.setEventBus(mEventBus);
        }
    }

    public void setData(JSONObject jsonObject) {
        if (mIsClose) {
            return;
        }

        if (!mIsInit) {
            // First init, subsequent data uses direct updates
            mPageCenterAdModel.setAdsPagerAdapter(jsonObject);
            mIsInit = true;
        } else {
            mPageCenterAdModel.updateAds(jsonObject);
        }
        // Visibility is recomputed on every accepted update, so an update that turns ads off hides
        // the card again and a later one can show it.
        setVisibility(mPageCenterAdModel.isPageAdvertisementEnable() ? VISIBLE : GONE);
    }

    /**
     * Only non-zero settings override the layout's margins. For example, a left setting of 16 and
     * a top setting of 0 sets only leftMargin, to 16dp converted to pixels, and keeps the inflated
     * top margin. The cast expects the parent to be a FrameLayout.
     */
    private void configFloatingAdPosition() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        if (CustomSettings.Holder.mSettings.getPageCenterAdMarginLeft() != 0) {
            int marginLeft = CustomSettings.Holder.mSettings.getPageCenterAdMarginLeft();
            layoutParams.leftMargin = (int) UIUtil.dip2px(getContext(), marginLeft);
        }

        if (CustomSettings.Holder.mSettings.getPageCenterAdMarginTop() != 0) {
            int marginTop = CustomSettings.Holder.mSettings.getPageCenterAdMarginTop();
            layoutParams.topMargin = (int) UIUtil.dip2px(getContext(), marginTop);
        }

        setLayoutParams(layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Apply the configured margins once the view is attached to its parent
        post(this::configFloatingAdPosition);
    }
}
