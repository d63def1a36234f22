/*
 * Wraps a bound player layout and drives two playback engines behind one set of controls: a video
 * engine for on-demand or replay content and a live player for streams. The mIsVideo flag picks
 * which engine play, pause, surface attachment and the resolution calls go to, and each engine is
 * created lazily on the first play() if it does not exist yet. Live sources go through
 * setLiveUrls, which builds an ordered resolution-to-URL map, while video sources go through
 * setVideo with a vid and a JSON auth blob. A handler polls the video engine once a second to push
 * time and progress to FusionPlayerListener and to infer buffering. Play and pause state is posted
 * on an EventBus, which must be supplied through setEventBus.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.Auther;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPlayerLayoutBinding;
import com.bytedance.live.sdk.liveplayer.LiveListener;
import com.bytedance.live.sdk.player.listener.FusionPlayerListener;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.view.CornerViewOutlineProvider;
import com.bytedance.live.sdk.player.view.FloatView;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.view.RoundTextView;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.MDLUtil;
import com.pandora.live.player.LivePlayerBuilder;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineSimpleCallback;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.ILivePlayer;
import com.ss.videoarch.liveplayer.medialoader.MediaLoaderWrapper;
import com.ss.videoarch.liveplayer.model.LiveURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FusionPlayer implements LanguageManager.LanguageManagerListener {
    private static final String TAG = "FusionPlayer";

    /**
     * Handed on to the player listener by setActivityId; nothing else in this class reads it.
     */
    public long mActivityId;

    private final Context mContext;
    private final TvuPlayerLayoutBinding mBinding;
    public final PlayerView mPlayerView;
    /**
     * Kept here, apart from the binding, so that setEventBus can pass the bus to it.
     */
    private SettingSpeedModel mSpeedModel;


    /**
     * Default playback params, applied only once when setUpVideoPlayer creates the engine;
     * setVideoSpeed builds a fresh object each time instead.
     */
    private final PlaybackParams mVideoParam = new PlaybackParams();
    private EventBus mEventBus;
    /**
     * Kept mutually exclusive by setIsVideo, setIsLive and setIsEnd: setting one to true clears
     * the other two. onStatusChange writes mIsVideo directly and leaves the other two flags as
     * they are.
     */
    private boolean mIsVideo, mIsLive, mIsEnd;
    /**
     * Key into mResolutionsMap for the live URLs now in use; starts as the map's first key,
     * "auto".
     */
    private String mCurLiveResolution;
    /**
     * LinkedHashMap so that iteration order matches insertion order, which keeps "auto" first for
     * both getLiveResolutions and the initial pick in setLiveUrls.
     */
    private LinkedHashMap<String, LiveURL[]> mResolutionsMap;
    private TTVideoEngine mTTVideoEngine;
    private ILivePlayer mLivePlayer;
    private FusionPlayerListener mPlayerListener;
    private final FusionPlayerModel mPlayerModel;
    /**
     * While true, the once-a-second refresh skips progress updates so it does not fight the user
     * dragging the seek bar.
     */
    private boolean mIsSeekBarTouched;

    /**
     * 播放器控制。
     * 目前功能：
     * 1. 播放点播或回放；
     * 2. 播放直播；
     * 3. 控制倍速；
     * 4. 设置清晰度。
     * @param context
     * @param playerView
     */
    public FusionPlayer(Context context, PlayerView playerView) {
        // The field initialisers for the refresh handler and runnable have already run, so posting
        // the refresh task further down is valid. mContext must be set before setUpPlayer, which
        // loads the loading animation with it, and mLiveListener must exist before setUpLivePlayer
        // hands it to the builder.
        mBinding = DataBindingUtil.bind(playerView);
        mBinding.innerPlayerView.setVisibility(View.VISIBLE);
        mPlayerView = playerView;
        mPlayerModel = new FusionPlayerModel(this);
        mPlayerListener = new FusionPlayerListener(this,mPlayerModel);
        mBinding.setPlayerModel(mPlayerModel);
        mSpeedModel = new SettingSpeedModel(this);
        mBinding.setSpeedModel(mSpeedModel);
        mBinding.setResolutionModel(new SettingResolutionModel(this));
        mBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        // Starts the one-second progress poll. It keeps re-posting itself until release() removes
        // it.
        mRefreshProgressHandler.postDelayed(mRefreshProgressRunnable, 1000);
        mContext = context;
        mLiveListener = new LiveListener(mContext, mPlayerListener);
        setUpPlayer();
        Auther.preapre(mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper msg) {
        switch (msg.mCode) {
            case LOST_AUDIO_PAUSE:
                pause();
                if (mPlayerModel != null) {
                    mPlayerModel.setIsPlaying(false);
                }
                break;
        }
    }

    private void setUpPlayer() {
        // loading
        ImageView loadingImg = mBinding.loadingProgressBar;
        // A custom loading drawable replaces the layout's default only when one is configured. The
        // spin animation below runs either way.
        Drawable loadingDrawable = CustomSettings.Holder.mSettings.getLoadingDrawable();
        if (loadingDrawable != null) {
            loadingImg.setImageDrawable(loadingDrawable);
        }
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tvu_loading_repeat);
        // Infinite repeat with a linear interpolator gives a constant-speed spinner with no easing
        // at each turn.
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setInterpolator(new LinearInterpolator());
        loadingImg.startAnimation(operatingAnim);


        // NetworkChange
        RoundTextView rtv = mBinding.tvuNetworkChange.networkChangeBtn;
        // A colour of 0 means none was configured, so the layout's own background is kept. The
        // radius is always applied.
        int btnBackGround = CustomSettings.Holder.mSettings.getRetryBtnBackgroundColor();
        float btnRadius = CustomSettings.Holder.mSettings.getLandscapeRetryBtnCornerRadius();
        if (btnBackGround != 0) {
            rtv.setBackGroundColor(btnBackGround);
        }
        rtv.setRadius(btnRadius);


        // bottomBar
        GradientDrawable background = (GradientDrawable) mBinding.bottomBar.getRoot().getBackground();
        // The cast assumes the bottom bar's layout background is a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        background.setCornerRadius(CustomSettings.Holder.mSettings.getPlayerCorner());
        // Both seek bars stay disabled until the video engine reports onPrepared, which enables
        // them again.
        mBinding.bottomBar.progressBar.setEnabled(false);
        mBinding.simpleBottomBar.simpleProgressBar.setEnabled(false);


        // PlayerView
        TextureView textureView = mPlayerView.getTextureView();
        // Clipping the texture view to a rounded outline gives the video the same corner radius as
        // the bottom bar.
        textureView.setOutlineProvider(new CornerViewOutlineProvider(CustomSettings.Holder.mSettings.getPlayerCorner()));
        textureView.setClipToOutline(true);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureAvailable");
                // A surface that becomes available after a source was set is attached to whichever
                // engine the current mode selects. If that engine does not exist yet, nothing is
                // attached here.
                if (mIsVideo) {
                    if (mTTVideoEngine != null) {
                        mTTVideoEngine.setSurface(new Surface(surfaceTexture));
                    }
                } else {
                    if (mLivePlayer != null) {
                        mLivePlayer.setSurface(new Surface(surfaceTexture));
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureSizeChanged");
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                Log.d(TAG, "onSurfaceTextureDestroyed");
                // Returning true lets the TextureView release the SurfaceTexture itself once it is
                // destroyed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

            }
        });
    }

    public void setVideo(String vid, String auth) {
        // Switches to video mode first, which also clears the live and end flags, so even the
        // failure paths below leave the player in video mode.
        setIsVideo(true);
        if (!TextUtils.isEmpty(vid)) {
            try {
                // auth must be a JSON object string. Only its PlayAuthToken field is read; a
                // missing field yields an empty string, which takes the stopPlaying branch.
                JSONObject json= new JSONObject(auth);
                String authToken = json.optString("PlayAuthToken");
                Log.d(TAG, "Vid " + vid);
                // Logs only whether a token is present, never its value.
                Log.d(TAG, "PlayAuthToken " + (TextUtils.isEmpty(authToken) ? "empty" : "present"));
                if (!TextUtils.isEmpty(authToken)) {
                    // Expects mTTVideoEngine to exist already, for example from setUpVideoPlayer
                    // or an earlier play(), because it is used here without a null check.
                    mTTVideoEngine.setVideoID(vid);
                    Auther.setPlayAuthToken(mTTVideoEngine, authToken);
                    TextureView textureView = mPlayerView.getTextureView();
                    // If the texture is not ready yet, the surface listener set in setUpPlayer
                    // attaches it later when onSurfaceTextureAvailable fires.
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
            // An empty vid stops both engines and shows the cover image in place of video.
            stopPlaying();
            mPlayerModel.setCoverImageShow(true);
        }
    }

    public String[] getLiveResolutions() {
        // Needs mResolutionsMap from setLiveUrls. Keys come back in insertion order, for example
        // {"auto", "sd"}. Returns null in video mode.
        if (!mIsVideo) {
            Set<String> set = mResolutionsMap.keySet();
            String[] resolutions = new String[set.size()];
            return set.toArray(resolutions);
        }
        return null;
    }

    public void play() {
        Log.d(TAG, "play()");
        if (mPlayerListener != null) {
            // The delayed loading indicator is scheduled before playback starts; pause() and
            // stopPlaying() cancel it.
            mPlayerListener.postDelayLoading();
        }
        if (mIsVideo) {
            if (mTTVideoEngine == null) {
                // Lazy creation: after stopPlaying() sets the engines to null, the next play()
                // builds a fresh one for the current mode.
                setUpVideoPlayer();
            }
            mTTVideoEngine.play();
        } else {
            if (mLivePlayer == null) {
                setUpLivePlayer();
            }
            mLivePlayer.play();
        }
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.PLAY_OR_PAUSE, true));
        }
    }

    /**
     * In live mode there is no pause, so the live player is stopped; resuming goes through play()
     * or refreshLive(). Observers get PLAY_OR_PAUSE false.
     */
    public void pause() {
        Log.d(TAG, "pause()");
        if (mIsVideo) {
            if (mTTVideoEngine != null) {
                mTTVideoEngine.pause();
            }
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.stop();
            }
        }
        if (mPlayerListener != null) {
            mPlayerListener.removeDelayLoading();
        }
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.PLAY_OR_PAUSE, false));
        }
    }

    public void stopPlaying() {
        // Stops and releases both engines whatever the mode, then sets them to null so the next
        // play() recreates them. The texture is hidden and the seek bar disabled until playback is
        // set up again.
        Log.d(TAG, "stopPlaying()");
        if (mLivePlayer != null) {
            mLivePlayer.stop();
            mLivePlayer.release();
            mLivePlayer = null;
            Log.d(TAG, "mLivePlayer release");
        }
        if (mTTVideoEngine != null) {
            mTTVideoEngine.stop();
            mTTVideoEngine.release();
            mTTVideoEngine = null;
            Log.d(TAG, "mTTVideoEngine release");
        }
        if (mPlayerView != null) {
            mPlayerListener.removeDelayLoading();
            mPlayerView.getTextureView().setVisibility(View.GONE);
            mPlayerView.getSeekBar().setEnabled(false);
        }
    }

    /**
     * A quieter pause: it acts on whichever engines exist regardless of mode, and unlike pause()
     * it neither cancels the loading indicator nor posts an event.
     */
    public void pausePlaying() {
        if (mLivePlayer != null) {
            mLivePlayer.stop();
        }
        if (mTTVideoEngine != null) {
            mTTVideoEngine.pause();
        }
    }

    public void release() {
        // Final teardown. The engines are released but the fields are not set to null, so this
        // object should not be played again afterwards. The EventBus is unregistered and the
        // progress poll is stopped.
        Log.d(TAG, "release()");
        MediaLoaderWrapper.getDataLoader().setLogService(null);
        if (mTTVideoEngine != null) {
            mTTVideoEngine.release();
        }
        if (mLivePlayer != null) {
            mLivePlayer.release();
        }
        if (mEventBus != null) {
            if (mEventBus.isRegistered(this)) {
                mEventBus.unregister(this);
            }
        }
        mRefreshProgressHandler.removeCallbacks(mRefreshProgressRunnable);
    }

    public void refreshLive() {
        Log.d(TAG, "refreshLive()");
        // Re-applies the URLs of the current live resolution and plays them again. It needs
        // setLiveUrls to have filled the map and a live player to exist.
        if (!mIsVideo) {
            if (mPlayerListener != null) {
                mPlayerListener.postDelayLoading();
            }
            mLivePlayer.setPlayURLs(mResolutionsMap.get(mCurLiveResolution));
            mLivePlayer.play();
        }
    }

    public boolean isPlaying() {
        if (mIsVideo) {
            // State 1 is the value the refresh task treats as playing; a missing engine counts as
            // not playing.
            return mTTVideoEngine != null && 1 == mTTVideoEngine.getPlaybackState();
        } else {
            return mLivePlayer != null && mLivePlayer.isPlaying();
        }
    }

    public int getCurrentPlaybackTime() {
        // -1 with no engine. The refresh task's currentTime >= 0 check relies on this sentinel.
        return  mTTVideoEngine != null ? mTTVideoEngine.getCurrentPlaybackTime() : -1;
    }

    public int getDuration() {
        // Always 0 outside video mode; in video mode the engine must exist.
        return mIsVideo ? mTTVideoEngine.getDuration() : 0;
    }

    public int getVideoState() {
        return mTTVideoEngine != null ? mTTVideoEngine.getPlaybackState() : -1;
    }

    public int getVideoLoadState() {
        // No null check: callers must make sure the engine exists. The refresh task does this
        // through its getVideoState check.
        return mTTVideoEngine.getLoadState();
    }

    public void seekTo(int msec, SeekCompletionListener listener) {
        Log.d(TAG, "seekTo " + msec);
        // The seek is dropped silently when there is no engine, and the listener is then never
        // called.
        if (mTTVideoEngine != null) {
            mTTVideoEngine.seekTo(msec, listener);
        }
    }

    public void setIsSeekBarTouched(boolean touched) {
        mIsSeekBarTouched = touched;
    }

    public boolean getIsSeekBarTouched() {
        return mIsSeekBarTouched;
    }

    /**
     * Number of ticks in a row the position may stay unchanged before it counts as buffering.
     */
    private final int MAX_SET_BUFFER_TIME = 3;
    private int playBackSetBufferTimes;
    private int lastPlayBackTime;
    private final Handler mRefreshProgressHandler = new Handler();
    /**
     * Runs once a second on the handler's thread. Progress and buffering are computed only while
     * the video state is 1 (playing) and the user is not dragging the seek bar.
     */
    private final Runnable mRefreshProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // if current state is "PLAYSTATE", refresh the UI
            if (getVideoState() == 1 && !getIsSeekBarTouched()) {
                // getVideoState returns -1 without an engine, so the engine calls below only run
                // when one exists.
                int currentTime = getCurrentPlaybackTime();
                int duration = getDuration();

                // a position that stays unchanged over several ticks is reported as buffering
                if (currentTime > 0) {
                    // Trace at one tick per second with the position stuck at 5000 ms: tick one
                    // records 5000 and resets the counter, ticks two to four raise it to 3, and
                    // tick five reaches 4, which is above 3, so buffer start is reported. It is
                    // reported again on every later stalled tick.
                    if (lastPlayBackTime == currentTime) {
                        playBackSetBufferTimes++;
                        if (playBackSetBufferTimes > MAX_SET_BUFFER_TIME) {
                            Log.d(TAG, "lastPlayBackTime == currentTime");
                            mPlayerListener.onVideoBufferStart(1, 1, 2);
                        }
                    } else {
                        // Buffer end is reported only if a buffer start was reported earlier,
                        // meaning the counter had passed the limit, so short stalls stay silent.
                        if (playBackSetBufferTimes > MAX_SET_BUFFER_TIME) {
                            Log.d(TAG, "lastPlayBackTime != currentTime");
                            mPlayerListener.onVideoBufferEnd(2);
                        }
                        playBackSetBufferTimes = 0;
                    }
                    lastPlayBackTime = currentTime;
                }

                // Load state 2 blocks updates, as does an unknown duration of 0, which also avoids
                // dividing by zero. Example: 30000 ms of 120000 ms gives 25.0, cast to progress
                // 25.
                if (currentTime >= 0 && duration > 0 && getVideoLoadState() != 2) {
                    double progress = ((double)currentTime) / duration * 100;
                    mPlayerListener.onVideoUpdateCurrentTime(currentTime);
                    mPlayerListener.onVideoUpdateProgress((int)progress);

                }
            }
            // Re-posts itself on every tick, even when nothing was updated, so polling continues
            // until release() removes it.
            mRefreshProgressHandler.postDelayed(this, 1000);
        }
    };

    public void setVideoSpeed(float speed) {
        if (mTTVideoEngine != null) {
            // A new PlaybackParams is built each call, so only the speed is set; mVideoParam is
            // left unchanged.
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            mTTVideoEngine.setPlaybackParams(params);
        }
    }

    public void setVideoResolution(String resolution) {
        if (mIsVideo) {
            // Matches on the Resolution's toString(), the same strings getVideoResolutions
            // returns, so a value taken from that list maps back exactly. An unknown string only
            // logs an error and keeps the current resolution.
            for (Resolution res : mTTVideoEngine.supportedResolutionTypes()) {
                if (res.toString().equals(resolution)) {
                    mTTVideoEngine.configResolution(res);
                    Log.d(TAG, "setVideoResolution " + resolution);
                    return;
                }
            }
            Log.e(TAG, "setVideoResolution failed");
        }
    }

    public String[] getVideoResolutions() {
        if (mIsVideo && mTTVideoEngine != null) {
            ArrayList<String> resolution = new ArrayList<>();
            for (Resolution res : mTTVideoEngine.supportedResolutionTypes()) {
                resolution.add(res.toString());
            }
            return resolution.toArray(new String[0]);
        }
        return null;
    }

    public String getCurVideoResolution() {
        if (mIsVideo && mTTVideoEngine != null) {
            return mTTVideoEngine.getCurrentResolution().toString();
        }
        return null;
    }

    /**
     * Dispatches on mIsVideo: the engine's resolution in video mode, otherwise the key chosen in
     * the live map.
     */
    public String getCurrentResolution() {
        if (mIsVideo) {
            return getCurVideoResolution();
        }
        return getCurLiveResolution();
    }

    public String[] getResolutions() {
        if (mIsVideo) {
            return getVideoResolutions();
        }
        return getLiveResolutions();
    }

    /**
     * In live mode an unknown resolution or one with no URLs is ignored by setCurLiveResolution.
     */
    public void setResolution(String resolution) {
        if (mIsVideo) {
            setVideoResolution(resolution);
        } else {
            setCurLiveResolution(resolution);
        }
    }

    public void onStatusChange(FusionPlayerModel.PlayStatus newStatus) {
        // Any status other than LIVE is treated as video content.
        mIsVideo = (newStatus != FusionPlayerModel.PlayStatus.LIVE);
    }

    public void setUpVideoPlayer() {
        Log.d(TAG, "setUpVideoPlayer");
        // Logging and the media data loader are set up before the engine is created. The int
        // options below are passed through as given.
        TTVideoEngineLog.turnOn(1, 1);
        MDLUtil.initMDL(mContext);
        mTTVideoEngine = new TTVideoEngine(mContext, 0);
        mTTVideoEngine.setIntOption(3, 1);
        mTTVideoEngine.setIntOption(160, 1);
        mTTVideoEngine.setIntOption(21, 1);
        mTTVideoEngine.setVideoEngineSimpleCallback(mVideoSimpleCallback);
        // Shares the default params object and turns looping on, so on-demand content restarts
        // after it ends unless setLooping(false) is called.
        mTTVideoEngine.setPlaybackParams(mVideoParam);
        mTTVideoEngine.setLooping(true);
    }

    public void setUpLivePlayer() {
        Log.d(TAG, "setUpLivePlayer");
        // Uses the application context so the player does not hold on to an Activity, and routes
        // all player events to mLiveListener.
        mLivePlayer = LivePlayerBuilder.newBuilder(mContext.getApplicationContext()).setRetryTimeout(3).setProjectKey("Xigua-Android").setNetworkClient(new ByteLiveHttpClient()).setForceHttpDns(false).setForceTTNetHttpDns(false).setPlayerType(1).setListener(mLiveListener).build();
        // The layout mode comes from the custom settings and is applied as an int option right
        // after the player is built.
        mLivePlayer.setIntOption(4, CustomSettings.Holder.mSettings.getPlayerLayoutMode());
    }

    /**
     * Built in the constructor around mPlayerListener, so live and video events reach the same
     * listener.
     */
    private final ILiveListener mLiveListener;

    private LiveURL[] toLiveUrls(JSONObject urls, JSONObject backUpUrls, String sdkParams) {
        // Always three entries in the order FLV, HLS, RTMP. Each gets the "http:" prefix; a
        // missing key yields just "http:". The backup URL is null for every entry when there is no
        // backup object, and the remaining JSON fields are passed on as sdkParams.
        LiveURL[] liveURLS = new LiveURL[3];
        liveURLS[0] = new LiveURL("http:" + urls.optString("FlvUrl"), backUpUrls != null ? "http:" + backUpUrls.optString("FlvUrl") : null, sdkParams);
        liveURLS[1] = new LiveURL("http:" + urls.optString("HlsUrl"), backUpUrls != null ? "http:" + backUpUrls.optString("HlsUrl") : null, sdkParams);
        liveURLS[2] = new LiveURL("http:" + urls.optString("RtmpUrl"), backUpUrls != null ? "http:" + backUpUrls.optString("RtmpUrl") : null, sdkParams);
        return liveURLS;
    }

    public String getCurLiveResolution() {
        return mCurLiveResolution;
    }

    public void setCurLiveResolution(String curLiveResolution) {
        // Only a key that has a non-empty URL array is accepted. Otherwise mCurLiveResolution and
        // the player's URLs are left unchanged. Needs a live player to exist.
        LiveURL[] liveURLS = mResolutionsMap.get(curLiveResolution);
        if (liveURLS != null && liveURLS.length > 0) {
            mCurLiveResolution = curLiveResolution;
            mLivePlayer.setPlayURLs(liveURLS);
            Log.d(TAG, "setCurLiveResolution " + mCurLiveResolution);
        }
    }

    /**
     * Mostly forwards engine events to mPlayerListener. A few also update the view, such as seek
     * bar enabling and video sizing. Overrides with empty bodies ignore those events.
     */
    private final VideoEngineSimpleCallback mVideoSimpleCallback = new VideoEngineSimpleCallback() {

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int state) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoStateChanged(state);
            }
        }

        @Override
        public void onLoadStateChanged(TTVideoEngine engine, int state) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoLoadStateChanged(state);
            }
        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine engine, int video_width, int video_height) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoSizeChanged(video_width, video_height);
            }
            // The view's size is updated whether or not a listener is present.
            mPlayerView.setVideoSize(video_width, video_height);
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int percent) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoBufferingUpdate(percent);
            }
        }

        @Override
        public void onSARChanged(int num, int den) {

        }

        @Override
        public void onPrepare(TTVideoEngine engine) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoPrepare();
            }
        }

        @Override
        public void onPrepared(TTVideoEngine engine) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoPrepared();
            }
            // Enables again both seek bars that setUpPlayer and stopPlaying disabled. The view is
            // sized from the prepared engine's dimensions.
            mPlayerView.getSeekBar().setEnabled(true);
            mPlayerView.getSimpleSeekBar().setEnabled(true);
            mPlayerView.setVideoSize(engine.getVideoWidth(), engine.getVideoHeight());
        }

        @Override
        public void onRenderStart(TTVideoEngine engine) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoRenderStart();
            }
        }

        @Override
        public void onStreamChanged(TTVideoEngine engine, int type) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoStreamChanged(type);
            }
        }

        @Override
        public void onCompletion(TTVideoEngine engine) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoCompletion();
            }
            // Resets the progress display and current time to zero once playback completes.
            mPlayerListener.onVideoUpdateProgress(0);
            mPlayerListener.onVideoUpdateCurrentTime(0);
        }

        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoError(error);
            }
        }

        @Override
        public void onVideoURLRouteFailed(com.ss.ttvideoengine.utils.Error error, String s) {

        }

        @Override
        public void onVideoStreamBitrateChanged(Resolution res, int type) {

        }

        @Override
        public void onABRPredictBitrate(int type, int bitrate) {

        }

        @Override
        public void onVideoStatusException(int status) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoStatusException(status);
            }
        }

        @Override
        public void onBufferEnd(int status) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoBufferEnd(status);
            }
        }

        @Override
        public void onBufferStart(int status, int selfPlay, int asyncInit) {
            if (mPlayerListener != null) {
                mPlayerListener.onVideoBufferStart(status, selfPlay, asyncInit);
            }
        }

    };

    // live
    public void setLiveUrls(JSONArray urls, List<String> allowedSizes) {
        // Needs mLivePlayer created by setUpLivePlayer and a non-empty allowedSizes list. The
        // first allowed size becomes the "auto" entry. Example: allowedSizes ["origin", "sd"]
        // gives the map {auto: origin URLs, sd: sd URLs}, and playback starts on "auto". The
        // resolution picker is shown only when more than one size is allowed.
        Log.d(TAG, "setLiveUrls");
        setIsLive(true);
        getSettingResolutionModel().setResolutionVisibility(allowedSizes.size() > 1);
        mResolutionsMap = new LinkedHashMap<>();
        HashMap<String, LiveURL[]> urlMap = new HashMap<>();
        for (int i = 0; i < urls.length(); i++) {
            // Indexes every entry in urls by its Size field. If two entries share a Size, the
            // later one wins.
            urlMap.put(urls.optJSONObject(i).optString("Size"), resolveURL(urls.optJSONObject(i)));
        }
        mResolutionsMap.put("auto", urlMap.get(allowedSizes.get(0)));
        for (int i = 1; i < allowedSizes.size(); i++) {
            // A size that has no matching entry in urls is stored with a null value.
            // setCurLiveResolution later refuses to select it.
            mResolutionsMap.put(allowedSizes.get(i), urlMap.get(allowedSizes.get(i)));
        }

        Iterator<Map.Entry<String, LiveURL[]>> iterator = mResolutionsMap.entrySet().iterator();
        Map.Entry<String, LiveURL[]> next = iterator.next();
        // The first entry, "auto", becomes both the active URLs and the current resolution.
        mLivePlayer.setPlayURLs(next.getValue());
        mCurLiveResolution = next.getKey();

        TextureView textureView = mPlayerView.getTextureView();
        // Attaches the surface now if it is already ready; otherwise the listener from setUpPlayer
        // attaches it once it becomes available.
        if (textureView.isAvailable()) {
            mLivePlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
        }
        mPlayerView.reset();
    }


    private LiveURL[] resolveURL(JSONObject mainObj) {
        // Changes the caller's JSON object: Url and BackupUrl are removed, so the remaining fields
        // become the sdkParams string handed to every LiveURL.
        JSONObject urls = mainObj.optJSONObject("Url");
        JSONObject backupUrl = mainObj.optJSONObject("BackupUrl");
        mainObj.remove("Url");
        mainObj.remove("BackupUrl");
        return toLiveUrls(urls, backupUrl, mainObj.toString());
    }

    private void parseResolution(HashMap<String, LiveURL[]> urlMap, String size) {
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    public FusionPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public SettingSpeedModel getSettingSpeedModel() {
        // Read back from the binding, where the constructor stored the speed model.
        return mBinding.getSpeedModel();
    }

    public SettingResolutionModel getSettingResolutionModel() {
        return mBinding.getResolutionModel();
    }

    public void setLanguageModel(final LanguageModel languageModel) {
        mBinding.setLanguageModel(languageModel);
    }

    public int getCurrentOrientation() {
        // Returns the configuration's orientation. The fallback is used only when the context is
        // null.
        if(this.mContext != null) {
            return this.mContext.getResources().getConfiguration().orientation;
        }
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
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

    public void setIsVideo(boolean mIsVideo) {
        // Setting true clears the live and end flags. Setting false clears only mIsVideo, so all
        // three flags can end up false.
        if (mIsVideo) {
            mIsEnd = false;
            mIsLive = false;
        }
        this.mIsVideo = mIsVideo;
    }

    public void setIsLive(boolean isLive) {
        if (isLive) {
            this.mIsEnd = false;
            this.mIsVideo = false;
        }
        this.mIsLive = isLive;
    }

    public void setIsEnd(boolean isEnd) {
        if (isEnd) {
            this.mIsVideo = false;
            this.mIsLive = false;
        }
        this.mIsEnd = isEnd;
    }

    public void setLooping(boolean isLooping) {
        // Applies only to the current engine. A newly created engine gets looping turned on again
        // by setUpVideoPlayer.
        if (mTTVideoEngine != null) {
            mTTVideoEngine.setLooping(isLooping);
        }
    }

    public void setEventBus(EventBus bus) {
        // Unregisters from any earlier bus so messages are not handled twice. bus must be non-null
        // because it is registered right away, and it is passed to the model, the listener and the
        // speed model so that all of them post to the same bus.
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        mEventBus = bus;
        mEventBus.register(this);
        mPlayerModel.setEventBus(bus);
        mPlayerListener.setEventBus(bus);
        mSpeedModel.setEventBus(bus);
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public Context getContext() {
        return mContext;
    }

    public void setActivityId(long activityId) {
        mActivityId = activityId;
        mPlayerListener.setActivityId(activityId);
    }

    public FusionPlayerListener getPlayerListener() {
        return mPlayerListener;
    }

    public ILivePlayer getLivePlayer() {
        return mLivePlayer;
    }

    public void setSurfaceVisibility(int visibility) {
        if (mPlayerView != null) {
            mPlayerView.getTextureView().setVisibility(visibility);
        }
    }

    public void setVideoSurface(final TextureView textureView, final FloatView.TextureUpdateListener textureUpdateListener) {
        // Captures the live player that exists at call time. A player created later by
        // stopPlaying() followed by play() is not attached to this view.
        final ILivePlayer videoLiveManager = mLivePlayer;
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
                if (videoLiveManager != null) {
                    // The surface holder is cleared before the surface is set, so the player draws
                    // to this texture.
                    videoLiveManager.setSurfaceHolder(null);
                    videoLiveManager.setSurface(new Surface(surfaceTexture));
                }
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int w, int h) {
            }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                if (textureUpdateListener != null) {
                    textureUpdateListener.onSurfaceTextureUpdated();
                }
                // After the first frame reaches this view, the listener calls the update callback
                // once and then removes itself, so later surface events on this view are not
                // handled.
                textureView.setSurfaceTextureListener(null);
            }
        });

        // Attaches right away when the texture is already ready, because onSurfaceTextureAvailable
        // would not fire in that case.
        if (textureView.isAvailable() && videoLiveManager != null) {
            videoLiveManager.setSurfaceHolder(null);
            videoLiveManager.setSurface(new Surface(textureView.getSurfaceTexture()));
        }
    }

    public void onLanguageChanged(LanguageManager.LANGUAGE language, int val, Properties form) {
        // Passes language changes from the LanguageManager on to the model, which owns the
        // localised UI state.
        mPlayerModel.onLanguageChanged(language, val, form);
    }
}
