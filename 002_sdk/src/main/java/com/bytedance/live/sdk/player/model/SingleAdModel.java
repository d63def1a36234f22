/*
 * Models one ad with a bindable image and a target URL. A click on the ad posts an OPEN_BROWSER
 * message carrying the URL on the EventBus given through setEventBus, and opening the page is left
 * to whoever handles that event. pageAdType and adId are only stored and returned.
 */
package com.bytedance.live.sdk.player.model;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.ClickUtil;

import org.greenrobot.eventbus.EventBus;

public class SingleAdModel extends BaseObservable {

    private static final String TAG = SingleAdModel.class.getSimpleName();

    @Bindable
    private String mImage;
    private String mUrl;
    private EventBus mEventBus;
    private int pageAdType;
    private long adId;

    public SingleAdModel(String image, String url) {
        mImage = image;
        mUrl = url;
    }

    public void setImage(String image) {
        mImage = image;
        notifyPropertyChanged(BR.image);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getImage() {
        return mImage;
    }

    /**
     * The click is dropped when the URL is empty, no bus is set, or ClickUtil reports a fast
     * double click; the key passed to that check combines TAG with the clicked view's id.
     */
    public void onClickAd(View view) {
        if (!TextUtils.isEmpty(mUrl)
                && mEventBus != null
                && !ClickUtil.isFastDoubleClick(TAG + view.getId())) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.OPEN_BROWSER, mUrl));
        }
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

    public int getPageAdType() {
        return pageAdType;
    }

    public void setPageAdType(int pageAdType) {
        this.pageAdType = pageAdType;
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        SingleAdModel model = (SingleAdModel) obj;
        // Equality uses only image and URL, ignoring the bus, the ad type and the ad id.
        return model.mImage.equals(mImage) && model.mUrl.equals(mUrl);
    }
}
