/*
 * Keeps the data-binding state for a player screen that shows a live stream, a preview video, a
 * replay or an ended room, and drives a FusionPlayer from that state. setData takes the room JSON
 * and maps its Status field to a PlayStatus. It resets playback when the status changes, copies
 * display fields into bindable properties, then calls initLiveRoomStatus to set up the stream or
 * video for that status. Click handlers from the layout flip flags such as mIsPlaying, mBuffering,
 * mNetworkError and mControlBarVisible, whose setters guard one another. A language change
 * re-picks the per-language parts of "|"-separated texts and replays setData with the last stored
 * JSON, so setData must run before any language change.
 */
package com.bytedance.live.sdk.player.model;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.PageShowState;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.ss.ttvideoengine.SeekCompletionListener;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each setter calls notifyPropertyChanged with its BR id, so bound views refresh one property at a
 * time. onLanguageChanged is the entry point for text updates.
 */
public class FusionPlayerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {


    /**
     * Static, so it is shared by every model in the process: after one model lets setNonWIFI get
     * past its checks, later true calls on any instance are dropped.
     */
    private static boolean mMobileNetHasShow = false;

    /**
     * These Chinese defaults stay in place until onLanguageChanged replaces them with values from
     * the language properties.
     */
    @Bindable
    private String mForceShowText = "预告";
    @Bindable
    private String mEndText = "结束";
    @Bindable
    private boolean mNonWIFI;
    @Bindable
    private String mNonWIFIToastText = "当前处于非Wi-Fi网络，播放将消耗流量";
    @Bindable
    private String mNetErrorTipText = "当前网络不可用，请检查网络连接后重试";
    @Bindable
    private String mNetErrorBtnText = "重 试";
    @Bindable
    private String mRePlayText = "重播";
    /**
     * Picks the slot in "|"-separated multi-language strings. An index past the number of parts
     * falls back to slot 0.
     */
    @Bindable
    private int mCurLanguageIdx;
    @Bindable
    private LanguageManager.LANGUAGE mLanguage;
    @Bindable
    private String mReplayTipText = "点击重新播放";

    public boolean isAudioFocusLoss() {
        return mAudioFocusLoss;
    }

    public void setAudioFocusLoss(boolean pAudioFocusLoss) {
        mAudioFocusLoss = pAudioFocusLoss;
    }

    /**
     * Only stored and read through its accessors in this class.
     */
    private boolean mAudioFocusLoss;

    /**
     * Set true at the end of every setData call that passes its checks. Until then
     * isControlBarVisible reports false whatever mControlBarVisible holds.
     */
    private boolean mPlayerInit;

    public boolean isPlayerInit() {
        return mPlayerInit;
    }

    public void setPlayerInit(boolean pPlayerInit) {
        mPlayerInit = pPlayerInit;
    }

    public boolean isNonWIFI() {
        return mNonWIFI;
    }

    /**
     * Order matters here. If the settings disable the tip, a true request is turned into false and
     * still notified. Next, the one-shot guard drops repeat true requests. Buffering and
     * network-error overlays are cleared before the tip shows, so they never stack with it.
     */
    public void setNonWIFI(boolean pNonWIFI) {
        if (!CustomSettings.Holder.mSettings.isShowNonWiFiToast() && pNonWIFI) {
            mNonWIFI = false;
            notifyPropertyChanged(BR.nonWIFI);
            return;
        }

        if (mMobileNetHasShow && pNonWIFI) {
            return;
        }

        // This is also set on false calls that get this far, so it closes the tip for later true
        // calls as well.
        mMobileNetHasShow = true;
        if (pNonWIFI && isBuffering()) {
            setBuffering(false);
        }
        if (isNetworkError() && pNonWIFI) {
            setNetworkError(false);
        }
        mNonWIFI = pNonWIFI;
        notifyPropertyChanged(BR.nonWIFI);

        /**
         * 非wifi提示弹窗3s自动消失,
         * 若非直播，弹窗消失时显示播放或暂停按钮
         */
        if (pNonWIFI) {
            // While paused, the play button is hidden so it does not sit under the tip.
            if (!mIsPlaying) {
                setPlayOrPauseVideoBtnShow(false);
            }

            // The delayed call passes false, so it gets past the one-shot guard. It is never
            // removed, so it still runs 3000 ms later even if the tip was dismissed earlier, for
            // example by playOrPauseVideo.
            mHandler.postDelayed(() -> {
                setNonWIFI(false);

                // A live stream cannot be started or paused by tapping, so the button comes back
                // only for paused non-live video.
                if (!mIsPlaying && mStatus != PlayStatus.LIVE) {
                    setPlayOrPauseVideoBtnShow(true);
                }
            }, 3000L);
        }
    }

    @Bindable
    private boolean mBuffering;

    public boolean isBuffering() {
        return mBuffering;
    }

