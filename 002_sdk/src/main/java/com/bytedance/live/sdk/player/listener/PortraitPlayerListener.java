/*
 * Turns live-stream and video playback callbacks into state on PortraitPlayerModel: buffering,
 * network error, cover visibility, progress and elapsed time. A one-second delayed runnable on a
 * Handler shows buffering if playback has not yet signalled readiness, and the prepared,
 * render-start and playing callbacks cancel it and clear buffering. Error callbacks send an
 * "sdk_player_error" event that carries mActivityId, with error_code 2 for live errors and 3 for
 * video errors. While the player floats, live completion queries room data with mToken and may
 * close the float window, so setActivityId and setToken should run before playback starts. Video
 * status messages reach the EventBus only after setEventBus has supplied one.
 */
package com.bytedance.live.sdk.player.listener;

import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.ss.videoarch.liveplayer.log.LiveError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竖版的播放器监听器
 * 将底层回调自己总结的事件，传递给 Model 模型，由 Model 模型控制 View 显示。
 * 至于怎么显示由 View 自己控制
 */
public class PortraitPlayerListener implements IFusionPlayerListener {
    public static final String TAG = "PortraitPlayerListener";

    /**
     * The player supplies the mode (isLive, isVideo), the context, the playback time and the
     * surface; every model update is skipped when the model is null.
     */
    private final PortraitPlayer mPlayer;
    private final PortraitPlayerModel mPortraitPlayerModel;


    /**
     * Stays null until setEventBus is called; onVideoStatusException drops its message while it is
     * null.
     */
    private EventBus mEventBus;

