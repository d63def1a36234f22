/*
 * Data-binding view model for the portrait live-room player. It turns each room data page passed
 * to setPlayerData into one of four room states, drives the PortraitPlayer (setup, stream URLs,
 * play, stop) and exposes bindable flags and texts such as cover visibility, buffering, progress
 * and control-bar visibility. Control flows from setPlayerData through setLiveRoomStatus, then the
 * shared fields, then initLiveRoomStatus for the state, and for video states into setVid, whose
 * asynchronous token request ends in setVideo and videoAutoPlay. Flags such as mVid,
 * retryReqPlayAuthToken, needAdjustCoverPos, isForceShowUrlEmpty and the float-window flags carry
 * state from one data page to the next. The seek bar listener and mHandler hide the control bar
 * after a delay, and onLanguageChanged swaps every localized text.
 */
package com.bytedance.live.sdk.player.model;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.PageShowState;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;
import com.bytedance.live.sdk.util.ImageDownLoader;
import com.bytedance.live.sdk.util.UIUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 播放器根ViewModel
 * 保存播放器状态相关的数据
 */
public class PortraitPlayerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    // 状态
    public enum LiveRoomStatus {
        /**
         * Declaration order matters: setPlayerData maps the server Status s to values()[s - 1], so
         * Status 3 selects PLAYBACK; the value field is not read by that mapping, and reordering
         * these constants changes which state each number picks.
         */
        LIVE(1),
        FORE_SHOW(2),
        PLAYBACK(3),
        END(4);

        LiveRoomStatus(int value){
            this.value = value;
        }

        public final int value;
    }

    private final String TAG = PortraitPlayerModel.class.getSimpleName();
    /**
     * The player this model drives; it also supplies the Context, the player view, the duration
     * and the playback position used below.
     */
    private final PortraitPlayer mPlayer;

    /**
     * Null until the first valid data page arrives; setLiveRoomStatus compares the new value
     * against it with equals, so that first page always counts as a change.
     */
    @Bindable
    private LiveRoomStatus mLiveRoomStatus;
    /**
     * Keeps the URL as received, not the https-rewritten form, so change detection in
     * setCoverImageUrl compares raw values.
     */
    @Bindable
    private String mCoverImageUrl = "";
    @Bindable
    private boolean mMobileBackImageEnable;
    @Bindable
    private String mMobileBackImage = "";
    /**
     * Holds a video id in PLAYBACK but the preview video URL in FORE_SHOW, because
     * initLiveRoomStatus passes PreviewVideoUrl to setVid; it is reset to "" on state changes so
     * the next setVid treats any value as new.
     */
    @Bindable
    private String mVid;
    @Bindable
    private boolean mPeopleCountEnable;
    @Bindable
    private boolean mPlaying;
    @Bindable
    private boolean mPreviewPromptEnable;
    @Bindable
    private String mPrompt = "";
    // 以"|"分隔的多语言提示语，按语言下标取用
    private String [] mPrompts;
    /**
     * Default text, replaced by the live_end_tip property on each language change.
     */
    @Bindable
    private String mEndPrompt = "直播已结束";
    @Bindable
    private int mVirtualPeopleCount;
    @Bindable
    private String mPeopleCountUnit = ""; // 人数单位
    @Bindable
    private boolean mCoverImageShow;
    @Bindable
    private String mCurrentTime = "";
    @Bindable
    private String mDuration = "";
    @Bindable
    private boolean mNetworkError;
    @Bindable
    private boolean mVideoEnd;
    @Bindable
    private int mBackgroundColor;
    /**
     * Seek position as a percentage from 0 to 100 of the duration, the scale the seek bar listener
     * uses in both directions.
     */
    @Bindable
    private int mProgress;
    /**
     * Read through isControlBarVisible, which reports false until the player has been initialized,
     * whatever this field holds.
     */
    @Bindable
    public boolean mControlBarVisible;
    @Bindable
    private boolean mBuffering;
    @Bindable
    private SeekBar.OnSeekBarChangeListener mSeekBarListener;
    // 播放器是否已经初始化
    private boolean mPlayerInit;
    // 回放是否已经播放过
    private boolean isPlayBackPlayed;
    // 预告视频地址是否为空
    public boolean isForceShowUrlEmpty;

    /**
     * Created with the no-argument constructor, so it uses the Looper of the constructing thread;
     * the hide runnable runs there, and the model must be built on a thread that has a Looper.
     */
    public final Handler mHandler = new Handler();

    /**
     * Static, so the flag is shared by every instance and outlives any single model.
     */
    public static boolean hasShowNonWiFi;
    // 为true时，即使封面图地址未变也重新加载封面图，以调整view的大小
    private boolean needAdjustCoverPos;
    // 首次拉取播放串时，如果失败了，下次更新数据页时，需要重新拉取，不管vid有没有变
    private boolean retryReqPlayAuthToken;

    @Bindable
    private String mNonWIFIToastText = "当前处于非Wi-Fi网络，播放将消耗流量";
    @Bindable
    private String mNetErrorTipText = "当前网络不可用，请检查网络连接后重试";
    @Bindable
    private String mNetErrorBtnText = "刷新重试";
    @Bindable
    private String mRePlayText = "重播";
    @Bindable
    private int mCurLanguageIdx;
    @Bindable
    private LanguageManager.LANGUAGE mLanguage;
    /**
     * Delay in milliseconds before the control bar hides itself.
     */
    public static final int HIDE_INTERVAL = 3000;
    public final Runnable mHideControlBarRunnable = () -> setControlBarVisible(false);

    /**
     * Built lazily on the first cover load and reused for later loads.
     */
    private Picasso mPicasso;
    public boolean mFloatStatusChange; // 浮窗关闭时，在下个数据页来之前，禁止更新数据
    private boolean mFloatStatusEverChange; // 浮窗因状态变化被关闭过，结束状态时需要重新初始化
    /**
     * Set by release(); the auth-token callback checks it so a reply arriving after release
     * changes nothing.
     */
    private boolean isReleased;

    /**
     * The constructor only installs the seek bar listener; all player data arrives later through
     * setPlayerData.
     */
    public PortraitPlayerModel(PortraitPlayer portraitPlayer) {
        this.mPlayer = portraitPlayer;
        setSeekBarListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set through binding has fromUser false and is skipped, so only a drag
                // rewrites the time text, and the drag itself does not seek yet.
                if (fromUser) {
                    setProgress(progress);
                    // Example: progress 25 with a duration of 200000 ms gives rate 0.25, 50000 ms,
                    // and formatElapsedTime(50) shows "00:50".
                    float rate = progress / 100f;
                    int currentTime = (int) (mPlayer.getDuration() * rate);
                    setCurrentTime(DateUtils.formatElapsedTime(currentTime / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Tells the player a drag is under way and stops the pending hide, so the bar
                // stays visible while the finger is down.
                mPlayer.setIsSeekBarTouched(true);
                cancelHideControlBar();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPlayer.setIsSeekBarTouched(false);
                // The product is computed in double; for example, duration 90000 ms at progress 50
                // seeks to 45000 ms.
                double dest = (double) mPlayer.getDuration() * seekBar.getProgress() / 100;
                // After the seek completes, the time text is refreshed from the player's real
                // position, which can differ from the estimate shown during the drag.
                mPlayer.seekTo((int) dest, b -> setCurrentTime(getCurrentTimeReadable()));
                // Restarts the hide timer now that the drag has ended.
                delayHideControlBar();
            }
        });
    }

    @Bindable
    public LiveRoomStatus getLiveRoomStatus() {
        return mLiveRoomStatus;
    }

    /**
     * Returns whether the state changed; the player is told about the new state before bound views
     * are notified, and an equal state does neither.
     */
    public boolean setLiveRoomStatus(LiveRoomStatus liveRoomStatus) {
        boolean isChange = !liveRoomStatus.equals(mLiveRoomStatus);
        if (isChange) {
            mLiveRoomStatus = liveRoomStatus;
            mPlayer.onStatusChange(liveRoomStatus);
            notifyPropertyChanged(BR.liveRoomStatus);
        }
        return isChange;
    }

    // 封面图
    @Bindable
    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    /**
     * Reloads when a non-null URL differs from the stored one, or once more when
     * needAdjustCoverPos is set; the flag is cleared here, so a forced reload happens only once
     * per request.
     */
    public void setCoverImageUrl(String coverImageUrl) {
        if ((!mCoverImageUrl.equals(coverImageUrl) && coverImageUrl != null) || needAdjustCoverPos) {
            needAdjustCoverPos = false;
            mCoverImageUrl = coverImageUrl;
            if (coverImageUrl.startsWith("http://")) {
                coverImageUrl = "https://" + coverImageUrl.substring(7);
            } else if (!coverImageUrl.startsWith("https://")) {
                coverImageUrl = "https://" + coverImageUrl;
            }
            try {
                // Picasso is created on first use with an ImageDownLoader over the client from
                // ServiceApi.builder, and its listener prints load errors.
                if (mPicasso == null) {
                    mPicasso = new Picasso.Builder(mPlayer.getContext())
                            .listener((picasso, uri, e) -> e.printStackTrace())
                            .downloader(new ImageDownLoader(ServiceApi.builder.build()))
                            .build();
                }
                // mTarget is a field, so the model keeps a strong reference to it for the whole
                // load.
                mPicasso.load(coverImageUrl).into(mTarget);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the cover bitmap; the player view is resized only while the cover is shown, and a
     * bitmap narrower than it is tall (for example 720 by 1280) passes true.
     */
    private final Target mTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mPlayer.mPortraitPlayerView.getCoverImage().setImageBitmap(bitmap);

            if (isCoverImageShow()) {
                mPlayer.mPortraitPlayerView.setPlayerViewSize(
                        bitmap.getWidth() < bitmap.getHeight());
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Log.d(TAG, "onBitmapFailed");
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            Log.d(TAG, "onPrepareLoad");
        }
    };

    @Bindable
    public boolean isMobileBackImageEnable() {
        return mMobileBackImageEnable;
    }

    public void setMobileBackImageEnable(boolean mobileBackImageEnable) {
        if (mMobileBackImageEnable != mobileBackImageEnable) {
            mMobileBackImageEnable = mobileBackImageEnable;
            notifyPropertyChanged(BR.mobileBackImageEnable);
        }
    }

    @Bindable
    public String getMobileBackImage() {
        return mMobileBackImage;
    }

    /**
     * Reloads the background only when the URL changes; when the player view has no background
     * image view, the URL is still stored. The 30 is passed to UIUtil.loadImageTransFrom as is.
     */
    public void setMobileBackImage(String mobileBackImage) {
        if (!mobileBackImage.equals(mMobileBackImage)) {
            mMobileBackImage = mobileBackImage;
            if (mPlayer.mPortraitPlayerView.getBgImage() != null) {
                UIUtil.loadImageTransFrom(mPlayer.mPortraitPlayerView.getBgImage(), mobileBackImage, 30);
            }
        }
    }

    /**
     * True only for a non-empty id; null and "" both give false.
     */
    public boolean validateVid() {
        return getVid() != null && !TextUtils.isEmpty(getVid());
    }

    @Bindable
    public String getVid() {
        return mVid;
    }

    /**
     * Runs when the id changes, or for any id once the previous token request failed. An empty id
     * shows the cover and hands the player an empty video, while a non-empty one starts an
     * asynchronous token request.
     */
    public void setVid(String vid) {
        if (!vid.equals(mVid) || retryReqPlayAuthToken) {
            retryReqPlayAuthToken = false;
            mVid = vid;
            if (TextUtils.isEmpty(vid)) {
                setCoverImageShow(true);
                mPlayer.setVideo("", null);
            } else {
                ServiceApi.requestAuthToken(mVid, new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d(TAG, "requestAuthToken success");
                        // Replies can arrive late: after release, or after a newer id replaced
                        // this one. If A is requested and then B, A's reply sees mVid equal to B
                        // and returns.
                        if (isReleased) return;
                        if (!vid.equals(mVid)) return;
                        try {
                            JSONObject jo = new JSONObject(result);
                            // The response wraps its data in a Result object; PlayAuthToken is
                            // copied into GetPlayInfoToken and the whole Result is passed to the
                            // player as a JSON string. Without Result no video is set, but the
                            // autoplay step below still runs.
                            jo = jo.optJSONObject("Result");
                            String authToken = null;
                            if (jo != null) {
                                authToken = jo.optString("PlayAuthToken"); // 播放串
                                jo.put("GetPlayInfoToken", authToken);
                                mPlayer.setVideo(mVid, jo.toString());
                            }

                            // When pause-in-background is enabled and the live-room activity is
                            // not showing, the video stays loaded but does not start.
                            if (CustomSettings.Holder.mSettings.isPauseBackGround() &&
                                    !PageShowState.isPageShowing(PortraitLiveRoomActivity.class.getSimpleName())) {
                                return;
                            }
                            videoAutoPlay();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMessage) {
                        Log.d(TAG, "requestAuthToken fail");
                        // Marks the request for retry, so the next data page asks again even with
                        // the same id; the network error state also pauses the player.
                        retryReqPlayAuthToken = true;
                        setNetworkError(true);
                    }
                });
            }
            // Bound views are notified as soon as the request starts, before the token arrives.
            notifyPropertyChanged(BR.vid);
        }
    }

    @Bindable
    public boolean isPeopleCountEnable() {
        return mPeopleCountEnable;
    }

    public void setPeopleCountEnable(boolean peopleCountEnable) {
        if (mPeopleCountEnable != peopleCountEnable) {
            mPeopleCountEnable = peopleCountEnable;
            notifyPropertyChanged(BR.peopleCountEnable);
        }
    }

    @Bindable
    public boolean isPlaying() {
        return mPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        if (mPlaying != isPlaying) {
            mPlaying = isPlaying;
            notifyPropertyChanged(BR.playing);
        }
    }

    @Bindable
    public boolean isPreviewPromptEnable() {
        return mPreviewPromptEnable;
    }

    public void setPreviewPromptEnable(boolean previewPromptEnable) {
        if (mPreviewPromptEnable != previewPromptEnable) {
            mPreviewPromptEnable = previewPromptEnable;
            notifyPropertyChanged(BR.previewPromptEnable);
        }
    }

    @Bindable
    public String getPrompt() {
        return mPrompt;
    }

    /**
     * The prompt holds one text per language separated by "|". For "A|B", index 1 gives "B" and
     * index 2 falls back to "A"; "" splits to a single empty entry, so index 0 always exists.
     * mPrompts is stored so a later language change can pick again.
     */
    public void setPrompt(String prompt) {
        mPrompts = prompt.split("\\|");

        if(mCurLanguageIdx < mPrompts.length) {
            prompt = mPrompts[mCurLanguageIdx];
        } else {
            prompt = mPrompts[0];
        }
        if(!prompt.equals(mPrompt)){
            mPrompt = prompt;
            notifyPropertyChanged(BR.prompt);
        }
    }

    @Bindable
    public int getVirtualPeopleCount() {
        return mVirtualPeopleCount;
    }

    /**
     * Notifies on every call, with no change check.
     */
    public void setVirtualPeopleCount(int virtualPeopleCount) {
        mVirtualPeopleCount = virtualPeopleCount;
        notifyPropertyChanged(BR.virtualPeopleCount);
    }

    @Bindable
    public String getPeopleCountUnit() {
        return mPeopleCountUnit;
    }

    public void setPeopleCountUnit(String peopleCountUnit) {
        if (!peopleCountUnit.equals(mPeopleCountUnit)) {
            mPeopleCountUnit = peopleCountUnit;
            notifyPropertyChanged(BR.peopleCountUnit);
        }
    }

    @Bindable
    public boolean isCoverImageShow() {
        return mCoverImageShow;
    }

    public void setCoverImageShow(boolean coverImageShow) {
        if (mCoverImageShow != coverImageShow) {
            mCoverImageShow = coverImageShow;
            notifyPropertyChanged(BR.coverImageShow);
        }
    }

    @Bindable
    public String getCurrentTime() {
        return mCurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        if (!mCurrentTime.equals(currentTime)) {
            mCurrentTime = currentTime;
            notifyPropertyChanged(BR.currentTime);
        }
    }

    @Bindable
    public String getDuration() {
        return mDuration;
    }

    /**
     * The player's duration in milliseconds is turned into seconds for display; for example,
     * 125000 ms becomes "02:05".
     */
    public void setDuration() {
        String duration = DateUtils.formatElapsedTime(mPlayer.getDuration() / 1000);
        if (!duration.equals(mDuration)) {
            mDuration = duration;
            notifyPropertyChanged(BR.duration);
        }
    }

    @Bindable
    public boolean isNetworkError() {
        return mNetworkError;
    }

    /**
     * Entering the error state pauses the player and clears playing, control bar and buffering
     * before the flag flips; leaving it only clears the flag and does not resume playback.
     */
    public void setNetworkError(boolean networkError) {
        if (mNetworkError != networkError) {
            Log.d(TAG, "setNetworkError: " + networkError);
            if (networkError) {
                mPlayer.pause();
                setPlaying(false);
                setControlBarVisible(false);
                setBuffering(false);
            }
            mNetworkError = networkError;
            notifyPropertyChanged(BR.networkError);
        }
    }

    /**
     * Reports false until setPlayerData has finished at least one full pass and called
     * setPlayerInit(true).
     */
    @Bindable
    public boolean isControlBarVisible() {
        if (!isPlayerInit())
            return false;
        return mControlBarVisible;
    }

    /**
     * Notifies on every call, even when the value is unchanged.
     */
    public void setControlBarVisible(boolean controlBarVisible) {
        mControlBarVisible = controlBarVisible;
        notifyPropertyChanged(BR.controlBarVisible);
    }

    @Bindable
    public boolean isVideoEnd() {
        return mVideoEnd;
    }

    public void setVideoEnd(boolean videoEnd) {
        if (mVideoEnd != videoEnd) {
            mVideoEnd = videoEnd;
            notifyPropertyChanged(BR.videoEnd);
        }
    }

    @Bindable
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        if (mBackgroundColor != backgroundColor) {
            mBackgroundColor = backgroundColor;
            notifyPropertyChanged(BR.backgroundColor);
        }
    }

    @Bindable
    public int getProgress() {
        return mProgress;
    }

    /**
     * Notifies on every call, with no change check.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        notifyPropertyChanged(BR.progress);
    }

    @Bindable
    public boolean isBuffering() {
        return mBuffering;
    }

    /**
     * The float window's loading view is updated directly here while floating, since it does not
     * read this bound property.
     */
    public void setBuffering(boolean buffering) {
        if (buffering != mBuffering) {
            mBuffering = buffering;
            notifyPropertyChanged(BR.buffering);
            if (FloatManager.sIsFloating && FloatManager.getInstance().getLoadingView() != null) {
                FloatManager.getInstance().getLoadingView().setVisibility(mBuffering ? View.VISIBLE : View.GONE);
            }
        }
    }

    public boolean isPlayerInit() {
        return mPlayerInit;
    }

    public void setPlayerInit(boolean playerInit) {
        mPlayerInit = playerInit;
    }

    public boolean isPlayBackPlayed() {
        return isPlayBackPlayed;
    }

    public void setPlayBackPlayed(boolean playBackPlayed) {
        isPlayBackPlayed = playBackPlayed;
    }

    @Bindable
    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return mSeekBarListener;
    }

    /**
     * Called once from the constructor; the listener is exposed as a bindable property so the
     * layout can attach it.
     */
    public void setSeekBarListener(SeekBar.OnSeekBarChangeListener seekBarListener) {
        if (mSeekBarListener != seekBarListener) {
            mSeekBarListener = seekBarListener;
            notifyPropertyChanged(BR.seekBarListener);
        }
    }

    @Bindable
    public String getNonWIFIToastText() {
        return mNonWIFIToastText;
    }

    public void setNonWIFIToastText(String text) {
        mNonWIFIToastText = text;
        notifyPropertyChanged(BR.nonWIFIToastText);
    }

    @Bindable
    public String getNetErrorTipText() {
        return mNetErrorTipText;
    }

    public void setNetErrorTipText(String text) {
        mNetErrorTipText = text;
        notifyPropertyChanged(BR.netErrorTipText);
    }

    @Bindable
    public String getNetErrorBtnText() {
        return mNetErrorBtnText;
    }

    public void setNetErrorBtnText(String text) {
        mNetErrorBtnText = text;
        notifyPropertyChanged(BR.netErrorBtnText);
    }

    @Bindable
    public String getRePlayText() {
        return mRePlayText;
    }

    public void setRePlayText(String text) {
        mRePlayText = text;
        notifyPropertyChanged(BR.rePlayText);
    }

    @Bindable
    public String getEndPrompt() {
        return mEndPrompt;
    }

    public void setEndPrompt(String endPrompts) {
        mEndPrompt = endPrompts;
        notifyPropertyChanged(BR.endPrompt);
    }

    /**
     * Ignores pages without Basic and pages whose Status is outside 1 to 4, before the
     * float-window guard is checked. Example: Status 3 gives index 2, which is PLAYBACK.
     */
    public void setPlayerData(JSONObject data) {
        JSONObject basic = data.optJSONObject("Basic");
        if (basic == null) {
            Log.d(TAG, "setData, Basic is null ");
            return;
        }

        int curStatus = basic.optInt("Status") - 1;
        if (curStatus < 0 || curStatus > 3) {
            Log.d(TAG, "setData, Status abnormal");
            return;
        }

        if (mFloatStatusChange)  // 浮窗关闭，在数据更新前不再处理数据逻辑
            return;

        // Every later step depends on whether this page moved the room to a new state.
        boolean statusChanged = setLiveRoomStatus(LiveRoomStatus.values()[curStatus]);

        if (statusChanged) {
            mVid = ""; // 状态变化时清空vid，保证setVid()会重新处理
            // 如果浮窗模式时，只有正常直播状态是可用的
            if (FloatManager.sIsFloating && mLiveRoomStatus != LiveRoomStatus.LIVE) {
                FloatManager.sIsFloatViewClose = true;
                mFloatStatusChange = true;
                mFloatStatusEverChange = true;
                FloatManager.getInstance(mPlayer.getContext()).stopFloatWindow(true);
                mPlayer.stopPlaying();
                if (mLiveRoomStatus == LiveRoomStatus.END) {
                    initLiveRoomStatus(true, data);
                }

                return;
            }
            // A normal state change resets playback and the UI flags shared by every state.
            mPlayer.stopPlaying();
            setPlaying(false);
            setNetworkError(false);
            setVideoEnd(false);
            setControlBarVisible(false);
            // The video states start from the cover with the progress at zero and the time at
            // "00:00".
            if (mLiveRoomStatus == LiveRoomStatus.FORE_SHOW ||
                    mLiveRoomStatus == LiveRoomStatus.PLAYBACK) {
                setCoverImageShow(true);
                setProgress(0);
                setCurrentTime(DateUtils.formatElapsedTime(0));
            }
        }

        // These fields are applied on every page, whether or not the state changed. optInt gives 0
        // for a missing key, which reads as false.
        setPeopleCountEnable(parseBoolean(basic.optInt("IsPeopleCountEnable")));
        setVirtualPeopleCount(data.optInt("VirtualPeopleCount"));
        // An empty BackgroundColor falls back to opaque black.
        setBackgroundColor(parseColor(basic.optString("BackgroundColor"), 0xFF000000));
        setMobileBackImageEnable(parseBoolean(basic.optInt("IsMobileBackImageEnable")));
        setMobileBackImage(basic.optString("MobileBackImage"));

        // Early returns inside initLiveRoomStatus leave only that method, so setPlayerInit still
        // runs afterwards and the control bar getter starts reporting its field.
        initLiveRoomStatus(statusChanged, data);

        setPlayerInit(true);
    }

    /**
     * Both callers run it after setLiveRoomStatus, so mLiveRoomStatus is never null here. Stream
     * and player setup happen only when statusChanged is true, while cover and id updates happen
     * on every page.
     */
    private void initLiveRoomStatus(boolean statusChanged, JSONObject data) {
        JSONObject basic = data.optJSONObject("Basic");
        switch (mLiveRoomStatus) {
            // Each LIVE page clears the preview and playback flags, but stream URLs are read only
            // on the page that entered LIVE, so new URLs on later LIVE pages are not applied.
            case LIVE:
                isForceShowUrlEmpty = false;
                setPlayBackPlayed(false);
                if (statusChanged) {
                    mVid = "";
                    mPlayer.setUpLivePlayer();

                    // getJSONObject(0) throws JSONException when the array is empty. A missing
                    // PullStreamUrl gives null, and setup stops here.
                    JSONArray pullStreamUrl = data.optJSONArray("PullStreamUrl");
                    if (pullStreamUrl == null)
                        return;
                    try {
                        // Only the first pull stream entry is used; its Main list and
                        // MainDefaultSize go to the player.
                        JSONObject rtmpUrl = pullStreamUrl.getJSONObject(0);
                        JSONArray mainRtmpList = rtmpUrl.optJSONArray("Main");
                        if (mainRtmpList == null)
                            return;
                        String mainDefaultSize = rtmpUrl.optString("MainDefaultSize");
                        mPlayer.setPortraitLiveUrls(mainRtmpList, mainDefaultSize);
                        // The cover is shown and loaded before playback starts, and the same
                        // background check as in setVid can stop it from playing.
                        setCoverImageShow(true);
                        setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                        if (CustomSettings.Holder.mSettings.isPauseBackGround() &&
                                !PageShowState.isPageShowing(PortraitLiveRoomActivity.class.getSimpleName()))
                            return;

                        setPlaying(true);
                        mPlayer.play();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case FORE_SHOW:
                if (statusChanged) {
                    mPlayer.setUpVideoPlayer();
                    setDuration();
                }

                String previewVideoUrl = basic.optString("PreviewVideoUrl", "");
                // With no preview video the cover reload is forced so the view resizes to the
                // cover image. When the URL later changes from empty to non-empty, the player and
                // progress are reset.
                if (previewVideoUrl.isEmpty()) {
                    isForceShowUrlEmpty = true;
                    needAdjustCoverPos = true;
                    // 没有预告视频，隐藏加载圈
                    setBuffering(false);
                } else if (isForceShowUrlEmpty) {
                    // 预告视频地址从空变为非空，重置播放器和进度
                    mPlayer.setUpVideoPlayer();
                    setProgress(0);
                    setCurrentTime(DateUtils.formatElapsedTime(0));
                    isForceShowUrlEmpty = false;
                }

                // 按配置设置循环播放
                mPlayer.setLooping(CustomSettings.Holder.mSettings.isPortraitForceShowLoop());

                // mVid was cleared when the state changed, so the first FORE_SHOW page always goes
                // through setVid; an empty URL shows the cover instead of requesting a token.
                setVid(previewVideoUrl);
                setPreviewPromptEnable(parseBoolean(basic.optInt("IsPreviewPromptEnable")));
                // optString gives "" for a missing prompt, and setPrompt then stores a single
                // empty entry.
                setPrompt(basic.optString("PreviewPrompt"));

                setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                break;
            // Looping follows the playback setting on every page, and only the first replay entry
            // is used.
            case PLAYBACK:
                isForceShowUrlEmpty = false;
                if (statusChanged) {
                    mPlayer.setUpVideoPlayer();
                    setDuration();
                }

                mPlayer.setLooping(CustomSettings.Holder.mSettings.isPortraitPlayBackLoop());

                JSONArray replays = basic.optJSONArray("Replays");
                try {
                    // Without Replays the method returns before the id and cover are set; an empty
                    // array makes getJSONObject(0) throw, which is logged.
                    if (replays == null) {
                        Log.d(TAG, "setData, Replays is null ");
                        return;
                    }
                    JSONObject replayInfo = replays.getJSONObject(0);
                    setVid(replayInfo.optString("Vid"));
                    setCoverImageUrl(replayInfo.optString("CoverImage"));
                } catch (JSONException e) {
                    Log.d(TAG, "setData, replays.getJSONObject(0) error");
                    e.printStackTrace();
                }
                break;
            case END:
                isForceShowUrlEmpty = false;
                // The END reset runs once per change, or once after the float window was closed by
                // a state change; needAdjustCoverPos forces the cover reload below even when its
                // URL is unchanged.
                if (statusChanged || mFloatStatusEverChange) {
                    mFloatStatusEverChange = false;
                    mVid = "";
                    mPlayer.stopPlaying();
                    needAdjustCoverPos = true;
                    mPlayer.setIsEnd(true);
                    setBuffering(false);
                    setCoverImageShow(true);
                }
                setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                break;
        }
    }

    /**
     * Only 1 is true; 0, 2 and a missing key are false.
     */
    private boolean parseBoolean(int value) {
        return value == 1;
    }

    /**
     * Color.parseColor gives alpha 0xFF and subtracting 0x01000000 lowers it by one: "#000000"
     * becomes 0xFE000000. An empty string returns defColor unchanged.
     */
    private int parseColor(String color, int defColor) {
        return TextUtils.isEmpty(color) ? defColor : Color.parseColor(color) - 0x01000000;
    }

    /**
     * Any pending hide is removed first, so each call restarts the 3000 ms timer. A tap at 0 s and
     * another at 2 s hide the bar at 5 s. When nothing is playing and the cover is hidden, no hide
     * is scheduled and the bar stays up.
     */
    public void delayHideControlBar() {
        mHandler.removeCallbacks(mHideControlBarRunnable);
        if (isPlaying() || isCoverImageShow()) {
            mHandler.postDelayed(mHideControlBarRunnable, HIDE_INTERVAL);
        }
    }

    public void displayAndDelayHideControlBar() {
        setControlBarVisible(true);
        delayHideControlBar();
    }

    public void cancelHideControlBar() {
        mHandler.removeCallbacks(mHideControlBarRunnable);
    }

    /**
     * The playback position in milliseconds is turned into seconds for display.
     */
    public String getCurrentTimeReadable() {
        return DateUtils.formatElapsedTime(mPlayer.getCurrentPlaybackTime() / 1000);
    }

    @Bindable
    public int getCurLanguageIdx() {
        return mCurLanguageIdx;
    }

    /**
     * Changing the index does not pick a new prompt here; onLanguageChanged does that after
     * calling this.
     */
    public void setCurLanguageIdx(int idx) {
       mCurLanguageIdx = idx;
        notifyPropertyChanged(BR.curLanguageIdx);
    }

    @Bindable
    public LanguageManager.LANGUAGE getLanguage() {
        return mLanguage;
    }

    public void setLanguage(LanguageManager.LANGUAGE language) {
        mLanguage = language;
        notifyPropertyChanged(BR.language);
    }

    /**
     * Used when a video reaches its end: playing, control bar and buffering are cleared along with
     * setting the end flag.
     */
    public void showReplayBtn() {
        setVideoEnd(true);
        setPlaying(false);
        setControlBarVisible(false);
        setBuffering(false);
    }

    /**
     * Called only after a token reply. FORE_SHOW autoplays only when its setting is on and a
     * preview URL exists, and PLAYBACK only when its setting is on. If nothing ends up playing,
     * the control bar is shown, except for a FORE_SHOW room without a preview URL; LIVE and END do
     * nothing here.
     */
    private void videoAutoPlay() {
        if (getLiveRoomStatus() == LiveRoomStatus.FORE_SHOW) {
            if (CustomSettings.Holder.mSettings.isPortraitForceShowAutoPlay() && !isForceShowUrlEmpty) {
                setPlaying(true);
                mPlayer.play();
            }

            if (!isPlaying() && !isForceShowUrlEmpty) {
                setControlBarVisible(true);
            }
        }

        if (getLiveRoomStatus() == LiveRoomStatus.PLAYBACK) {
            if (CustomSettings.Holder.mSettings.isPortraitPlayBackAutoPlay()) {
                setPlaying(true);
                mPlayer.play();
            }

            if (!isPlaying()) {
                setControlBarVisible(true);
            }
        }
    }

    /**
     * Each text is read by key from the language properties. The index is stored before the prompt
     * is picked again from mPrompts, falling back to the first entry, and prompt listeners are
     * notified even when the text is unchanged.
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        setNetErrorBtnText(properties.getProperty("net_error_portrait_btn_text"));
        setNetErrorTipText(properties.getProperty("net_error_text"));
        setNonWIFIToastText(properties.getProperty("non_wifi_toast_text"));
        setRePlayText(properties.getProperty("replay"));
        setEndPrompt(properties.getProperty("live_end_tip"));
        setPeopleCountUnit(properties.getProperty("w"));
        setLanguage(language);
        setCurLanguageIdx(languageIdx);
        if (mPrompts != null) {
            if(mCurLanguageIdx < mPrompts.length) {
                mPrompt = mPrompts[mCurLanguageIdx];
            } else {
                mPrompt = mPrompts[0];
            }
            notifyPropertyChanged(BR.prompt);
        }
    }

    public boolean isReleased() {
        return isReleased;
    }

    /**
     * Only raises the flag that async callbacks check; the player and mHandler are not touched
     * here.
     */
    public void release() {
        isReleased = true;
    }
}
