/*
 * Turns live and on-demand player callbacks into FusionPlayerModel state (buffering, network
 * error, cover, time, progress) and FusionPlayer view changes. A one-second delayed runnable acts
 * as a loading watchdog: postDelayLoading arms or restarts it, and removeDelayLoading cancels it
 * and clears buffering, which prepared, first-frame, render-start and state callbacks do. Errors
 * are reported as "sdk_player_error" events that carry the activity id, error code 2 for live and
 * 3 for video. FloatManager's static flags change how live errors, first frame, completion and
 * size changes are handled. The event bus, token and activity id come in through setters and are
 * read later by the callbacks.
 */
package com.bytedance.live.sdk.player.listener;

import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.ss.videoarch.liveplayer.log.LiveError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FusionPlayerListener implements IFusionPlayerListener {
    public final static String TAG = "FusionPlayerListener";
    /**
     * Delay in milliseconds, because Handler.postDelayed takes milliseconds.
     */
    public static final int DELAY_TIME = 1000;
    /**
     * The no-arg Handler binds to the Looper of the thread that builds this listener, so the
     * watchdog runs on that thread.
     */
    public final Handler mHandler = new Handler();
    private final FusionPlayerModel mFusionPlayerModel;
    private final FusionPlayer mFusionPlayer;
    private EventBus mEventBus;
    public long mActivityId;
    private String mToken;

    public void postDelayLoading() {
        // Removing first keeps at most one pending timeout, so each call restarts the one-second
        // window.
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);
        Log.d(TAG, "postDelayLoading");
    }

    public void removeDelayLoading() {
        Log.d(TAG, "removeDelayLoading");
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        // Clears the buffering indicator as well as the timer, so callers that disarm do not also
        // have to reset buffering.
        mFusionPlayerModel.setBuffering(false);
    }

    public FusionPlayerListener(FusionPlayer fusionPlayer, FusionPlayerModel model) {
        mFusionPlayer = fusionPlayer;
        mFusionPlayerModel = model;
    }

    @Override
    public void onLivePrepared() {
        Log.d(TAG, "onLivePrepared");
        removeDelayLoading();
        mFusionPlayerModel.setCoverImageShow(false);
        mFusionPlayer.setSurfaceVisibility(View.VISIBLE);
        mFusionPlayerModel.displayAndDelayHideControlBar();
        mFusionPlayer.getSettingResolutionModel().refreshResolutions();
    }

    @Override
    public void onLiveError(LiveError error) {
        // Live errors are ignored while the float window is showing or when the player is in video
        // mode, so no error flag or event is produced.
        if (FloatManager.sIsFloating || mFusionPlayer.isVideo()) {
            return;
        }
        Log.d(TAG, "onLiveError: " + error);
        mFusionPlayerModel.setNetworkError(true);
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("activity_id", mActivityId);
            // Code 2 marks a live-stream error; sub_code carries the LiveError code.
            jsonObj.put("error_code", 2);
            jsonObj.put("sub_code", error.code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent("sdk_player_error", jsonObj);
    }

    @Override
    public void onLiveFirstFrame(boolean b) {
        Log.d(TAG, "onLiveFirstFrame: " + b);
        mFusionPlayerModel.setIsPlaying(true);
        // Only in floating mode does the first frame also start playback and cancel the watchdog.
        if(FloatManager.sIsFloating) {
            mFusionPlayer.play();
            removeDelayLoading();
        }
    }

    @Override
    public void onLiveStallStart() {
        Log.d(TAG, "onLiveStallStart");
        mFusionPlayerModel.setBuffering(true);
    }

    @Override
    public void onLiveStallEnd() {
        Log.d(TAG, "onLiveStallEnd");
        mFusionPlayerModel.setBuffering(false);
    }

    @Override
    public void onLiveCompletion() {
        Log.d(TAG, "onLiveCompletion");
        // In floating mode, completion shows buffering and asks for the room status instead of
        // checking the network.
        if(FloatManager.sIsFloating) {
            mFusionPlayerModel.setBuffering(true);
            ServiceApi.getRoomData(mActivityId, mToken,
                new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data);
                            // A reply without Result or Basic throws a JSONException here and is
                            // dropped below, as in the portrait listener.
                            JSONObject basic = jsonObject.getJSONObject("Result").getJSONObject("Basic");
                            int status = basic.optInt("Status");
                            // Status values outside 0 to 4 are logged and ignored.
                            if (status < 0 || status > 4) {
                                Log.d(TAG, "setData, Status abnormal");
                                return;
                            }
                            // For example, a status that is not the LIVE value while
                            // sIsCloseLiveRoom is set stops the float window and destroys its
                            // player; a LIVE status leaves the buffering state as it is.
                            if (status != FusionPlayerModel.PlayStatus.LIVE.value && FloatManager.sIsCloseLiveRoom) {
                                FloatManager.getInstance(mFusionPlayer.getContext()).stopFloatWindow(false);
                                FloatManager.getInstance(mFusionPlayer.getContext()).destroyPlayer();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // A failed request leaves buffering shown.
                        mFusionPlayerModel.setBuffering(true);
                    }
                }
            );
            return;
        }
        // Outside floating mode, completion marks a network error only when there is no
        // connection; otherwise nothing changes.
        if (!NetUtil.isConnected(mFusionPlayer.getContext())) {
            mFusionPlayerModel.setNetworkError(true);
        }
    }

    @Override
    public void onLiveSizeChanged(int width, int height) {
        Log.d(TAG, "onLiveSizeChanged: " + width + " - " + height);
        mFusionPlayer.getPlayerView().setVideoSize(width, height);
        // While floating, the float view is adjusted after the player view takes the new video
        // size.
        if (FloatManager.sIsFloating) {
            FloatManager.getInstance(null).adjustFloatView();
        }
    }

    @Override
    public void onLiveSeiUpdate(String sei) {
        Log.d(TAG, "onLiveSeiUpdate: " + sei);
    }

    @Override
    public void onLiveStateResponse(int state) {
        Log.d(TAG, "onLiveStateResponse: " + state);
    }

    @Override
    public void onVideoError(com.ss.ttvideoengine.utils.Error error) {
        Log.d(TAG, "onVideoError: " + error);
        // Errors from the fetching-info domain return early, with no error flag and no reported
        // event.
        if(error.domain.equals("kTTVideoErrorDomainFetchingInfo")) {
            return;
        }
        // Code -9990 is still reported as an event but does not set the network error flag.
        if (error.code != -9990) {
            mFusionPlayerModel.setNetworkError(true);
        }
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("activity_id", mActivityId);
            jsonObj.put("error_code", 3);
            jsonObj.put("sub_code", error.code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent("sdk_player_error", jsonObj);
    }

    @Override
    public void onVideoPrepare() {
        Log.d(TAG, "onVideoPrepare!");
    }

    @Override
    public void onVideoPrepared() {
        Log.d(TAG, "onVideoPrepared!");
        mFusionPlayer.setSurfaceVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoRenderStart() {
        Log.d(TAG, "onVideoRenderStart!");
        mFusionPlayerModel.setCoverImageShow(false);
        mFusionPlayer.setSurfaceVisibility(View.VISIBLE);
        // Milliseconds become whole seconds before formatting, for example 125000 ms becomes 125 s
        // and shows as "02:05".
        mFusionPlayerModel.setCurrentTime(
            DateUtils.formatElapsedTime(mFusionPlayer.getCurrentPlaybackTime() / 1000));
        // Progress is a percentage of duration, for example 30000 ms of 120000 ms gives 25.
        mFusionPlayerModel
            .setProgress(mFusionPlayer.getCurrentPlaybackTime() * 100 / mFusionPlayer.getDuration());
        mFusionPlayerModel.setDuration();
        mFusionPlayerModel.displayAndDelayHideControlBar();
        removeDelayLoading();
        // The resolution dialog is closed only when the settings ask for auto-close, but the
        // resolution list is refreshed every time.
        if (CustomSettings.Holder.mSettings.getResolutionSettingDialogAutoClose()) {
            mFusionPlayer.getSettingResolutionModel()
                .setResolutionSettingVisibility(false); // 隐藏设置的弹窗
        }
        mFusionPlayer.getSettingResolutionModel().refreshResolutions();
        mFusionPlayer.getSettingSpeedModel().setSpeedSettingVisibility(false);
    }

    @Override
    public void onVideoCompletion() {
        Log.d(TAG, "onVideoCompletion!");
        if (mEventBus != null) {
            // Completion reaches the UI only through the event bus; with no bus set it is dropped.
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.PlAY_COMPLETION, true));
        }
    }

    @Override
    public void onVideoStreamChanged(int type) {
        Log.d(TAG, "onVideoStreamChanged: " + type);
    }

    @Override
    public void onVideoLoadStateChanged(int state) {
        Log.d(TAG, "onVideoLoadStateChanged: " + state);
        // State 1 clears buffering, 2 sets it, 3 flags a network error and reports it with
        // sub_code 3; other states are only logged.
        switch (state) {
            case 1:
                mFusionPlayerModel.setBuffering(false);
                break;
            case 2:
                mFusionPlayerModel.setBuffering(true);
                break;
            case 3:
                mFusionPlayerModel.setNetworkError(true);
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("activity_id", mActivityId);
                    jsonObj.put("error_code", 3);
                    jsonObj.put("sub_code", state);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.onEvent("sdk_player_error", jsonObj);
                break;
        }
    }

    @Override
    public void onVideoBufferingUpdate(int percentage) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "onVideoSizeChanged: " + width + " " + height);
    }

    @Override
    public void onVideoStateChanged(int state) {
        Log.d(TAG, "onVideoStateChanged: " + state);
        switch (state) {
            // State 1 cancels the loading watchdog; other states are only logged.
            case 1:
                removeDelayLoading();
                break;
        }
    }

    @Override
    public void onVideoBufferStart(int type, int videoIsRend, int videoHwOpenState) {
        Log.d(TAG, "onVideoBufferStart: " + type + " afterFirstFrame " + videoIsRend + " action "
            + videoHwOpenState);
        mFusionPlayerModel.setBuffering(true);
    }

    @Override
    public void onVideoBufferEnd(int name) {
        Log.d(TAG, "onVideoBufferEnd " + name);
        mFusionPlayerModel.setBuffering(false);
    }

    @Override
    public void onVideoStatusException(int status) {
        Log.d(TAG, "onVideoStatusException: " + status);
        // Fallback message; statuses 1000, 1002 and 2001 swap in a specific message, and any other
        // status keeps this one.
        String tips = "播放异常";
        switch (status) {
            case 1000:
                tips = "转码中，视频暂时无法播放";
                break;
            case 1002:
                tips = "视频已删除，无法播放";
                break;
            case 2001:
                tips = "未授权，禁止访问";
                break;
        }
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.VIDEO_STATUS_EXCEPTION, tips));
        }
    }

    @Override
    public void onVideoUpdateCurrentTime(int currentPlaybackTime) {
        // The value is in milliseconds and is cut to whole seconds, as in onVideoRenderStart.
        mFusionPlayerModel.setCurrentTime(DateUtils.formatElapsedTime(currentPlaybackTime / 1000));
    }

    @Override
    public void onVideoUpdateProgress(int progress) {
        mFusionPlayerModel.setProgress(progress);
    }


    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public void setActivityId(long mActivityId) {
        this.mActivityId = mActivityId;
    }

    /**
     * Runs when one second passes with no disarming call: it shows buffering and, for live streams
     * only, flags a network error if the device has no connection.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mFusionPlayerModel != null) {
                Log.d(TAG, "postDelayLoading timeout");
                mFusionPlayerModel.setBuffering(true);
                if (mFusionPlayer.isLive()) {
                    if (!NetUtil.isConnected(mFusionPlayer.getContext())) {
                        mFusionPlayerModel.setNetworkError(true);
                    }
                }
            }
        }
    };
}
