/*
 * Connects a player view to the room data that the base class fetches, then keeps the player,
 * comment, menu, ad and share models current from event-bus messages. Either setPlayerView (or
 * setPlayerViewFromFloatWindow) or requestRoomDataSuccess may run first, and whichever finds both
 * the view and the room data present calls initPlayer. initPlayer registers this object on the
 * event bus, starts room-data polling, network listening and a one-minute "playing" log timer.
 * onReceiveMessage then handles polled data, comments, thumbs, playback and completion on the main
 * thread. closeRoom releases the player and tears all of this down, while closeRoomKeepFloat stops
 * polling and timers but leaves the player alive.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TVULiveRoomServer extends AbstractRoomServer {

    /**
     * Taken from mPlayer whenever a view is bound, so it is null before setPlayerView and after a
     * non-floating destroy. onReceiveMessage ignores every message while it is null.
     */
    private FusionPlayerModel mPlayerModel;
    private CommentModel mCommentModel;
    private MenuPagerModel mMenuPagerModel;
    private PageCenterAdModel mPageCenterAdModel;
    private AudioFocusManager mAudioFocusManager;
    /**
     * Created only once by startPostEventLogEveryMinutes, even if initPlayer runs again. It is
     * cancelled on close and nulled in destroy, so a later init can start a fresh timer.
     */
    private Timer mReportTimer;

    /**
     * Default toast text for the history-comment limit; onLanguageChanged replaces it with the
     * current language's property.
     */
    private String mPullingHistoricalCommentsLimitText = "拉取历史评论已经达到上限";
    /**
     * Upper bound on the comments held when pulling history. It stays unbounded until a
     * SEARCH_COMMENT finds a nonzero total count in the settings, and it keeps that value
     * afterwards.
     */
    private int mHistoryMaxCommentCount = Integer.MAX_VALUE;

    // 保存最旧评论的 Id, 用于下次获取历史评论的锚点
    private long mOldestCommentId = -1;

    /**
     * Built with the no-argument Handler, so it posts to the looper of the thread that constructs
     * this server; both the delayed loading indicator and the delayed audio-loss pause run through
     * it.
     */
    public final Handler mHandler = new Handler();
    /**
     * Delay in milliseconds before the loading indicator may appear, so room data that arrives
     * sooner never shows it.
     */
    public static final int DELAY_TIME = 1000;
    /**
     * Stores the activity id and token in the base class; nothing is fetched until start is
     * called.
     */
    public TVULiveRoomServer(Context context, long activityId, String token) {
        super(context, activityId, token);
    }

    /**
     * Posted by start after DELAY_TIME and cancelled by removeAndHideLoading. If the data arrives
     * first, the layout stays hidden; otherwise it becomes visible until the hide call.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayerView != null) {
                LinearLayout mLoadingLayout = mPlayerView.findViewById(R.id.loading_layout);
                if (mLoadingLayout != null) {
                    mLoadingLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private FusionPlayer mPlayer;
    private PlayerView mPlayerView;
    /**
     * Last status value reported to the listener. Starting at -1 makes the first poll count as a
     * change whenever the polled value is anything else.
     */
    private int mCurrentStatus = -1;

    /**
     * Previous network type seen by onNetChange. It is null at first, so the recovery branch can
     * fire only after NETWORK_NONE has been recorded.
     */
    private NetUtil.NetType mCurrentNetType;


    /**
     * Drops references after the base cleanup. The event bus, player, model and view survive while
     * FloatManager.sIsFloating is set, so a floating window can keep playing with them.
     */
    @Override
    public void destroy() {
        super.destroy();
        mNetBroadcastReceiver = null;
        mServiceApi = null;
        mRoomDataLooper = null;
        mReportTimer = null;
        mPageCenterAdModel = null;
        mCommentModel = null;
        mMenuPagerModel = null;
        if (!FloatManager.sIsFloating) {
            mEventBus = null;
            mPlayer = null;
            mPlayerModel = null;
            mPlayerView = null;
        }
    }

    /**
     * Creates a new FusionPlayer for the view and registers it and its speed and resolution models
     * for language changes. It also gives the player the event bus, activity id and token.
     */
    public void setPlayerView(PlayerView playerView) {
        mPlayerView = playerView;
        FusionPlayer player = new FusionPlayer(mContext, mPlayerView);
        mLanguageManager.addListener(player);
        mLanguageManager.addListener(player.getSettingSpeedModel());
        mLanguageManager.addListener(player.getSettingResolutionModel());
        player.setLanguageModel(mLanguageModel);
        player.setEventBus(mEventBus);
        mPlayer = player;
        mPlayer.setActivityId(mActivityId);
        mPlayer.getPlayerListener().setToken(mToken);
        mPlayerView.setPlayer(mPlayer);
        mPlayerModel = mPlayer.getPlayerModel();
        // Must follow the mPlayerModel assignment, because the focus manager is built around that
        // model.
        mAudioFocusManager = new AudioFocusManager(mContext, mPlayerModel);
        // Covers the case where room data arrived before the view; otherwise
        // requestRoomDataSuccess performs the init once data comes in.
        if (mRoomData != null && mExchangedToken != null) {
            Log.d("RoomService", "setPlayerView:  has mExchangedToken");
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
    }

    /**
     * Reuses the player already attached to the view returned from the float window instead of
     * creating one, then resumes playback before any re-init.
     */
    public void setPlayerViewFromFloatWindow(PlayerView playerView) {
        mPlayerView = playerView;
        mPlayer = mPlayerView.getPlayer();
        mPlayer.setEventBus(mEventBus);
        mPlayerModel = mPlayer.getPlayerModel();
        mAudioFocusManager = new AudioFocusManager(mContext, mPlayerModel);
        // Unlike setPlayerView, which registers the player itself, this path registers the player
        // model as the language listener.
        mLanguageManager.addListener(mPlayerModel);
        mLanguageManager.addListener(mPlayer.getSettingSpeedModel());
        mLanguageManager.addListener(mPlayer.getSettingResolutionModel());
        mPlayer.setLanguageModel(mLanguageModel);
        // play() needs mPlayer and mPlayerModel, both assigned above, or it does nothing.
        requestAudioFocus();
        play();
        if (mRoomData != null && mExchangedToken != null) {
            Log.d("RoomService", "setPlayerView:  has mExchangedToken");
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
    }

    /**
     * Cancels the pending runnable before hiding, so the indicator cannot reappear after being
     * hidden.
     */
    @Override
    protected void removeAndHideLoading() {
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        if (mPlayerView != null) {
            LinearLayout mLoadingLayout = mPlayerView.findViewById(R.id.loading_layout);
            if (mLoadingLayout != null) {
                mLoadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Feeds the Basic section to the language model and the Menus section to the account banner
     * before notifying the listener.
     */
    @Override
    protected void requestRoomDataSuccess() {
        if (mLanguageModel != null) {
            mLanguageModel.setData(mRoomData.optJSONObject("Basic"));
        }
        if (mAccountBannerModel != null) {
            mAccountBannerModel.setData(mRoomData.optJSONObject("Menus"));
        }
        // Without a view there is no player to init; setPlayerView performs the init later from
        // the stored mRoomData.
        if (mPlayerView != null) {
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
        if (mListener != null) {
            mListener.onGetRoomDataSuccess(mRoomData);
        }
        removeAndHideLoading();
    }

    /**
     * Posts LOST_AUDIO_PAUSE on mHandler 300 ms later; the lambda reads mEventBus at the moment it
     * runs.
     */
    @Override
    protected void lostAudioFocus() {
        if (mEventBus != null) {
            mHandler.postDelayed(() -> mEventBus.post(new MessageWrapper(MessageWrapper.Code.LOST_AUDIO_PAUSE, null)), 300);
        }
    }

    /**
     * May be reached from both setPlayerView and requestRoomDataSuccess, so every step here must
     * tolerate being called again.
     */
    private void initPlayer(long activityId, String token, JSONObject result) {
        // EventBus throws if a subscriber is registered twice, so registration is guarded by
        // isRegistered.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        initServiceApi();
        sendEventLog("unfinished_start_play");
        mPlayerModel.setData(result);
        // On mobile data the model is flagged non-WIFI. The cover is shown only when not returning
        // from the float window, so resumed floating playback is not blocked.
        if (NetUtil.getNetWorkState(mContext) == NetUtil.NetType.NETWORK_MOBILE) {
            mPlayerModel.setNonWIFI(true);
            if (!mIsFromFloatWindow) {
                mPlayerModel.setCoverImageShow(true);
            }
        }
        // Cleared here so later inits on this server show the cover normally.
        mIsFromFloatWindow = false;
        sendEventLog("start_play");
        // Passes the room data's TTL, which optInt turns into 0 when it is absent, to a new
        // looper; the looper reports through the same event bus.
        mRoomDataLooper = new RoomDataLooper(result.optInt("TTL"), activityId, token);
        mRoomDataLooper.setEventBus(mEventBus);
        mPlayer.getPlayerListener().setToken(token);
        startNetworkListen();
        startPostEventLogEveryMinutes();
    }

    /**
     * Logs "playing" right away (delay 0) and then every 60000 ms. Timer runs the task on its own
     * background thread, not on the main thread.
     */
    private void startPostEventLogEveryMinutes() {
        if (mReportTimer == null) {
            mReportTimer = new Timer();
            mReportTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendEventLog("playing");
                }
            }, 0, 60000);
        }
    }

    /**
     * Marks playback stopped and logs end_play before releasing the player, then stops polling,
     * events, the timer and the receiver. mPlayer is released without a null check because it is
     * set together with mPlayerModel.
     */
    @Override
    public void closeRoom() {
        if (mPlayerModel != null) {
            if (mPlayerModel.isIsPlaying()) {
                mPlayerModel.setIsPlaying(false);
            }
            sendEventLog("end_play");
            mPlayer.release();
            mPlayerModel.release();
        }
        if (mRoomDataLooper != null) {
            mRoomDataLooper.stopPolling();
        }
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        if (mReportTimer != null) {
            mReportTimer.cancel();
        }
        if (mNetBroadcastReceiver != null) {
            mContext.unregisterReceiver(mNetBroadcastReceiver);
        }
        // The base close runs before destroy, which nulls the receiver, looper and timer that were
        // just stopped.
        super.closeRoom();
        destroy();
    }

    /**
     * Same teardown as closeRoom, except that the player is neither paused nor released and the
     * base closeRoom is skipped; only mIsCloseRoom is set. When floating, destroy keeps the player
     * fields.
     */
    public void closeRoomKeepFloat() {
        mIsCloseRoom = true;
        if (mRoomDataLooper != null) {
            mRoomDataLooper.stopPolling();
        }
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        if (mReportTimer != null) {
            mReportTimer.cancel();
        }
        if (mNetBroadcastReceiver != null) {
            mContext.unregisterReceiver(mNetBroadcastReceiver);
        }
        destroy();
    }

    /**
     * Runs on the main thread via EventBus ThreadMode.MAIN. The local alias below is the same
     * object as mPlayerModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper wrapper) {
        if (mPlayerModel == null) {
            return;
        }
        FusionPlayerModel mFusionPlayerModel = mPlayerModel;
        switch (wrapper.mCode) {
            case POLLING_DATA:
                Log.d("RoomService", "polled data");
                JSONObject response = null;
                JSONObject result = null;
                try {
                    // Polled data arrives as a JSON string. A parse failure or a missing Result
                    // stops the handling without touching any model.
                    response = new JSONObject((String) wrapper.mData);
                    result = response.optJSONObject("Result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (result == null) {
                    Log.d("RoomService", "onReceiveMessage: POLLING_DATA null");
                    return;
                }
                mFusionPlayerModel.setData(result);
                if (mServiceApi != null) {
                    mServiceApi.setConfig(result);
                }
                // Reports only status changes. Then 1 goes to playerStatusChange when the status
                // is LIVE or playback autoplay is on, and 0 otherwise; for example, PLAYBACK with
                // autoplay off gives 0.
                if (mFusionPlayerModel.getStatus().value != mCurrentStatus) {
                    mCurrentStatus = mFusionPlayerModel.getStatus().value;
                    mListener.liveRoomStatusChange(mFusionPlayerModel.getStatus().value);
                    if (mCurrentStatus == FusionPlayerModel.PlayStatus.LIVE.value || CustomSettings.Holder.mSettings.isPlayBackAutoPlay()) {
                        mListener.playerStatusChange(1);
                    } else {
                        mListener.playerStatusChange(0);
                    }
                }

                // Sharing is enabled only when Basic.CanShare equals 2; any other value, including
                // 0 when absent, disables it.
                JSONObject basic = result.optJSONObject("Basic");
                if (mShareModel != null) {
                    mShareModel.setEnableShare(basic.optInt("CanShare") == 2);
                }

                if (mCommentModel != null) {
                    mCommentModel.setCommentConfig(result);
                }

                if (mMenuPagerModel != null) {
                    mMenuPagerModel.setCommentPages(result);
                }

                if (mPageCenterAdModel != null) {
                    mPageCenterAdModel.updateAds(result);
                }
                JSONObject menus = result.optJSONObject("Menus");
                if (mAccountBannerModel != null) {
                    mAccountBannerModel.setData(menus);
                }
                if (mFloatingShoppingCardView != null) {
                    mFloatingShoppingCardView.setData(menus);
                }

                if (mFloatingAdView != null) {
                    mFloatingAdView.setData(menus);
                }

                break;
            // The same comment JSONObject goes to both the comment list and the menu pager's
            // image-text data.
            case POLLING_COMMENT:
                Log.d("RoomService", "polled comment");
                if (mCommentModel != null) {
                    mCommentModel.setComments((JSONObject) wrapper.mData);
                }
                if (mMenuPagerModel != null) {
                    mMenuPagerModel.setImageTextData((JSONObject)wrapper.mData);
                }
                break;
            // Asks the comment looper to fetch new comments now.
            case REQUEST_COMMENT:
                if (mCommentLooper != null) {
                    mCommentLooper.requestComment();
                }
                break;
            // Works out how many older comments to request and anchors the request at the oldest
            // comment seen.
            case SEARCH_COMMENT:
                if (mCommentModel == null) {
                    break;
                }
                // A total count of 0 in the settings means no new limit, so the previous
                // mHistoryMaxCommentCount stays.
                if (CustomSettings.Holder.mSettings.getPullHistoryCommentTotalCount() != 0) {
                    mHistoryMaxCommentCount = CustomSettings.Holder.mSettings.getPullHistoryCommentTotalCount();
                }
                // Example: a limit of 100 with 90 comments held leaves 10; with 100 or more held,
                // the toast shows and nothing is requested.
                int maxRequestCount = mHistoryMaxCommentCount - mCommentModel.getItemCount();
                if (maxRequestCount <= 0) {
                    Toast.makeText(mContext, mPullingHistoricalCommentsLimitText, Toast.LENGTH_SHORT).show();
                    break;
                }
                int pullCommentCount = CustomSettings.Holder.mSettings.getPullCommentCount();
                if (pullCommentCount == 0) {
                    pullCommentCount = 20;
                }
                // Example: a page setting of 0 becomes 20, and min(20, 10) gives cnt = 10.
                int cnt = Math.min(pullCommentCount, maxRequestCount);

                // The first request anchors at the looper's first comment id; later ones use the
                // MsgId stored by the previous success.
                if (mOldestCommentId < 0) {
                    mOldestCommentId = mCommentLooper.firstCommentId();
                }
                mServiceApi.requestOldComments(mOldestCommentId, cnt, new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.d("RoomService", "requestOldComments onSuccess: ");
                            JSONObject res = new JSONObject(response).optJSONObject("Result");
                            JSONArray oldComments = res == null ? null : res.optJSONArray("Data");
                            // An empty or missing Data array leaves the anchor unchanged, so the
                            // next search asks from the same point.
                            if (oldComments == null || oldComments.length() == 0 || mCommentModel == null) {
                                return;
                            }
                            // The MsgId under Common of the last array entry becomes the anchor
                            // for the next page.
                            mOldestCommentId = oldComments.getJSONObject(oldComments.length() - 1).optJSONObject("Common").optLong("MsgId");
                            mCommentModel.addOldComments(oldComments);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMessage) {
                        Log.d("RoomService", "search comment fail: errCode: " + errCode +", errMsg: " + errMessage);
                    }
                });
                break;
            // Appends an already fetched array of older comments without a network request.
            case SEARCHED_COMMENT:
                Log.d("RoomService", "searched comment");
                if (mCommentModel != null) {
                    mCommentModel.addOldComments((JSONArray) wrapper.mData);
                }
                break;
            // A thumb event carries the comment id in pair.first and the thumbed state in
            // pair.second; this case updates the hot adapter, and the next case updates the common
            // adapter.
            case ON_THUMB_COMMENT:
                Pair<Long, Boolean> pair = (Pair<Long, Boolean>) wrapper.mData;
                if (mCommentModel != null) {
                    mCommentModel.getHotAdapter().onCommentThumbed(pair.first, pair.second);
                }
                break;
            case ON_THUMB_HOT_COMMENT:
                pair = (Pair<Long, Boolean>) wrapper.mData;
                if (mCommentModel != null) {
                    mCommentModel.getCommonAdapter().onCommentThumbed(pair.first, pair.second);
                }
                break;
            // The focus manager is used only when audio management is enabled, but the base
            // requestAudioFocus runs on every play. The listener receives 1 for play and 0 for
            // pause.
            case PLAY_OR_PAUSE:
                boolean play = (boolean) wrapper.mData;
                if (CustomSettings.Holder.mSettings.isAudioManage() && mAudioFocusManager != null) {
                    if (play) {
                        mAudioFocusManager.requestAudioFocus();
                    } else {
                        mAudioFocusManager.releaseAudioFocus();
                    }
                }

                // Playing also requests focus through the base class, whatever the audio
                // management setting.
                if (play) {
                    requestAudioFocus();
                }

                if (mListener != null) {
                    mListener.playerStatusChange(play ? 1 : 0);
                }
                break;
            // Only video completions are handled; for any other completion the handler returns at
            // once.
            case PlAY_COMPLETION:
                if (mFusionPlayerModel != null) {
                    boolean isVideo = (boolean) wrapper.mData;
                    if (!isVideo) return;
                    // PLAYBACK without loop only shows the replay view. FORE_SHOW without loop
                    // also marks the fore-show complete, which onNetChange reads.
                    if (mFusionPlayerModel.getStatus() == FusionPlayerModel.PlayStatus.PLAYBACK && !CustomSettings.Holder.mSettings.isPlayBackLoop()) {
                        mFusionPlayerModel.showReplayView();
                    } else if (mFusionPlayerModel.getStatus() == FusionPlayerModel.PlayStatus.FORE_SHOW && !CustomSettings.Holder.mSettings.isForceShowLoop()) {
                        mFusionPlayerModel.showReplayView();
                        mFusionPlayerModel.setForeShowComplete(true);
                    }
                }
                break;
            case FULL_SCREEN:
                onClickFullScreen();
                break;
            case SHOW_SPEED_DIALOG:
                onSpeedButtonDidTouch();
                break;
            case USER_REPLAY:
                onReplayButtonDidTouch();
                break;
            // Logs status_switch only while both the service API and the player exist.
            case STATUS_CHANGED:
                if (mServiceApi != null && mPlayer != null) {
                    sendEventLog("status_switch");
                }
                break;
        }
    }

    /**
     * With an exchanged token already present, the room data is fetched directly and the loading
     * delay and creation event are skipped.
     */
    @Override
    public void start() {
        if (mExchangedToken != null && !TextUtils.isEmpty(mExchangedToken)){
            getRoomData(mExchangedToken);
            return;
        }
        // Shows the loading indicator only if room data has not arrived within DELAY_TIME.
        mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);
        JSONObject data = new JSONObject();
        try {
            data.put("activity_id", mActivityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent("sdk_player_create_landscape", data);
        super.start();
    }

    /**
     * Sizes the player view and its top and bottom bars, and places the viewer count, return
     * button and speed toast for the requested orientation.
     */
    public void adjustPlayer(AppCompatActivity activity, int margin, int height, int width) {
        int orientation = activity.getRequestedOrientation();
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE constant counts; any other requested
        // orientation takes the portrait layout.
        boolean landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mPlayerModel.setFullScreen(landscape);

        FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) mPlayerView.getTopBar().getLayoutParams();
        FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) mPlayerView.getBottomBar().getLayoutParams();
        int barHeightDp;
        if (landscape){
            barHeightDp = 50;
        }else {
            barHeightDp = 44;
        }
        // The bars are 50 dp tall in landscape and 44 dp otherwise, converted to pixels once and
        // used for both bars.
        int barHeight = (int) UIUtil.dip2px(mContext, barHeightDp);
        topParams.height = barHeight;
        bottomParams.height = barHeight;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mPlayerView.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.height = height;
        params.width = width;

        ViewGroup.MarginLayoutParams livingParams = (ViewGroup.MarginLayoutParams) activity.findViewById(R.id.people_count).getLayoutParams();
        ViewGroup.MarginLayoutParams returnBtnParams = (ViewGroup.MarginLayoutParams) activity.findViewById(R.id.full_screen_return_btn).getLayoutParams();
        TextView speedToast = activity.findViewById(R.id.speed_toast_tx);
        ViewGroup.MarginLayoutParams speedParams = (ViewGroup.MarginLayoutParams) speedToast.getLayoutParams();

        int gapMargin = (int) UIUtil.dip2px(activity, 4);
        int toastMargin = (int) UIUtil.dip2px(activity, 10);
        int innerMargin = (int) UIUtil.dip2px(activity, 12);
        if (landscape) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            // screenWidth is read from the display height and screenHeight from its width, and the
            // comparison below uses them in that form.
            int screenWidth = defaultDisplay.getHeight();
            int screenHeight = defaultDisplay.getWidth();
            // 16:9 bar width for the current screen height
            int nextWidth = (int) (screenHeight * 1.7777778F);
            // Example: screenWidth 2340 and screenHeight 1080 give nextWidth 1920, so both bars
            // become 1920 px wide instead of full width.
            if (nextWidth < screenWidth) {
                bottomParams.width = nextWidth;
                topParams.width = nextWidth;
            } else {
                bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                topParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Shifts the overlays by half of the unused width; in the example, (2340 - 1920) / 2 =
            // 210 px is added to both margins.
            if (bottomParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                innerMargin += (screenWidth - bottomParams.width) / 2;
                gapMargin += (screenWidth - bottomParams.width) / 2;
            }

            livingParams.leftMargin = innerMargin;
            returnBtnParams.leftMargin = gapMargin;
            speedParams.leftMargin = innerMargin;
            // In landscape the speed toast sits 17 dp above the bottom bar, with the same inner
            // margin as the viewer count.
            toastMargin = (int) UIUtil.dip2px(activity, 17);
            speedParams.bottomMargin = toastMargin + barHeight;

        } else {
            // Portrait hides the speed toast, uses full-width bars, sets the toast's left margin
            // to 10 dp and places it 13 dp above the bar.
            speedToast.setVisibility(View.GONE);
            topParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT;


            livingParams.leftMargin = innerMargin;
            returnBtnParams.leftMargin = gapMargin;
            speedParams.leftMargin = toastMargin;
            toastMargin = (int) UIUtil.dip2px(activity, 13);
            speedParams.bottomMargin = toastMargin + barHeight;
        }
    }

    /**
     * These three forward to mListener without a null check, so a listener must be set before the
     * matching event arrives.
     */
    public void onClickFullScreen() {
        mListener.onFullScreenChange();
    }

    public void onSpeedButtonDidTouch() {
        mListener.onSpeedButtonDidTouch();
    }


    public void onReplayButtonDidTouch(){
        mListener.onReplayButtonDidTouch();
    }

    /**
     * Starts playback only when the model says it is not playing and none of the force-show-empty,
     * player-ended or video-ended conditions hold. Video starts via onClickPlayerView and other
     * media via playOrPauseVideo.
     */
    public void play() {
        if (mPlayer != null && mPlayerModel != null) {
            if (!mPlayerModel.isIsPlaying()) {
                // An empty force-show URL leaves nothing to play, so the call does nothing.
                if (mPlayerModel.isForceShowUrlEmpty) {
                    return;
                }
                if (mPlayer.isEnd()) {
                    return;
                }
                if (mPlayerModel.isVideoEnd()) {
                    return;
                }
                if (mPlayer.isVideo()) {
                    mPlayerModel.onClickPlayerView(null);
                } else {
                    mPlayerModel.playOrPauseVideo(null);
                }
            }
        }
    }

    /**
     * Reverses play: it shows the control bar and then toggles through the same model calls.
     * mPlayerModel is used unchecked, since it is set together with mPlayer.
     */
    public void pause() {
        if (mPlayer != null) {
            if (mPlayerModel.isIsPlaying()) {
                if (mPlayer.isVideo()) {
                    mPlayerModel.setControlBarVisible(true);
                    mPlayerModel.onClickPlayerView(null);
                } else {
                    mPlayerModel.setControlBarVisible(true);
                    mPlayerModel.playOrPauseVideo(null);
                }
            }
        }
    }

    /**
     * Pauses the player directly and clears the playing flag itself, hiding the control bar
     * instead of showing it as pause does.
     */
    public void pauseWithOutBar() {
        if (mPlayer != null) {
            if (mPlayerModel.isIsPlaying()) {
                mPlayer.pause();
                mPlayerModel.setIsPlaying(false);
                if (mPlayerModel.mControlBarVisible) {
                    mPlayerModel.setControlBarVisible(false);
                }
            }
        }
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    public FusionPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    /**
     * The comment, menu, ad and looper references below are supplied by the caller; the message
     * handlers skip any that are still null.
     */
    public void setCommentModel(CommentModel commentModel) {
        mCommentModel = commentModel;
    }

    public void setMenuPagerModel(MenuPagerModel menuPagerModel) {
        mMenuPagerModel = menuPagerModel;
    }

    public void setPageCenterAdModel(PageCenterAdModel pageCenterAdModel) {
        this.mPageCenterAdModel = pageCenterAdModel;
    }

    public void setCommentLooper(CommentLooper commentLooper) {
        mCommentLooper = commentLooper;
    }

    /**
     * False whenever no player model exists yet.
     */
    public boolean isNetError() {
        return mPlayerModel != null && mPlayerModel.isNetworkError();
    }

    /**
     * Reacts to connectivity changes: it resumes play after an outage and flags mobile data.
     */
    @Override
    public void onNetChange(@NotNull NetUtil.NetType netType) {
        // With force-show autoplay on and a completed fore-show, changes are ignored entirely, and
        // even mCurrentNetType is not updated.
        if (CustomSettings.Holder.mSettings.isForceShowAutoPlay() && mPlayerModel != null && mPlayerModel.isForeShowComplete()) {
            if (mPlayerModel.getStatus() == FusionPlayerModel.PlayStatus.FORE_SHOW) {
                return;
            }
        }
        // A recovery is recognised only when moving from NETWORK_NONE to another type. The player
        // restarts only if the model flagged a network error and the network is actually
        // available.
        if (mCurrentNetType == NetUtil.NetType.NETWORK_NONE && netType != mCurrentNetType) {
            Log.i("RoomService", "net recovery");
            if (mPlayerModel != null && mPlayerModel.isNetworkError()) {
                if (isNetworkAvailable(mContext)) {
                    mPlayerModel.setNetworkError(false);
                    mPlayer.play();
                }
            }
        }
        // Only a switch to mobile sets the non-WIFI flag; other types leave it as it was.
        switch (netType) {
            case NETWORK_MOBILE:
                if (mPlayerModel != null && mCurrentNetType != netType) {
                    mPlayerModel.setNonWIFI(true);
                }
                break;
        }
        // Recorded last, so the checks above compare against the previous type.
        mCurrentNetType = netType;
    }

    /**
     * Resumes through play(), so its guards still apply; for example, an ended video does not
     * restart.
     */
    @Override
    public void onResume() {
        super.onResume();
        play();
    }

    /**
     * Pauses through pause(), which leaves the control bar visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * Only the history-limit toast text depends on the language; the other arguments are not used
     * here.
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE lang, int state, Properties langJson) {
        mPullingHistoricalCommentsLimitText = langJson.getProperty("pulling_historical_comments_limit");
    }
}