    /**
     * A true request is accepted only while playing and with no network error. False is always
     * accepted. The notification and the floating loading view are touched only when the value
     * really changes.
     */
    public void setBuffering(boolean pBuffering) {
        if (pBuffering) {
            if (!mIsPlaying) {
                Log.d(TAG, "can't set buffering when not playing");
                // 播放状态时才允许buffering
                return;
            }

            if (isNetworkError()) {
                Log.d(TAG, "can't set buffering when net error");
                // 网络异常时不允许buffering
                return;
            }
        }

        Log.d(TAG, "buffering = " + pBuffering);
        if (mBuffering != pBuffering) {
            mBuffering = pBuffering;
            notifyPropertyChanged(BR.buffering);
            // The floating window's loading view is not bound to this model, so its visibility is
            // set here by hand.
            if (FloatManager.sIsFloating && FloatManager.getInstance().getLoadingView() != null) {
                FloatManager.getInstance().getLoadingView().setVisibility(mBuffering ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The Handler below is created without a Looper, so it posts to the thread that builds this
     * model. Both the control-bar hide and the non-Wi-Fi timeout run on that thread.
     */
    private static final String TAG = "FusionPlayerModel";
    // handler
    public final Handler mHandler = new Handler();
    // hide interval
    public static final int HIDE_INTERVAL = 3 * 1000;
    // hide control bar runnable
    public final Runnable mHideControlBarRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs HIDE_INTERVAL ms after delayHideControlBar posts it. It is dropped by
            // cancelHideControlBar or by a newer delayHideControlBar.
            setControlBarVisible(false);
        }
    };
    // livesdk player
    private final FusionPlayer mPlayer;

    /**
     * The seek bar listener is built here because it needs mPlayer, which is assigned first.
     */
    public FusionPlayerModel(FusionPlayer player) {
        mPlayer = player;

        mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the label here, so progress set from code does not feed
                // back into the time text.
                if (fromUser) {
                    setProgress(progress);
                    // Progress is treated as a percentage of the duration in ms. For example,
                    // progress 25 with duration 200000 gives rate 0.25 and currentTime 50000,
                    // which formats as "00:50".
                    float rate = (float) progress / 100.0f;
                    int currentTime = (int) (rate *mPlayer.getDuration());
                    setCurrentTime(DateUtils.formatElapsedTime(currentTime / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the finger is down, the touched flag is set on the player and the
                // auto-hide is cancelled, so the bar stays visible during the drag.
                mPlayer.setIsSeekBarTouched(true);
                cancelHideControlBar();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPlayer.setIsSeekBarTouched(false);
                // The seek target is worked out in double, then truncated. For example, duration
                // 200000 with progress 25 gives 50000.0, so seekTo(50000) is called.
                double offset = (double) mPlayer.getDuration() * seekBar.getProgress() / 100.0;
                mPlayer.seekTo((int) offset, new SeekCompletionListener() {
                    @Override
                    public void onCompletion(boolean b) {
                        // After the seek finishes, the label shows the position the player
                        // actually reached, not the one that was asked for.
                        setCurrentTime(DateUtils.formatElapsedTime(mPlayer.getCurrentPlaybackTime() / 1000));
                    }
                });
                // The hide timer restarts when the drag ends. It only posts if the model is
                // playing.
                delayHideControlBar();
            }
        };
    }

    private boolean mStatusChanged;
    @Bindable
    private int mProgress;

    /**
     * Set true when FORE_SHOW data has no preview URL. A later URL then triggers a new player
     * setup, and videoAutoPlay will not start playback while it is true. The other statuses clear
     * it.
     */
    public boolean isForceShowUrlEmpty;
    /**
     * Holds the last JSON given to setData. onLanguageChanged replays it.
     */
    private JSONObject mData;

    /**
     * Returns before touching any property when Basic is missing or Status is out of range. It
     * also returns while mFloatStatusChange is set. Otherwise it applies the status, resets
     * playback if it changed, copies the display fields and calls initLiveRoomStatus last.
     */
    public void setData(final JSONObject pResult) {
        mData = pResult;

        JSONObject basic = pResult.optJSONObject("Basic");
        if (basic == null) {
            Log.d(TAG, "setData, Basic is null ");
            return;
        }

        // Server Status values 1 to 4 become indexes 0 to 3 into PlayStatus.values(): 1 is LIVE, 2
        // FORE_SHOW, 3 PLAYBACK, 4 END. A missing Status reads as 0, gives -1 and is rejected.
        int statusID = basic.optInt("Status") - 1;
        if (statusID < 0 || statusID > 3) {
            Log.d(TAG, "setData, Status abnormal");
            return;
        }
        // Once a floating-window status change has closed the float, every later setData stops
        // here. Nothing in this class sets the flag back to false.
        if (mFloatStatusChange) {
            return;
        }
        /**
         * 直播状态切换时，视频停止播放，并重置播放器
         */
        boolean statusChanged = setStatus(FusionPlayerModel.PlayStatus.values()[statusID]);
        if (statusChanged) {
            /**
             * 悬浮播放时切换到非直播状态，关闭悬浮窗并停止播放
             */
            if (FloatManager.sIsFloating && mStatus != PlayStatus.LIVE) {
                FloatManager.sIsFloatViewClose = true;
                mFloatStatusChange = true;
                mFloatStatusEverChange = true;
                FloatManager.getInstance(mPlayer.getContext()).stopFloatWindow(false);
                mPlayer.stopPlaying();
                // Only END is set up right away on this path; the other statuses return without
                // further setup.
                if (mStatus == PlayStatus.END) {
                    initLiveRoomStatus(true, pResult);
                }
                return;
            }
            // mVid is cleared so that setVid treats the next URL as new, even if it is the same
            // string, and requests a fresh token.
            mVid = "";
            mPlayer.stopPlaying();
            setIsPlaying(false);
            setNetworkError(false);
            setVideoEnd(false);

            // Video statuses start from a clean state: the cover and play button show and the
            // progress goes back to 0.
            if (mStatus == PlayStatus.FORE_SHOW || mStatus == PlayStatus.PLAYBACK) {
                setCoverImageShow(true);
                setPlayOrPauseVideoBtnShow(true);
                setCurrentTime(DateUtils.formatElapsedTime(mPlayer.getCurrentPlaybackTime() / 1000));
                setProgress(0);
            }
        }

        setName(basic.optString("Name", ""));

        setMobileBackImageEnable(parseBoolean(basic.optInt("IsMobileBackImageEnable")));
        setMobileBackImage(basic.optString("MobileBackImage", ""));

        setPeopleCountEnable(parseBoolean(basic.optInt("IsPeopleCountEnable")));
        setHeaderImageEnable(parseBoolean(basic.optInt("IsHeaderImageEnable")));
        setHeaderImageUrl(basic.optString("HeaderImageUrl", ""));

        // For example, "Hello|你好" with index 1 picks "你好", and with index 2 falls back to "Hello".
        // A missing key reads as "", which splits to [""], so the announcement ends up disabled.
        String[] announcements = basic.optString("Announcement").split("\\|");
        String announcement;
        if (mCurLanguageIdx < announcements.length) {
            announcement = announcements[mCurLanguageIdx];
        } else {
            announcement = announcements[0];
        }

        // The enable flag is set before the text because setAnnouncement ignores text while the
        // announcement is disabled. The same order is kept for the back image and the header
        // image.
        setAnnouncementEnable(basic.optInt("IsAnnouncementEnable") == 1 && !TextUtils.isEmpty(announcement));
        setAnnouncement(announcement);

        setWatermarkImageUrl(basic.optString("WatermarkImageUrl", ""));
        // Missing colors fall back to opaque black for the background and opaque white for the
        // font.
        setBackgroundColor(parseColor(basic.optString("BackgroundColor"), 0xff000000));
        setFontColor(parseColor(basic.optString("FontColor"), 0xffffffff));
        setColorThemeIndex(basic.optString("ColorThemeIndex", ""));
        // The count is read from the top-level result, not from Basic.
        setVirtualPeopleCount(pResult.optInt("VirtualPeopleCount"));
        setThumbUpEnable(parseBoolean(basic.optInt("IsThumbUpEnable")));
        initLiveRoomStatus(statusChanged, pResult);
        setPlayerInit(true);
    }

    private boolean isPlayBackPlayed;

    /**
     * Sets up the player for the current status. A status change, or a pending change from the
     * floating path, causes the player to be rebuilt for FORE_SHOW, PLAYBACK and END.
     */
    private void initLiveRoomStatus(boolean statusChanged, JSONObject pResult) {
        JSONObject basic = pResult.optJSONObject("Basic");
        switch (mStatus) {
            case FORE_SHOW:
                if (statusChanged || mFloatStatusEverChange) {
                    mFloatStatusEverChange = false;
                    /**
                     * 状态改变时重新初始化播放器 mPlayer
                     */
                    mPlayer.setUpVideoPlayer();
                }
                isPlayBackPlayed = false;
                // Whether the preview loops comes from the settings, and is reapplied on every
                // setData.
                mPlayer.setLooping(CustomSettings.Holder.mSettings.isForceShowLoop());

                final String previewVideoUrl = basic.optString("PreviewVideoUrl", "");
                // 若预告视频为空，则显示播放器封面
                if (previewVideoUrl.isEmpty()) {
                    setPlayOrPauseVideoBtnShow(false);
                    setControlBarVisible(false);
                    // Recording the empty URL lets the branch below rebuild the player once a URL
                    // arrives. It also keeps videoAutoPlay from starting playback.
                    isForceShowUrlEmpty = true;
                    setBuffering(false);
                } else if (isForceShowUrlEmpty){
                    // 从一个没预告地址的状态变到有预告地址的状态
                    mPlayer.setUpVideoPlayer();
                    // After the rebuild the model is left paused, with the play button showing.
                    setIsPlaying(false);
                    setPlayOrPauseVideoBtnShow(true);
                    isForceShowUrlEmpty = false;
                }

                // 设置预告地址
                setVid(previewVideoUrl);
                // As with the announcement, the enable flag is set first because setPreviewPrompt
                // keeps no text while the prompt is disabled.
                setPreviewPromptEnable(parseBoolean(basic.optInt("IsPreviewPromptEnable")));
                setPreviewPrompt(basic.optString("PreviewPrompt"));
                setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                break;
            case PLAYBACK:
                isForceShowUrlEmpty = false;
                if (statusChanged || mFloatStatusEverChange) {
                    mFloatStatusEverChange = false;
                    mPlayer.setUpVideoPlayer();
                }
                mPlayer.setLooping(CustomSettings.Holder.mSettings.isPlayBackLoop());
                // 设置回放地址
                JSONArray replays = basic.optJSONArray("Replays");
                JSONObject replay;
                try {
                    // Missing Replays ends the whole method. Only the first entry is used. An
                    // empty array or a non-object entry throws JSONException, which is caught, so
                    // the break leaves the vid unchanged.
                    if (replays == null) {
                        Log.d(TAG, "setData, Replays is null ");
                        return;
                    }
                    replay = replays.getJSONObject(0);
                } catch (JSONException e) {
                    Log.d(TAG, "setData, replays.getJSONObject(0) error");
                    e.printStackTrace();
                    break;
                }

                // A missing Vid reads as "", which setVid treats as clearing the video and showing
                // the cover.
                setVid(replay.optString("Vid"));
                setCoverImageUrl(replay.optString("CoverImage"));
                break;
            case LIVE:
                isForceShowUrlEmpty = false;
                isPlayBackPlayed = false;
                // The stream is set up only on a status change. Repeated setData calls while live
                // leave the current stream and URLs in place.
                if (statusChanged) {
                    // Cleared so that a later video status re-requests its token through setVid.
                    mVid = "";
                    // 设置直播流地址
                    JSONArray pullStreamUrl = pResult.optJSONArray("PullStreamUrl");

                    try {
                        // The live player is set up before the URL checks, so a missing
                        // PullStreamUrl still leaves a live player with no URLs.
                        mPlayer.setUpLivePlayer();
                        // pullStreamUrl is null when the key is missing; nothing is set up
                        // then. Only the first entry is used.
                        if (pullStreamUrl == null) {
                            return;
                        }
                        // An empty array throws JSONException here, which the catch below logs.
                        JSONObject obj = pullStreamUrl.getJSONObject(0);
                        JSONArray mainUrls = obj.optJSONArray("Main");
                        if (mainUrls == null) {
                            return;
                        }
                        // Both fields are plain strings. AllowedSize is a comma-separated list of
                        // stream sizes.
                        String allowedSize = obj.optString("AllowedSize");
                        String mainDefaultSize = obj.optString("MainDefaultSize");
                        List<String> allowedSizeList = Arrays.asList(allowedSize.split(","));
                        // indexOf returns -1 when "auto" is absent, and the list is then left
                        // as is. Arrays.asList is fixed-size but allows set, so the slot is
                        // replaced in place: "auto,720p" with default "480p" becomes [480p, 720p].
                        int autoIndex = allowedSizeList.indexOf("auto");
                        if (autoIndex >= 0) {
                            allowedSizeList.set(autoIndex, mainDefaultSize);
                        }

                        mPlayer.setLiveUrls(mainUrls, allowedSizeList);
                        setCoverImageUrl(basic.optString("CoverImageUrl", ""));

                        // Live playback starts at once unless pausing in the background is enabled
                        // and the player activity is not showing.
                        if (!CustomSettings.Holder.mSettings.isPauseBackGround() || PageShowState.isPageShowing(FusionPlayerActivity.class.getSimpleName())) {
                            setPlayOrPauseVideoBtnShow(false);
                            setIsPlaying(true);
                            mPlayer.play();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case END:
                isForceShowUrlEmpty = false;
                // The stop-and-reset runs once per change. The cover is shown and refreshed on
                // every END setData.
                if (statusChanged || mFloatStatusEverChange) {
                    mFloatStatusEverChange = false;
                    mVid = "";
                    mPlayer.stopPlaying();
                    // The player is marked ended after the stop.
                    mPlayer.setIsEnd(true);
                    setIsPlaying(false);
                    setControlBarVisible(false);
                    setPlayOrPauseVideoBtnShow(false);
                    Log.d(TAG, "setData: " + mPlayer.getCurrentOrientation());
                    // Landscape triggers the full-screen event, presumably to leave landscape
                    // when the stream ends.
                    if (mPlayer.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        onClickFullScreen(null);
                    }
                }
                setCoverImageShow(true);
                setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                break;
        }
    }

    /**
     * Toggles playback; the view argument is not read, and internal callers pass null. Playing
     * dismisses the non-Wi-Fi tip, hides the button, starts the player and schedules the bar hide.
     * Pausing shows the button for non-live content and cancels the hide, so the bar stays
     * visible.
     */
    public void playOrPauseVideo(final View pView) {
        // The flag flips first, so the branch below tests the new state.
        setIsPlaying(!mIsPlaying);

        if (mIsPlaying) {
            if (isNonWIFI()) {
                setNonWIFI(false);
            }

            setPlayOrPauseVideoBtnShow(false);

            mPlayer.play();

            // Records that playback has started at least once since the last FORE_SHOW or LIVE
            // setup.
            if (!isPlayBackPlayed) {
                isPlayBackPlayed = true;
            }

            delayHideControlBar();
        } else {
            mPlayer.pause();
            if (mStatus != PlayStatus.LIVE) {
                setPlayOrPauseVideoBtnShow(true);
            }
            cancelHideControlBar();
        }
    }

    /**
     * This works by toggling, so it starts playback only when mIsPlaying is false, which
     * showReplayView ensures. It then clears the end overlay and posts USER_REPLAY when an
     * EventBus is set.
     */
    public void onClickReplay(View pView) {
        playOrPauseVideo(null);
        setVideoEnd(false);

        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.USER_REPLAY, null));
        }
    }

    public void onClickPlayerView(final View pView) {
        // 结束状态时不处理以下点击事件
        if (mStatus == PlayStatus.END || (mStatus == PlayStatus.FORE_SHOW && TextUtils.isEmpty(mVid))) {
            return;
        }

        // 网络异常和非wifi弹窗出现情况下，不处理以下点击事件
        if (isNetworkError() || isNonWIFI()) {
            // do nothing
        } else {
            // 播放中，首次点击显示控制栏，再次点击视图暂停
            if (mIsPlaying) {
                if (!mControlBarVisible) {
                    setControlBarVisible(true);
                } else {
                    // 直播不允许暂停
                    if (mStatus != PlayStatus.LIVE) {
                        playOrPauseVideo(null);
                    }
                }
            } else {
                // 直播时，不允许点击开始
                if (mStatus == PlayStatus.LIVE) {
                    return;
                }
                playOrPauseVideo(null);
            }
            // Restarts the hide timer after every tap that gets handled. The timer is posted only
            // while playing.
            delayHideControlBar();
        }
    }

    public void onClickFullScreen(final View pView) {
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.FULL_SCREEN, null));
        }
    }