    // 用来上报的活动id
    public long mActivityId;
    // 用来请求直播间信息的Token
    public String mToken;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the listener must
     * be built on a thread that has one, and the runnable runs there.
     */
    public final Handler mHandler = new Handler();
    /**
     * Milliseconds, as passed to postDelayed.
     */
    public static final int DELAY_TIME = 1000;
    /**
     * Runs only if nothing cancelled it within DELAY_TIME; it shows buffering and, for a live
     * stream with no connection, also flags a network error.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "postDelayLoading timeout");
            setBuffering(true);
            if (mPlayer.isLive() && !NetUtil.isConnected(mPlayer.getContext())) {
                setNetError(true);
            }
        }
    };


    /**
     * Removing first keeps at most one pending run: calls at t=0 and t=600 ms give a single run at
     * t=1600 ms.
     */
    public void postDelayLoading() {
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);
        Log.d(TAG, "postDelayLoading");
    }

    /**
     * Clears buffering even if the runnable already fired, which undoes the buffering it set.
     */
    public void removeDelayLoading() {
        Log.d(TAG, "removeDelayLoading");
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        setBuffering(false);
    }

    public PortraitPlayerListener(PortraitPlayer player, PortraitPlayerModel portraitPlayerModel) {
        mPlayer = player;
        mPortraitPlayerModel = portraitPlayerModel;
    }

    @Override
    public void onLivePrepared() {
        Log.d(TAG, "onLivePrepared");
        removeDelayLoading();
    }

    @Override
    public void onLiveError(LiveError error) {
        // While floating, or in video mode, a live error neither flags a network error nor sends a
        // report.
        if (FloatManager.sIsFloating || mPlayer.isVideo())
            return;
        Log.d(TAG, "onLiveError: " + error);
        setNetError(true);
        JSONObject eventParams = new JSONObject();
            // A JSONException is only printed; the event is still sent with whatever keys were
            // already put.
            try {
                eventParams.put("activity_id",mActivityId);
                // 2 marks live-stream errors; the video paths below send 3.
                eventParams.put("error_code",2);
                eventParams.put("sub_code",error.code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent("sdk_player_error",eventParams);
    }

    @Override
    public void onLiveFirstFrame(boolean isFirstFrame) {
        Log.d(TAG, "onLiveFirstFrame: " + isFirstFrame);
        // The first frame makes the surface visible and hides the cover image.
        if (mPortraitPlayerModel != null) {
            mPlayer.setSurfaceVisibility(View.VISIBLE);
            mPortraitPlayerModel.setCoverImageShow(false);
        }
    }

    @Override
    public void onLiveStallStart() {
        Log.d(TAG, "onLiveStallStart");
        // Stall start and end toggle buffering directly, independent of the delayed runnable.
        setBuffering(true);
    }

    @Override
    public void onLiveStallEnd() {
        Log.d(TAG, "onLiveStallEnd");
        setBuffering(false);
    }

    @Override
    public void onLiveCompletion() {
        Log.d(TAG, "onLiveCompletion");
        // 悬浮状态下主动查询直播间状态，非直播中则关闭悬浮窗
        if (FloatManager.sIsFloating) {
            // The query runs only while floating, to find out whether the room is still live.
            ServiceApi.getRoomData(mActivityId, mToken, new ServiceApi.ResultCallback<String>() {
                @Override
                public void onSuccess(String dataStr) {
                    JSONObject dataObject =null;
                    try {
                        dataObject = new JSONObject(dataStr);
                        JSONObject resultObject = dataObject.getJSONObject("Result");
                        // getJSONObject throws a JSONException when a key is absent, so a reply
                        // without Result or Basic is caught below and dropped without touching
                        // the float window.
                        JSONObject basicObject = resultObject.getJSONObject("Basic");
                        int status = basicObject.optInt("Status");
                        // A status outside 0..4 is ignored and the float window is left alone.
                        if (status < 0 || status > 4) {
                            Log.d(TAG, "setData, Status abnormal");
                            return;
                        }
                        // The window closes only when the room is not LIVE and sIsCloseLiveRoom is
                        // set; the window is stopped before the player is destroyed.
                        if (status != PortraitPlayerModel.LiveRoomStatus.LIVE.value && FloatManager.sIsCloseLiveRoom) {
                            FloatManager.getInstance(mPlayer.getContext()).stopFloatWindow(true);
                            FloatManager.getInstance(mPlayer.getContext()).destroyPlayer();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorInfo) {
                    // A failed query shows buffering rather than closing the window.
                    setBuffering(true);
                }
            });
        } else if (!NetUtil.isConnected(mPlayer.getContext())) {
            // When not floating, completion counts as a network error only if there is no
            // connection; otherwise nothing changes.
            setNetError(true);
        }
    }

    @Override
    public void onLiveSizeChanged(int width, int height) {
        // A size change hides the cover, resizes the portrait view and, while floating, readjusts
        // the float view.
        Log.d(TAG, "onLiveSizeChanged: " + width + " - " + height);
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setCoverImageShow(false);
        }
        if (mPlayer.getPortraitPlayerView() != null) {
            mPlayer.getPortraitPlayerView().adjustSizeChange(width, height);
        }
        if (FloatManager.sIsFloating) {
            FloatManager.getInstance(null).adjustFloatView();
        }
    }

    @Override
    public void onLiveSeiUpdate(String message) {
        Log.d(TAG, "onLiveSeiUpdate: " + message);
    }

    @Override
    public void onLiveStateResponse(int state) {
        Log.d(TAG, "onLiveStateResponse: " + state);
    }

    @Override
    public void onVideoError(com.ss.ttvideoengine.utils.Error error) {
        // Unlike live errors, video errors are skipped only while floating, and then neither
        // reported nor flagged.
        if (FloatManager.sIsFloating) {
            return;
        }
        Log.d(TAG, "onVideoError: " + error);
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("activity_id",mActivityId);
            eventParams.put("error_code",3);
            eventParams.put("sub_code",error.code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent("sdk_player_error",eventParams);
        // These two codes are still reported above but do not raise the network error.
        if (error.code == -9990 || error.code == -9999) {
            return;
        }
        setNetError(true);
    }

    @Override
    public void onVideoPrepare() {
        Log.d(TAG, "onVideoPrepare!");
    }

    @Override
    public void onVideoPrepared() {
        Log.d(TAG, "onVideoPrepared!");
    }

    @Override
    public void onVideoRenderStart() {
        Log.d(TAG, "onVideoRenderStart!");
        if (mPortraitPlayerModel != null) {
            mPlayer.setSurfaceVisibility(View.VISIBLE);
            mPortraitPlayerModel.setCoverImageShow(false);
            // The position in milliseconds is divided into seconds for formatting: 125000 ms gives
            // 125 s, shown as "02:05".
            mPortraitPlayerModel.setCurrentTime(DateUtils.formatElapsedTime(mPlayer.getCurrentPlaybackTime() / 1000));
            // Percent played as position*100/duration: 30000 ms of 120000 ms gives 25.
            mPortraitPlayerModel.setProgress(mPlayer.getCurrentPlaybackTime() * 100 / mPlayer.getDuration());
            mPortraitPlayerModel.setDuration();
            // Render start counts as ready, so the pending delayed buffering is cancelled.
            removeDelayLoading();
        }
    }

    @Override
    public void onVideoCompletion() {
        Log.d(TAG, "onVideoCompletion!");
        if (mPortraitPlayerModel != null) {
            // The replay button appears at the end of PLAYBACK or FORE_SHOW content only when that
            // status's loop setting is off; any other status does nothing.
            if(mPortraitPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.PLAYBACK  && !CustomSettings.Holder.mSettings.isPortraitPlayBackLoop()){
                mPortraitPlayerModel.showReplayBtn();
            }else if(mPortraitPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW && !CustomSettings.Holder.mSettings.isPortraitForceShowLoop()){
                mPortraitPlayerModel.showReplayBtn();
            }
        }
    }

    @Override
    public void onVideoStreamChanged(int type) {
        Log.d(TAG, "onVideoStreamChanged: " + type);
    }

    @Override
    public void onVideoLoadStateChanged(int loadState) {
        Log.d(TAG, "onVideoLoadStateChanged: " + loadState);
        // Load states not listed here are only logged.
        switch (loadState) {
            // 加载出错
            case 3: {
                setNetError(true);

                JSONObject eventParams = new JSONObject();
                try {
                    eventParams.put("activity_id",mActivityId);
                    eventParams.put("error_code",3);
                    // sub_code holds the load state itself, so this report always carries 3 and 3.
                    eventParams.put("sub_code",loadState);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.onEvent("sdk_player_error",eventParams);
            }
            break;
            // 可播放
            case 1:
                setBuffering(false);
                break;
            // 卡顿
            case 2:
                setBuffering(true);
                break;
        }
    }

    @Override
    public void onVideoBufferingUpdate(int percent) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "onVideoSizeChanged: " + width + " " + height);
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setCoverImageShow(false);
        }

    }

    @Override
    public void onVideoStateChanged(int playbackState) {
        Log.d(TAG, "onVideoStateChanged: " + playbackState);
        // Only state 1 is handled; other playback states are only logged.
        switch (playbackState) {
            // 播放中
            case 1:
                removeDelayLoading();
                break;
        }
    }

    @Override
    public void onVideoBufferStart(int reason, int afterFirstFrame, int seekFlag) {
        Log.d(TAG, "onVideoBufferStart: " + reason + " afterFirstFrame " + afterFirstFrame + " action " + seekFlag);
        // Buffering is set whatever the reason, first-frame or seek values are.
        setBuffering(true);
    }

    @Override
    public void onVideoBufferEnd(int code) {
        Log.d(TAG, "onVideoBufferEnd " + code);
        setBuffering(false);
    }

    @Override
    public void onVideoStatusException(int status) {
        Log.d(TAG, "onVideoStatusException: " + status);
        // This default text covers every status code except 1000, 1002 and 2001, which get their
        // own text.
        String msg = "播放异常";
        switch (status) {
            case 1000: {
                msg = "转码中，视频暂时无法播放";
                break;
            }
            case 1002: {
                msg = "视频已删除，无法播放";
                break;
            }
            case 2001: {
                msg = "未授权，禁止访问";
                break;
            }
        }
        if (mEventBus != null) {
            // The message carries code VIDEO_STATUS_EXCEPTION with the chosen text for whoever
            // subscribes to this bus.
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.VIDEO_STATUS_EXCEPTION, msg));
        }
    }

    @Override
    public void onVideoUpdateCurrentTime(int currentPlaybackTime) {
        // The time arrives in milliseconds; setCurrentTime converts it to seconds.
        setCurrentTime(currentPlaybackTime);
    }

    @Override
    public void onVideoUpdateProgress(int progress) {
        setProgress(progress);
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    private void setBuffering(boolean buffering) {
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setBuffering(buffering);
        }
    }

    private void setProgress(int progress) {
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setProgress(progress);
        }
    }

    private void setCurrentTime(int currentTime) {
        if (mPortraitPlayerModel != null) {
            // Integer division truncates: 1999 ms becomes 1 s, shown as "00:01".
            mPortraitPlayerModel.setCurrentTime(DateUtils.formatElapsedTime(currentTime / 1000));
        }
    }

    private void setNetError(boolean netError) {
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setNetworkError(netError);
        }
    }

    /**
     * Used only by the room-data query in onLiveCompletion while floating.
     */
    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    /**
     * Every error report carries this id, so a report sent before this call carries 0.
     */
    public void setActivityId(long mActivityId) {
        this.mActivityId = mActivityId;
    }
}
