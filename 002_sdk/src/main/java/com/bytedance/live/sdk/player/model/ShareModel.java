/*
 * Holds share state for a player page: a bindable flag for whether sharing is enabled, and a share
 * link that the activity-id constructor fetches asynchronously from ServiceApi.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.ServiceApi;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareModel extends BaseObservable {

    @Bindable
    private boolean mEnableShare;
    private String mShareUrl;

    public ShareModel() {
    }

    public ShareModel(long activityId) {
        // On success the response's Result object supplies H5Address; a missing Result, a parse
        // error or a failed request leaves the link unset. The link is not bindable, so storing it
        // notifies no binding.
        ServiceApi.getShareUrl(activityId, new ServiceApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject result = jsonObject.optJSONObject("Result");
                    if (result == null) {
                        return;
                    }

                    setShareUrl(result.optString("H5Address"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }
        });
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public boolean isEnableShare() {
        return mEnableShare;
    }

    public void setEnableShare(boolean enableShare) {
        this.mEnableShare = enableShare;
        notifyPropertyChanged(BR.enableShare);
    }
}