    /**
     * Removing the runnable before posting keeps at most one hide pending. When paused, nothing is
     * posted, so the bar stays visible.
     */
    public void delayHideControlBar() {
        mHandler.removeCallbacks(mHideControlBarRunnable);
        if (mIsPlaying) {
            mHandler.postDelayed(mHideControlBarRunnable, HIDE_INTERVAL);
        }
    }

    /**
     * Does nothing when the bar is already visible or the player is floating, so repeated calls do
     * not push the hide back.
     */
    public void displayAndDelayHideControlBar() {
        if (!mControlBarVisible && !FloatManager.sIsFloating) {
            setControlBarVisible(true);
            delayHideControlBar();
        }
    }

    public void cancelHideControlBar() {
        mHandler.removeCallbacks(mHideControlBarRunnable);
    }

    /**
     * mIsPlaying becomes false here, which lets onClickReplay's toggle start playback again.
     */
    public void showReplayView() {
        setVideoEnd(true);
        setIsPlaying(false);
        setControlBarVisible(false);
        setBuffering(false);
        setPlayOrPauseVideoBtnShow(false);
    }

    /**
     * The network error is cleared and mIsPlaying set before asking for buffering, because
     * setBuffering rejects true while an error is shown or while not playing.
     */
    public void onClickReconnect(final View pView) {
        setNetworkError(false);
        setIsPlaying(true);
        setBuffering(true);
        // 直播重新拉流，点播继续播放
        if (!mPlayer.isVideo()) {
            mPlayer.refreshLive();
        } else {
            mPlayer.play();
        }
    }

