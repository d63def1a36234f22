/*
 * Drives a portrait player that plays either on-demand video through TTVideoEngine or a live
 * stream through ILivePlayer, and routes every call by the mode flags mIsVideo, mIsLive and
 * mIsEnd. A caller picks the source with setVideo or setPortraitLiveUrls and then calls play(),
 * which creates the matching engine if it is missing. stopPlaying() releases both engines and
 * resets the view, and release() ends the work for good. The TextureView listener sends the
 * surface to whichever engine the mode picks. A Handler loop runs once a second, reads the video
 * position to report progress and buffering, and hands engine callbacks to PortraitPlayerListener,
 * while EventBus carries the play and pause messages.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.Auther;
import com.bytedance.live.sdk.databinding.TvuPortraitPlayerLayoutBinding;
import com.bytedance.live.sdk.liveplayer.LiveListener;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.listener.PortraitPlayerListener;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.view.FloatView;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.MDLUtil;
import com.pandora.live.player.LivePlayerBuilder;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineSimpleCallback;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.ss.videoarch.liveplayer.ILivePlayer;
import com.ss.videoarch.liveplayer.medialoader.MediaLoaderWrapper;
import com.ss.videoarch.liveplayer.model.LiveURL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortraitPlayer {

    private final static String TAG = PortraitPlayer.class.getSimpleName();

    /**
     * Created by setUpVideoPlayer, which play() calls when the field is null, and set back to null
     * by stopPlaying(). The progress loop and the getters read it on every tick.
     */
    public TTVideoEngine mTTVideoEngine;
    /**
     * Built by setUpLivePlayer and set to null by stopPlaying(). setPortraitLiveUrls expects it to
     * exist already.
     */
    private ILivePlayer mLivePlayer;
    /**
     * Assigned only by setEventBus, which also registers this object so that onReceiveMessage
     * receives messages.
     */
    private EventBus mEventBus;
    private Context mContext;
    public final PortraitPlayerView mPortraitPlayerView;
    private final PortraitPlayerModel mPortraitPlayerModel;
    private PortraitPlayerListener mPlayerListener;
    public long mActivityId;
    private SettingSpeedModel mSpeedModel;
    /**
     * Default parameters applied to each engine that setUpVideoPlayer creates. setVideoSpeed does
     * not change them, so a speed set earlier is gone once the engine is rebuilt.
     */
    private final PlaybackParams mVideoParam = new PlaybackParams();

    /**
     * The three setters below keep at most one of these flags true. onStatusChange writes mIsVideo
     * directly and leaves the other two as they are.
     */
    private boolean mIsVideo;
    private boolean mIsLive;
    private boolean mIsEnd;

    /**
     * Acts only on the current engine and does nothing when there is none. A speed of 1.5 holds
     * until stopPlaying() releases that engine.
     */
    public void setVideoSpeed(float speed) {
        if (null != mTTVideoEngine) {
            PlaybackParams playbackParams = new PlaybackParams();
            playbackParams.setSpeed(speed);
            mTTVideoEngine.setPlaybackParams(playbackParams);
        }
    }

    /**
     * Any status other than LIVE or END counts as video. It skips setIsVideo, so mIsLive and
     * mIsEnd keep their old values.
     */
    public void onStatusChange(PortraitPlayerModel.LiveRoomStatus liveRoomStatus) {
        mIsVideo = (liveRoomStatus != PortraitPlayerModel.LiveRoomStatus.LIVE && liveRoomStatus != PortraitPlayerModel.LiveRoomStatus.END);
    }

    /**
     * Runs on the main thread once setEventBus has registered this object. Only LOST_AUDIO_PAUSE
     * is handled, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper messageWrapper) {
        switch (messageWrapper.mCode) {
            case LOST_AUDIO_PAUSE:
                pause();
                break;
        }
    }

    /**
     * The order matters: the model takes this player, the player listener takes the model, and the
     * live listener wraps the player listener. The progress loop starts before any engine exists,
     * which does no harm because getVideoState() returns -1 until an engine is created.
     */
    public PortraitPlayer(Context context, PortraitPlayerView portraitPlayerView) {
        mContext = context;
        mPortraitPlayerView = portraitPlayerView;
        mBinding = DataBindingUtil.bind(portraitPlayerView);
        mPortraitPlayerModel = new PortraitPlayerModel(this);
        mPlayerListener = new PortraitPlayerListener(this, mPortraitPlayerModel);
        mLiveListener = new LiveListener(context, mPlayerListener);
        // The runnable posts itself again on each tick until release() removes it.
        mRefreshProgressHandler.postDelayed(mRefreshProgressRunnable, 1000);
        setUpPlayer();

        Auther.preapre(context);
    }

    private final TvuPortraitPlayerLayoutBinding mBinding;

    /**
     * Puts a listener on the view's own TextureView, so a surface that appears later reaches the
     * engine that matches the current mode.
     */
    private void setUpPlayer() {

        Logger.onEvent("sdk_player_ready", null);

        final TextureView textureView = mPortraitPlayerView.getTextureView();
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureAvailable");
                // If the engine for this mode does not exist yet, the surface is not kept here.
                // setVideo and setPortraitLiveUrls attach it later when the view reports
                // isAvailable().
                if (mIsVideo) {
                    if (null != mTTVideoEngine) {
                        mTTVideoEngine.setSurface(new Surface(surfaceTexture));
                    }
                } else {
                    if (null != mLivePlayer)
                        mLivePlayer.setSurface(new Surface(surfaceTexture));
                }
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureSizeChanged");
            }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                Log.d(TAG, "onSurfaceTextureDestroyed");
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    /**
     * Switches to video mode first. auth must be JSON with a non-empty PlayAuthToken. An empty id,
     * a missing token or bad JSON all go to stopPlaying(), which releases both engines. For
     * example, id "v1" with {"PlayAuthToken":"t"} sets the id and the token and attaches the
     * surface if there is one. Playback does not start here.
     */
    public void setVideo(final String videoId, String auth) {
        setIsVideo(true);
        final TextureView textureView = mPortraitPlayerView.getTextureView();
        if (!TextUtils.isEmpty(videoId)) {
            try {
                JSONObject jsonObject = new JSONObject(auth);
                String token = jsonObject.optString("PlayAuthToken");
                if (!TextUtils.isEmpty(token)) {
                    // Needs mTTVideoEngine to exist already, which means setUpVideoPlayer must run
                    // before a valid id and token arrive.
                    mTTVideoEngine.setVideoID(videoId);
                    Auther.setPlayAuthToken(mTTVideoEngine, token);
                    if (textureView.isAvailable()) {
                        mTTVideoEngine.setSurface(new Surface(textureView.getSurfaceTexture()));
                    }
                } else {
                    stopPlaying();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                stopPlaying();
            }
        } else {
            stopPlaying();
        }
    }

    /**
     * Posts the delayed loading hint, creates the engine for the current mode if it is missing,
     * starts it, and then broadcasts PLAY_OR_PAUSE with true.
     */
    public void play() {
        Log.d(TAG, "play()");
        if (null != mPlayerListener) {
            mPlayerListener.postDelayLoading();
        }
        if (mIsVideo) {
            if (null == mTTVideoEngine) {
                setUpVideoPlayer();
            }
            mTTVideoEngine.play();
        } else {
            if (null == mLivePlayer) {
                setUpLivePlayer();
            }
            mLivePlayer.play();
        }
        if (null != mEventBus) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.PLAY_OR_PAUSE, true));
        }
    }

    /**
     * In video mode the engine pauses. In live mode the live player is stopped but kept, so a
     * later play() restarts the same object. The loading hint that play() posted is removed in
     * both cases.
     */
    public void pause() {
        Log.d(TAG, "pause()");

        if (mIsVideo) {
            if (null != mTTVideoEngine) {
                mTTVideoEngine.pause();
            }
        } else {
            if (null != mLivePlayer) {
                mLivePlayer.stop();
            }
        }

        if (null != mPlayerListener) {
            mPlayerListener.removeDelayLoading();
        }
    }

    /**
     * Stops and releases both engines whatever the mode, and sets them to null so the next play()
     * or setup builds new ones. It then hides the texture view, which stays hidden until a caller
     * uses setSurfaceVisibility.
     */
    public void stopPlaying() {
        Log.d(TAG, "stopPlaying()");
        if (null != mLivePlayer) {
            mLivePlayer.stop();
            mLivePlayer.release();
            mLivePlayer = null;

            Log.d(TAG, "mLivePlayer release");
        }
        if (null != mTTVideoEngine) {
            mTTVideoEngine.stop();
            mTTVideoEngine.release();
            mTTVideoEngine = null;

            Log.d(TAG, "mTTVideoEngine release");
        }

        if (null != mPortraitPlayerView) {
            mPlayerListener.removeDelayLoading();
            mPortraitPlayerView.getTextureView().setVisibility(View.GONE);
            // When the model's float status change flag is set, the seek bar is left as it is.
            // Otherwise it stays disabled until onPrepared enables it again.
            if (!mPortraitPlayerModel.mFloatStatusChange) {
                mPortraitPlayerView.getSeekBar().setEnabled(false);
            }
            // Also resets the view's speed model, to match the engine that was just dropped.
            mPortraitPlayerView.getSpeedModel().reset();
        }
    }

    /**
     * Final teardown. It releases the engines without clearing the fields, unregisters from the
     * bus and removes the pending progress tick, so the one-second loop stops.
     */
    public void release() {
        Log.d(TAG, "release()");
        MediaLoaderWrapper.getDataLoader().setLogService(null);
        if (null != mTTVideoEngine) {
            mTTVideoEngine.release();
        }
        if (null != mLivePlayer) {
            mLivePlayer.release();
        }
        if (null != mEventBus && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        mRefreshProgressHandler.removeCallbacks(mRefreshProgressRunnable);
    }

    /**
     * In video mode, playback state 1 counts as playing, which is the same value the progress loop
     * checks.
     */
    public boolean isPlaying() {
        if (mIsVideo) {
            return null != mTTVideoEngine && 1 == mTTVideoEngine.getPlaybackState();
        } else {
            return null != mLivePlayer && mLivePlayer.isPlaying();
        }
    }

    /**
     * Returns -1 when there is no engine. The progress loop counts stalls only for positive
     * values.
     */
    public int getCurrentPlaybackTime() {
        if (null != mTTVideoEngine) {
            return mTTVideoEngine.getCurrentPlaybackTime();
        }
        return -1;
    }

    /**
     * Returns 0 outside video mode. The progress check needs a total above 0, so live mode never
     * reports progress.
     */
    public int getDuration() {
        if (mIsVideo) {
            return mTTVideoEngine.getDuration();
        }
        return 0;
    }

    /**
     * Returns -1 without an engine. That never equals 1, so the progress loop does no work.
     */
    public int getVideoState() {
        if (null != mTTVideoEngine) {
            return mTTVideoEngine.getPlaybackState();
        }
        return -1;
    }

    /**
     * No null check. Its only caller here is the progress loop, which reaches it only after
     * getVideoState() returned 1, so an engine exists.
     */
    public int getVideoLoadState() {
        return mTTVideoEngine.getLoadState();
    }

    /**
     * Without an engine the call is dropped and the completion listener is never called.
     */
    public void seekTo(int time, SeekCompletionListener seekCompletionListener) {
        Log.d(TAG, "seekTo " + time);
        if (null != mTTVideoEngine) {
            mTTVideoEngine.seekTo(time, seekCompletionListener);
        }
    }

    /**
     * While true, the progress loop skips its updates so that a drag on the seek bar is not
     * overwritten.
     */
    private boolean mIsSeekBarTouched;

    public void setIsSeekBarTouched(boolean isSeekBarTouched) {
        mIsSeekBarTouched = isSeekBarTouched;
    }

    public boolean getIsSeekBarTouched() {
        return mIsSeekBarTouched;
    }

    private int lastPlayBackTime;
    private int playBackSetBufferTimes;
    /**
     * The number of equal position readings in a row that must be passed before a stall counts as
     * buffering.
     */
    private final int MAX_SET_BUFFER_TIME = 3;

    private final Handler mRefreshProgressHandler = new Handler();

    /**
     * Ticks once a second. Suppose the positions read are 5000 five times in a row. The first tick
     * differs from the old value 0, so the count is reset and 5000 is stored. Ticks 2 to 5 raise
     * the count to 4, and since 4 > 3 the fifth tick reports buffering start, as does every stuck
     * tick after it. The first tick that then moves reports buffer end once and sets the count
     * back to 0.
     */
    private final Runnable mRefreshProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (getVideoState() == 1) {
                if (!getIsSeekBarTouched()) {
                    long currentTime = getCurrentPlaybackTime();
                    long totalTime = getDuration();
                    // A position of 0 is left out, so the start of playback is not counted as a
                    // stall.
                    if (currentTime > 0) {
                        // position stuck across several ticks is reported as buffering
                        if (lastPlayBackTime == currentTime) {
                            playBackSetBufferTimes++;
                            if (playBackSetBufferTimes > MAX_SET_BUFFER_TIME) {
                                Log.d(TAG, "lastPlayBackTime == currentTime");
                                mPlayerListener.onVideoBufferStart(1, 1, 2);
                            }
                        } else {
                            if (playBackSetBufferTimes > MAX_SET_BUFFER_TIME) {
                                Log.d(TAG, "lastPlayBackTime != currentTime");
                                mPlayerListener.onVideoBufferEnd(2);
                            }
                            playBackSetBufferTimes = 0;
                        }
                        lastPlayBackTime = (int) currentTime;
                    }
                    // Example: a current time of 30000 with a total of 120000 gives progress 25.
                    // No update is sent while the load state is 2.
                    if (currentTime >= 0 && totalTime > 0 && getVideoLoadState() != 2) {
                        double progress = (currentTime / (double) totalTime) * 100;
                        mPlayerListener.onVideoUpdateCurrentTime((int) currentTime);
                        mPlayerListener.onVideoUpdateProgress((int) progress);
                    }
                }
            }
            // Rescheduled outside every check, so the loop keeps going while the player is idle or
            // the seek bar is being dragged.
            mRefreshProgressHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Passes the video engine's events to the player listener. Three of them also change the UI
     * directly: a size change adjusts the view, onPrepared enables the seek bar, and completion
     * sets progress and time back to 0.
     */
    private final VideoEngineSimpleCallback mVideoSimpleCallback = new VideoEngineSimpleCallback() {
        @Override
        public void onPlaybackStateChanged(final TTVideoEngine engine, final int stateValue) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoStateChanged(stateValue);
            }
        }

        @Override
        public void onLoadStateChanged(final TTVideoEngine engine, final int stateValue) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoLoadStateChanged(stateValue);
            }
        }

        @Override
        public void onVideoSizeChanged(final TTVideoEngine engine, final int width, final int height) {
            Log.d(TAG, "onVideoSizeChanged: " + width + "-" + height);
            if (null != mPlayerListener) {
                mPlayerListener.onVideoSizeChanged(width, height);
            }
            if (null != mPortraitPlayerView) {
                mPortraitPlayerView.adjustSizeChange(width, height);
            }
        }

        @Override
        public void onBufferingUpdate(final TTVideoEngine engine, final int percent) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoBufferingUpdate(percent);
            }
        }

        @Override
        public void onPrepare(final TTVideoEngine engine) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoPrepare();
            }
        }

        @Override
        public void onPrepared(final TTVideoEngine engine) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoPrepared();
            }
            if (null != mPortraitPlayerView) {
                mPortraitPlayerView.getSeekBar().setEnabled(true);
            }
        }

        @Override
        public void onVideoStatusException(final int status) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoStatusException(status);
            }
        }

        @Override
        public void onRenderStart(final TTVideoEngine engine) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoRenderStart();
            }
        }

        @Override
        public void onStreamChanged(final TTVideoEngine engine, final int type) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoStreamChanged(type);
            }
        }

        @Override
        public void onCompletion(final TTVideoEngine engine) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoCompletion();
                mPlayerListener.onVideoUpdateProgress(0);
                mPlayerListener.onVideoUpdateCurrentTime(0);
            }
        }

        @Override
        public void onError(final com.ss.ttvideoengine.utils.Error error) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoError(error);
            }
        }

        @Override
        public void onABRPredictBitrate(final int mediaType, final int bitrate) {

        }

        @Override
        public void onSARChanged(final int num, final int den) {

        }

        // The engine's own buffer events use the same listener methods as the stall detection in
        // the progress loop.
        @Override
        public void onBufferEnd(final int resultBufferTimes) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoBufferEnd(resultBufferTimes);
            }

        }

        @Override
        public void onBufferStart(final int key, final int resultBufferAfterFirstVideoFrame, final int action) {
            if (null != mPlayerListener) {
                mPlayerListener.onVideoBufferStart(key, resultBufferAfterFirstVideoFrame, action);
            }
        }

        @Override
        public void onVideoStreamBitrateChanged(final Resolution resolution, final int bitrate) {
        }

        @Override
        public void onVideoURLRouteFailed(com.ss.ttvideoengine.utils.Error error, String url) {

        }
    };

    /**
     * Created in the constructor and given to each live player that setUpLivePlayer builds.
     */
    private final LiveListener mLiveListener;

    /**
     * Builds a new engine on every call, after the log and MDL setup. It applies the stored
     * default parameters, the callback and the layout mode from CustomSettings. The same layout
     * setting is also given to the live player.
     */
    public void setUpVideoPlayer() {
        Log.d(TAG, "setUpVideoPlayer");
        TTVideoEngineLog.turnOn(1, 1);
        MDLUtil.initMDL(mContext);
        mTTVideoEngine = new TTVideoEngine(mContext, 0);
        mTTVideoEngine.setIntOption(3, 1);
        mTTVideoEngine.setIntOption(160, 1);
        mTTVideoEngine.setIntOption(21, 1);
        mTTVideoEngine.setVideoEngineSimpleCallback(mVideoSimpleCallback);
        mTTVideoEngine.setPlaybackParams(mVideoParam);
        mTTVideoEngine.setIntOption(4, CustomSettings.Holder.mSettings.getPortraitPlayerLayoutMode());
    }

    /**
     * Builds the live player from the application context, with a retry timeout of 3 and the
     * shared live listener attached.
     */
    public void setUpLivePlayer() {
        Log.d(TAG, "setUpLivePlayer");
        mLivePlayer = LivePlayerBuilder
                .newBuilder(mContext.getApplicationContext())
                .setRetryTimeout(3)
                .setProjectKey("Xigua-Android")
                .setNetworkClient(new ByteLiveHttpClient())
                .setForceHttpDns(false)
                .setForceTTNetHttpDns(false)
                .setPlayerType(1)
                .setListener(mLiveListener).build();
        mLivePlayer.setIntOption(4, CustomSettings.Holder.mSettings.getPortraitPlayerLayoutMode());
    }

    /**
     * The first entry whose "Size" equals size is used, and the match is case-sensitive. If
     * nothing matches, nothing changes. A match switches to live mode, sets the three stream URLs,
     * attaches the surface if one is there and resets the view. mLivePlayer must exist before this
     * is called.
     */
    public void setPortraitLiveUrls(JSONArray urls, String size) {
        for (int i = 0; i < urls.length(); i++) {
            JSONObject streamData = urls.optJSONObject(i);
            String sizeOption = streamData.optString("Size");
            if (sizeOption.equals(size)) {
                final TextureView textureView = mPortraitPlayerView.getTextureView();
                // The texture view is hidden only while a video engine is still held.
                if (null != mTTVideoEngine) {
                    textureView.setVisibility(View.GONE);
                }
                setIsLive(true);
                mLivePlayer.setPlayURLs(resolveURL(streamData));
                if (textureView.isAvailable()) {
                    mLivePlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
                }
                mPortraitPlayerView.reset();
                break;
            }
        }
    }

    /**
     * Removes "Url" and "BackupUrl" from the given object itself, so the caller's array element
     * changes. The keys left over, such as "Size", are sent as the sdkParams string.
     */
    private LiveURL[] resolveURL(JSONObject json) {
        JSONObject urls = json.optJSONObject("Url");
        JSONObject backupUrls = json.optJSONObject("BackupUrl");
        json.remove("Url");
        json.remove("BackupUrl");
        return toLiveUrls(urls, backupUrls, json.toString());
    }

    private LiveURL[] toLiveUrls(JSONObject urls, JSONObject backupUrls, String sdkParams) {
        LiveURL[] liveURLS = new LiveURL[3];
        liveURLS[0] = new LiveURL(
                "http:" + urls.optString("FlvUrl"),
                null == backupUrls ? null : "http:" + backupUrls.optString("FlvUrl"), sdkParams);
        liveURLS[1] = new LiveURL(
                "http:" + urls.optString("HlsUrl"),
                null == backupUrls ? null : "http:" + backupUrls.optString("HlsUrl"), sdkParams);
        liveURLS[2] = new LiveURL(
                "http:" + urls.optString("RtmpUrl"),
                null == backupUrls ? null : "http:" + backupUrls.optString("RtmpUrl"), sdkParams);
        return liveURLS;
    }

    public PortraitPlayerView getPortraitPlayerView() {
        return mPortraitPlayerView;
    }

    public PortraitPlayerModel getPortraitPlayerModel() {
        return mPortraitPlayerModel;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public boolean isEnd() {
        return mIsEnd;
    }

    /**
     * Setting true clears the other two flags, while setting false clears only this one. For
     * example, setIsVideo(true) after setIsLive(true) leaves only the video flag true.
     */
    public void setIsVideo(boolean isVideo) {
        if (isVideo) {
            mIsEnd = false;
            mIsLive = false;
        }
        mIsVideo = isVideo;
    }

    public void setIsLive(boolean isLive) {
        if (isLive) {
            mIsEnd = false;
            mIsVideo = false;
        }
        mIsLive = isLive;
    }

    public void setIsEnd(boolean isEnd) {
        if (isEnd) {
            mIsVideo = false;
            mIsLive = false;
        }
        mIsEnd = isEnd;
    }

    /**
     * Unregisters from the old bus before registering on the new one, which must not be null, so
     * this object is never registered twice. The new bus is then passed on to the listener and the
     * speed model.
     */
    public void setEventBus(EventBus eventBus) {
        if (null != mEventBus && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        mEventBus = eventBus;
        mEventBus.register(this);
        if (null != mPlayerListener) {
            mPlayerListener.setEventBus(eventBus);
        }
        if (null != mSpeedModel) {
            mSpeedModel.setEventBus(eventBus);
        }
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Takes a View visibility constant and applies it to the main TextureView.
     */
    public void setSurfaceVisibility(final int visibility) {
        if (null != mPortraitPlayerView) {
            final TextureView textureView = mPortraitPlayerView.getTextureView();
            textureView.setVisibility(visibility);
        }
    }

    /**
     * The listener keeps its own copy, so the id must be set through this method.
     */
    public void setActivityId(long activityId) {
        mActivityId = activityId;
        mPlayerListener.setActivityId(mActivityId);
    }

    /**
     * Uses the live player that exists at the time of the call. A live player built later does not
     * get this surface. If the view already has a surface, it is attached at once. Otherwise it is
     * attached when the listener reports it available.
     */
    public void setVideoSurface(final TextureView textureView, final FloatView.TextureUpdateListener textureUpdateListener) {
        final ILivePlayer videoLiveManager = mLivePlayer;
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (null != videoLiveManager) {
                    // The surface holder is cleared before the new Surface is set, here and in the
                    // branch for a view that is already available.
                    videoLiveManager.setSurfaceHolder(null);
                    videoLiveManager.setSurface(new Surface(surface));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                if (null != textureUpdateListener) {
                    textureUpdateListener.onSurfaceTextureUpdated();
                }
                // The listener removes itself after the first frame update, so the callback fires
                // once and later surface events on this view go unhandled.
                textureView.setSurfaceTextureListener(null);
            }
        });
        if (textureView.isAvailable() && null != videoLiveManager) {
            videoLiveManager.setSurfaceHolder(null);
            videoLiveManager.setSurface(new Surface(textureView.getSurfaceTexture()));
        }
    }

    public PortraitPlayerListener getPlayerListener() {
        return mPlayerListener;
    }

    public ILivePlayer getLivePlayer() {
        return mLivePlayer;
    }

    /**
     * Applied only to the current engine and not stored, so an engine built later does not loop
     * until this is called again.
     */
    public void setLooping(final boolean isLoop) {
        if (null != mTTVideoEngine) {
            mTTVideoEngine.setLooping(isLoop);
        }
    }
}