    /**
     * The loading view only appears if mIsPlaying is still true, because this method does not
     * change that flag.
     */
    public void onClickRefresh(final View pView) {
        mPlayer.pausePlaying();
        setBuffering(true);
        mPlayer.refreshLive();
    }

    /**
     * Each value matches the server Status number. setData indexes values() by Status minus 1, so
     * the declaration order has to follow those numbers.
     */
    public enum PlayStatus {
        LIVE(1), FORE_SHOW(2), PLAYBACK(3), END(4);
        final public int value;

        PlayStatus(int pI) {
            value = pI;
        }
    }


    /**
     * Only stored and read through its accessors in this class.
     */
    private boolean mForeShowComplete;

    public boolean isForeShowComplete() {
        return mForeShowComplete;
    }

    public void setForeShowComplete(boolean pForeShowComplete) {
        mForeShowComplete = pForeShowComplete;
    }

    @Bindable
    private boolean mVideoEnd;

    public boolean isVideoEnd() {
        return mVideoEnd;
    }

    public void setVideoEnd(boolean pVideoEnd) {
        mVideoEnd = pVideoEnd;
        notifyPropertyChanged(BR.videoEnd);

    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Holds a 0 to 100 percentage, the same scale the seek listener uses.
     */
    public void setProgress(int pProgress) {
        mProgress = pProgress;
        notifyPropertyChanged(BR.progress);
    }

    public static String getTAG() {
        return TAG;
    }

    @Bindable
    private String mAnnouncement;

    @Bindable
    private boolean mAnnouncementEnable;

    public String getAnnouncement() {
        return mAnnouncement;
    }

    @Bindable
    private boolean mNetworkError;

    public boolean isNetworkError() {
        return mNetworkError;
    }

    /**
     * A true value pauses the player and hides the controls. Both true and false clear buffering,
     * and the notification fires even when the value is unchanged.
     */
    public void setNetworkError(boolean pNetworkError) {
        mNetworkError = pNetworkError;

        if (pNetworkError) {
            mPlayer.pause();
            setControlBarVisible(false);
            setPlayOrPauseVideoBtnShow(false);
        }

        if (isBuffering()) {
            setBuffering(false);
        }

        notifyPropertyChanged(BR.networkError);
    }

    @Bindable
    private String mCurrentTime;

    @Bindable
    private String mDuration;

    public String getCurrentTime() {
        return mCurrentTime;
    }

    public void setCurrentTime(final String pCurrentTime) {
        mCurrentTime = pCurrentTime;
        notifyPropertyChanged(BR.currentTime);
    }

    public String getDuration() {
        return mDuration;
    }

    /**
     * For example, 3725000 ms becomes 3725 s, which formats as "1:02:05". Bound views are notified
     * only when the text differs.
     */
    public void setDuration() {
        String duration = DateUtils.formatElapsedTime(mPlayer.getDuration() / 1000);
        if (!duration.equals(mDuration)) {
            mDuration = duration;
            notifyPropertyChanged(BR.duration);
        }
    }

    @Bindable
    private boolean mFullScreen;

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public boolean getFullScreen() {
        return mFullScreen;
    }

    public void setFullScreen(boolean pFullScreen) {
        mFullScreen = pFullScreen;
        notifyPropertyChanged(BR.fullScreen);
    }

    @Bindable
    public boolean mControlBarVisible;

    /**
     * Reports false until setData has completed once, whatever the stored flag holds.
     */
    public boolean isControlBarVisible() {
        if (!mPlayerInit) {
            return false;
        } else {
            return mControlBarVisible;
        }
    }

    public void setControlBarVisible(boolean pControlBarVisible) {
        if (pControlBarVisible != mControlBarVisible) {
            mControlBarVisible = pControlBarVisible;
            notifyPropertyChanged(BR.controlBarVisible);
        }
    }

    /**
     * Only 1 counts as true. 0, 2 or a missing key, which optInt reads as 0, all give false.
     */
    private boolean parseBoolean(int pInt) {
        return pInt == 1 ? true : false;
    }

    /**
     * Empty or null input returns the default. Any other text goes through Color.parseColor, which
     * throws IllegalArgumentException for strings it cannot read; that exception is not caught
     * here or in setData.
     */
    private int parseColor(final String pColor, final int pDef) {
        if (TextUtils.isEmpty(pColor)) {
            return pDef;
        }

        return Color.parseColor(pColor) - 16777216;
    }

    @Bindable
    private boolean mCoverImageShow;

    public boolean isCoverImageShow() {
        return mCoverImageShow;
    }

    public void setCoverImageShow(boolean pCoverImageShow) {
        if (mCoverImageShow != pCoverImageShow) {
            mCoverImageShow = pCoverImageShow;
            notifyPropertyChanged(BR.coverImageShow);
        }
    }

    @Bindable
    private boolean mPlayOrPauseVideoBtnShow;

    public boolean isPlayOrPauseVideoBtnShow() {
        return mPlayOrPauseVideoBtnShow;
    }

    /**
     * Showing the button clears buffering first, so the two are never shown together.
     */
    public void setPlayOrPauseVideoBtnShow(boolean pPlayOrPauseVideoBtnShow) {
        if (mPlayOrPauseVideoBtnShow != pPlayOrPauseVideoBtnShow) {
            if (pPlayOrPauseVideoBtnShow) {
                // 展示播放按钮时，隐藏loading
                setBuffering(false);
            }
            mPlayOrPauseVideoBtnShow = pPlayOrPauseVideoBtnShow;
            notifyPropertyChanged(BR.playOrPauseVideoBtnShow);
        }
    }

    @Bindable
    private int mVirtualPeopleCount;

    public int getVirtualPeopleCount() {
        return mVirtualPeopleCount;
    }

    public void setVirtualPeopleCount(int pVirtualPeopleCount) {
        this.mVirtualPeopleCount = pVirtualPeopleCount;
        notifyPropertyChanged(BR.virtualPeopleCount);
    }

    @Bindable
    private String mPeopleCountUnit = "";

    public String getPeopleCountUnit() {
        return mPeopleCountUnit;
    }

    public void setPeopleCountUnit(String pPeopleCountUnit) {
        // pPeopleCountUnit must be non-null, since equals is called on it.
        if (!pPeopleCountUnit.equals(mPeopleCountUnit)) {
            mPeopleCountUnit = pPeopleCountUnit;
            notifyPropertyChanged(BR.peopleCountUnit);
        }
    }

    public void setPreviewPromptEnable(boolean pPreviewPromptEnable) {
        if (mPreviewPromptEnable != pPreviewPromptEnable) {
            mPreviewPromptEnable = pPreviewPromptEnable;
            notifyPropertyChanged(BR.previewPromptEnable);
        }
    }

    @Bindable
    private boolean mThumbUpEnable;

    public void setThumbUpEnable(boolean thumbUpEnable) {
        if (thumbUpEnable != mThumbUpEnable) {
            mThumbUpEnable = thumbUpEnable;
            notifyPropertyChanged(BR.thumbUpEnable);
        }
    }

    public boolean isThumbUpEnable() {
        return mThumbUpEnable;
    }

    @Bindable
    private int mBackgroundColor;

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(final int pBackgroundColor) {
        if (pBackgroundColor != mBackgroundColor) {
            mBackgroundColor = pBackgroundColor;
            notifyPropertyChanged(BR.backgroundColor);
        }
    }

    @Bindable
    private int mFontColor;

    public int getFontColor() {
        return mFontColor;
    }

    public void setFontColor(final int pFontColor) {
        if (pFontColor != mFontColor) {
            mFontColor = pFontColor;
            notifyPropertyChanged(BR.fontColor);
        }
    }

    @Bindable
    private String mColorThemeIndex;

    public String getColorThemeIndex() {
        return mColorThemeIndex;
    }

    public void setColorThemeIndex(final String pColorThemeIndex) {
        if (!pColorThemeIndex.equals(mColorThemeIndex)) {
            mColorThemeIndex = pColorThemeIndex;
            notifyPropertyChanged(BR.colorThemeIndex);
        }
    }

    @Bindable
    private PlayStatus mStatus;

    @Bindable
    private String mCoverImageUrl;

    @Bindable
    private boolean mMobileBackImageEnable;

    @Bindable
    private String mMobileBackImage;

    @Bindable
    private String mVid;
    @Bindable
    private boolean mPeopleCountEnable;
    @Bindable
    private String mName;
    private String[] mNames;
    @Bindable
    private boolean mHeaderImageEnable;
    @Bindable
    private String mHeaderImageUrl;

    @Bindable
    private SeekBar.OnSeekBarChangeListener mSeekBarListener;

    public PlayStatus getStatus() {
        return mStatus;
    }

    /**
     * Returns whether the status changed. On a change, the player hears about it before the views
     * are notified, and STATUS_CHANGED is then posted if an EventBus is set. pStatus must be
     * non-null.
     */
    public boolean setStatus(PlayStatus pStatus) {
        if (!pStatus.equals(mStatus)) {
            mStatus = pStatus;
            Log.d(TAG, "setStatus " + pStatus);
            mPlayer.onStatusChange(mStatus);
            notifyPropertyChanged(BR.status);
            if (mEventBus != null) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.STATUS_CHANGED, null));
            }
            return true;
        } else {
            return false;
        }
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(final String pCoverImageUrl) {
        if (!pCoverImageUrl.equals(mCoverImageUrl)) {
            mCoverImageUrl = pCoverImageUrl;
            notifyPropertyChanged(BR.coverImageUrl);
        }
    }

    public String getMobileBackImage() {
        return mMobileBackImage;
    }

    /**
     * Ignored while the back image is disabled, so the enable flag must be set first, as setData
     * does.
     */
    public void setMobileBackImage(final String pMobileBackImage) {
        if (mMobileBackImageEnable && !pMobileBackImage.equals(mMobileBackImage)) {
            mMobileBackImage = pMobileBackImage;
            notifyPropertyChanged(BR.mobileBackImage);
        }
    }

    public String getVid() {
        return mVid;
    }

    /**
     * An empty vid shows the cover and clears the player's video. Any other vid starts an async
     * token request, whose reply is used only if the model has not been released and the vid is
     * still current.
     */
    public void setVid(final String pVid) {
        if (!pVid.equals(mVid)) {
            mVid = pVid;
            if (TextUtils.isEmpty(mVid)) {
                setCoverImageShow(true);
                mPlayer.setVideo("", null);
            } else {
                ServiceApi.requestAuthToken(mVid, new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onSuccess(final String pResult) {
                        Log.d(TAG, "requestAuthToken success");
                        if (isReleased) {
                            return;
                        }
                        if (!pVid.equals(mVid)) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(pResult);
                            // The PlayAuthToken value is copied into GetPlayInfoToken inside the
                            // Result object, and the whole object is passed to the player as a
                            // string.
                            jsonObject = jsonObject.optJSONObject("Result");
                            if (jsonObject != null) {
                                String authToken = jsonObject.optString("PlayAuthToken");
                                jsonObject.put("GetPlayInfoToken", authToken);

                                // A token for a video that is no longer current was dropped
                                // above, so the token matches pVid here.
                                mPlayer.setVideo(pVid, jsonObject.toString());
                            }
                            // The video is still set, but autoplay is skipped when pausing in the
                            // background is enabled and the player activity is hidden.
                            if (CustomSettings.Holder.mSettings.isPauseBackGround() && !PageShowState.isPageShowing(FusionPlayerActivity.class.getSimpleName())) {
                                return;
                            }
                            videoAutoPlay();
                        } catch (JSONException pE) {
                            pE.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(final int pErrCode, final String pErrMessage) {
                        Log.d(TAG, "requestAuthToken fail");
                        // A failed token request shows the network error, which also pauses the
                        // player.
                        setNetworkError(true);
                    }
                });
            }
            // This notification fires at once, before any token arrives.
            notifyPropertyChanged(BR.vid);
        }
    }

    public boolean isPeopleCountEnable() {
        return mPeopleCountEnable;
    }

    public void setPeopleCountEnable(final boolean pPeopleCountEnable) {
        if (mPeopleCountEnable != pPeopleCountEnable) {
            mPeopleCountEnable = pPeopleCountEnable;
            notifyPropertyChanged(BR.peopleCountEnable);
        }
    }

    public String getName() {
        return mName;
    }

    /**
     * A custom name from the settings takes precedence over the server name; both are split on
     * "|". For example, "直播|Live" with index 1 gives "Live". mName ends up holding the chosen
     * part, not the raw string, so a repeated multi-part name always counts as changed.
     */
    public void setName(final String pName) {
        if (!pName.equals(mName)) {
            mName = pName;
            String customName = CustomSettings.Holder.mSettings.getCustomLiveName();
            if (customName == null) {
                mNames = pName.split("\\|");
                mName = mNames[mCurLanguageIdx < mNames.length ? mCurLanguageIdx : 0];
                notifyPropertyChanged(BR.name);
            } else {
                mNames = customName.split("\\|");
                // For a multi-part custom name, the index comes from the settings for mLanguage,
                // or slot 0 when no language is set, not from mCurLanguageIdx.
                String tempName = customName.split("\\|").length > 1?
                        (mNames[mLanguage == null ? 0 : CustomSettings.Holder.mSettings.getCurLanguageIdx(mLanguage.value)]):
                        customName;
                mName = tempName;
                notifyPropertyChanged(BR.name);
            }
        }
    }

    public boolean isHeaderImageEnable() {
        return mHeaderImageEnable;
    }

    public void setHeaderImageEnable(final boolean pIsHeaderImageEnable) {
        if (mHeaderImageEnable != pIsHeaderImageEnable) {
            mHeaderImageEnable = pIsHeaderImageEnable;
            notifyPropertyChanged(BR.headerImageEnable);
        }
    }

    public String getHeaderImageUrl() {
        return mHeaderImageUrl;
    }

    public void setHeaderImageUrl(final String pHeaderImageUrl) {
        if (mHeaderImageEnable && !pHeaderImageUrl.equals(mHeaderImageUrl)) {
            mHeaderImageUrl = pHeaderImageUrl;
            notifyPropertyChanged(BR.headerImageUrl);
        }
    }

    @Bindable
    private String mWatermarkImageUrl;

    public String getWatermarkImageUrl() {
        return mWatermarkImageUrl;
    }

    public void setWatermarkImageUrl(final String pWatermarkImageUrl) {
        if (!pWatermarkImageUrl.equals(mWatermarkImageUrl)) {
            mWatermarkImageUrl = pWatermarkImageUrl;
            notifyPropertyChanged(BR.watermarkImageUrl);
        }
    }

    @Bindable
    private boolean mIsPlaying;

    public boolean isIsPlaying() {
        return mIsPlaying;
    }

    /**
     * Notifies on every call, even when the value does not change.
     */
    public void setIsPlaying(final boolean pIsPlaying) {
        mIsPlaying = pIsPlaying;
        notifyPropertyChanged(BR.isPlaying);
    }

    @Bindable
    private boolean mPreviewPromptEnable;

    public boolean isPreviewPromptEnable() {
        return mPreviewPromptEnable;
    }

    @Bindable
    private String mPreviewPrompt;
    private String[] mPreviewPrompts;

    public String getPreviewPrompt() {
        return mPreviewPrompt;
    }

    /**
     * Every part is kept in mPreviewPrompts so that a language switch can re-pick without new
     * data. The chosen part is stored only while the prompt is enabled.
     */
    public void setPreviewPrompt(String pPreviewPrompt) {
        mPreviewPrompts = pPreviewPrompt.split("\\|");
        if (mCurLanguageIdx < mPreviewPrompts.length) {
            pPreviewPrompt = mPreviewPrompts[mCurLanguageIdx];
        } else {
            pPreviewPrompt = mPreviewPrompts[0];
        }

        if (mPreviewPromptEnable && !pPreviewPrompt.equals(mPreviewPrompt)) {
            mPreviewPrompt = pPreviewPrompt;
            notifyPropertyChanged(BR.previewPrompt);
        }
    }

    public boolean isMobileBackImageEnable() {
        return mMobileBackImageEnable;
    }

    public void setMobileBackImageEnable(final boolean pMobileBackImageEnable) {
        if (mMobileBackImageEnable != pMobileBackImageEnable) {
            mMobileBackImageEnable = pMobileBackImageEnable;
            notifyPropertyChanged(BR.mobileBackImageEnable);
        }
    }

    public String getForceShowText() {
        return mForceShowText;
    }

    public void setForceShowText(final String pForceShowText) {
        mForceShowText = pForceShowText;
        notifyPropertyChanged(BR.forceShowText);
    }

    public String getEndText() {
        return mEndText;
    }

    public void setEndText(final String pEndText) {
        mEndText = pEndText;
        notifyPropertyChanged(BR.endText);
    }

    public String getNonWIFIToastText() {
        return mNonWIFIToastText;
    }

    public void setNonWIFIToastText(final String pNonWIFIToastText) {
        mNonWIFIToastText = pNonWIFIToastText;
        notifyPropertyChanged(BR.nonWIFIToastText);
    }

    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return mSeekBarListener;
    }

    public void setAnnouncementEnable(boolean pAnnouncementEnable) {
        if (mAnnouncementEnable != pAnnouncementEnable) {
            mAnnouncementEnable = pAnnouncementEnable;
            notifyPropertyChanged(BR.announcementEnable);
        }
    }

    public boolean isAnnouncementEnable() {
        return mAnnouncementEnable;
    }

    public void setAnnouncement(final String pAnnouncement) {
        if (!pAnnouncement.equals(mAnnouncement) && mAnnouncementEnable) {
            mAnnouncement = pAnnouncement;
            notifyPropertyChanged(BR.announcement);
        }
    }

    public String getNetErrorTipText() {
        return mNetErrorTipText;
    }

    public void setNetErrorTipText(final String pNetErrorTipText) {
        mNetErrorTipText = pNetErrorTipText;
        notifyPropertyChanged(BR.netErrorTipText);
    }

    public String getNetErrorBtnText() {
        return mNetErrorBtnText;
    }

    public void setNetErrorBtnText(final String pNetErrorBtnText) {
        mNetErrorBtnText = pNetErrorBtnText;
        notifyPropertyChanged(BR.netErrorBtnText);
    }

    public String getRePlayText() {
        return mRePlayText;
    }

    public void setRePlayText(final String pRePlayText) {
        mRePlayText = pRePlayText;
        notifyPropertyChanged(BR.rePlayText);
    }

    public int getCurLanguageIdx() {
        return mCurLanguageIdx;
    }

    public void setCurLanguageIdx(int pCurLanguageIdx) {
        mCurLanguageIdx = pCurLanguageIdx;
        notifyPropertyChanged(BR.curLanguageIdx);
    }

    public LanguageManager.LANGUAGE getLanguage() {
        return mLanguage;
    }

    public void setLanguage(final LanguageManager.LANGUAGE pLanguage) {
        mLanguage = pLanguage;
        notifyPropertyChanged(BR.language);
    }

    @Bindable
    private String mEndPrompt = "直播已结束";

    public String getEndPrompt() {
        return mEndPrompt;
    }

    public void setEndPrompt(final String pPrompts) {
        mEndPrompt = pPrompts;
        notifyPropertyChanged(BR.endPrompt);
    }

    private EventBus mEventBus;

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(final EventBus pEventBus) {
        mEventBus = pEventBus;
    }

    /**
     * Applies the texts from the properties, then the language and index, then re-picks the prompt
     * and name and reruns setData. mData must be non-null by then, since setData reads it without
     * a null check.
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE pLanguage, int pLanguageIdx, Properties pProperties) {
        setForceShowText(pProperties.getProperty("fore_show"));
        setEndText(pProperties.getProperty("end"));
        setNetErrorBtnText(pProperties.getProperty("net_error_btn_text"));
        setNetErrorTipText(pProperties.getProperty("net_error_text"));
        setNonWIFIToastText(pProperties.getProperty("non_wifi_toast_text"));
        setRePlayText(pProperties.getProperty("replay"));
        setEndPrompt(pProperties.getProperty("live_end_tip"));
        setReplayTipText(pProperties.getProperty("click_replay"));
        setPeopleCountUnit(pProperties.getProperty("w"));

        setLanguage(pLanguage);
        setCurLanguageIdx(pLanguageIdx);

        // Assigned directly, so unlike setPreviewPrompt this ignores mPreviewPromptEnable.
        if(mPreviewPrompts != null){
            if(mCurLanguageIdx <  mPreviewPrompts.length){
                mPreviewPrompt = mPreviewPrompts[mCurLanguageIdx];
            }else {
                mPreviewPrompt = mPreviewPrompts[0];
            }
            notifyPropertyChanged(BR.previewPrompt);
        }


        if (mNames != null) {
            if (mCurLanguageIdx < mNames.length) {
                mName = mNames[mCurLanguageIdx];
            } else {
                mName = mNames[0];
            }

            notifyPropertyChanged(BR.name);
        }

        // Rerunning with the stored JSON re-picks the announcement and the other per-language
        // fields for the new index. Since the status normally matches, no playback reset happens.
        setData(mData);
    }

    /**
     * Called after a token arrives. A FORE_SHOW preview hides the button but plays only when its
     * URL is non-empty. PLAYBACK plays whenever its autoplay setting is on.
     */
    private void videoAutoPlay() {
        if (getStatus() == PlayStatus.FORE_SHOW
                && CustomSettings.Holder.mSettings.isForceShowAutoPlay()) {

            setPlayOrPauseVideoBtnShow(false);
            if (!isForceShowUrlEmpty) {
                setIsPlaying(true);
                mPlayer.play();
            }
        }

        if (getStatus() == PlayStatus.PLAYBACK
                && CustomSettings.Holder.mSettings.isPlayBackAutoPlay()) {
            setPlayOrPauseVideoBtnShow(false);

            setIsPlaying(true);
            mPlayer.play();
        }
    }

    public String getReplayTipText() {
        return mReplayTipText;
    }

    public void setReplayTipText(String mReplayTipText) {
        this.mReplayTipText = mReplayTipText;
        notifyPropertyChanged(BR.replayTipText);
    }

    /**
     * Set by release and checked in the token callback. release does not stop the player or the
     * Handler.
     */
    private boolean isReleased = false;

    public boolean isReleased() {
        return isReleased;
    }

    public void release(){
        isReleased = true;
    }

    /**
     * Set only on the floating path in setData. While it is true, setData ignores new data.
     */
    public boolean mFloatStatusChange;
    /**
     * Set together with mFloatStatusChange; it makes the next FORE_SHOW, PLAYBACK or END setup
     * rebuild the player, and is cleared after one use.
     */
    private boolean mFloatStatusEverChange;
}
