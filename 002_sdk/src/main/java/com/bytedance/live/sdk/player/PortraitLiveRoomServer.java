/*
 * Runs a portrait live room: it attaches the player view, comment list, card and menu dialogs and
 * the ad page to one shared event bus and language manager. When room data arrives it starts the
 * player, the room-data and comment pollers, the network listener and a per-minute event log. From
 * then on, onReceiveMessage on the main thread sends each polled config and comment batch to
 * whichever components are attached. The setters should run before start so requestRoomDataSuccess
 * finds the views, and setPortraitCommentListView should come before setImageTextMenuDialog.
 * Teardown goes through closeRoom or closeRoomKeepFloat and then destroy, which keeps the player
 * objects while a floating window is showing.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.dialog.ImageTextCardDialog;
import com.bytedance.live.sdk.player.dialog.ImageTextMenuDialog;
import com.bytedance.live.sdk.player.dialog.ShoppingCardMenuDialog;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.view.PortraitCenterAdPageView;
import com.bytedance.live.sdk.player.view.PortraitCommentListView;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields such as mContext, mEventBus, mServiceApi, mLanguageManager and the loopers are used here
 * but are not declared in this class.
 */
public class PortraitLiveRoomServer extends AbstractRoomServer {

    private PortraitPlayerView mPlayerView; //播放器view

    private PortraitPlayer mPlayer;

    private PortraitPlayerModel mPlayerModel;

    private PortraitCommentListView mPortraitCommentListView;

    private ShoppingCardMenuDialog mShoppingCardMenuDialog;

    private ImageTextCardDialog mImageTextCardDialog;

    private ImageTextMenuDialog mImageTextMenuDialog;

    private PortraitCenterAdPageView mPortraitCenterAdPageView;

    private PortraitCommentModel mCommentModel;

    /**
     * -1 means no anchor yet. The first history request takes the looper's first comment id, and
     * each returned page then moves the anchor to the MsgId of its last entry.
     */
    private long mOldestCommentId = -1;

    /**
     * Created once by startPostEventLogEveryMinutes, cancelled by both close methods and cleared
     * in destroy.
     */
    private Timer mReportTimer;

    private PortraitPlayerModel.LiveRoomStatus mCurrentStatus;

    /**
     * The type from the previous onNetChange call. It starts null, so the first callback can never
     * count as a network recovery.
     */
    private NetUtil.NetType mCurrentNetType;

    /**
     * Text of the toast shown when the history limit is reached; onLanguageChanged replaces it.
     */
    private String mPullingHistoricalCommentsLimit = "拉取历史评论已经达到上限";

    public PortraitLiveRoomServer(Context context, long activityId, String token) {
        super(context, activityId, token);
    }

    /**
     * Builds a new PortraitPlayer around the view and gives it the bus, activity id and initial
     * token. The player model and a new speed model are registered with the language manager so
     * both follow language switches.
     */
    public void setPortraitPlayerView(PortraitPlayerView playerView) {
        mPlayerView = playerView;
        PortraitPlayer player = new PortraitPlayer(mContext, mPlayerView);
        player.setEventBus(mEventBus);
        mPlayer = player;
        mPlayer.setActivityId(mActivityId);
        mPlayer.getPlayerListener().setToken(mToken);
        mPlayerModel = mPlayer.getPortraitPlayerModel();
        mLanguageManager.addListener(mPlayerModel);
        mPlayerView.setPlayer(mPlayer);
        SettingSpeedModel speedModel = new SettingSpeedModel(mPlayer);
        mLanguageManager.addListener(speedModel);
        mPlayerView.setSpeedModel(speedModel);
    }

    /**
     * Reuses the player already held by the view instead of creating one, so playback carried over
     * from the floating window continues. It only re-points the player to this server's bus and
     * re-registers the language listeners.
     */
    public void setPortraitPlayerViewFromFloatWindow(PortraitPlayerView playerView) {
        mPlayerView = playerView;
        mPlayer = mPlayerView.getPlayer();
        mPlayer.setEventBus(mEventBus);
        mPlayerModel = mPlayer.getPortraitPlayerModel();
        mLanguageManager.addListener(mPlayerModel);
        mLanguageManager.addListener(mPlayerView.getSpeedModel());
        resetPlayerModel();
        requestAudioFocus();
    }

    private void resetPlayerModel() {
        // An empty string clears the back image left on the reused model.
        mPlayerModel.setMobileBackImage("");
    }

    public void setPortraitCommentListView(PortraitCommentListView portraitCommentListView) {
        mPortraitCommentListView = portraitCommentListView;
        mPortraitCommentListView.setEventBus(mEventBus);
        // This model is later given to ImageTextMenuDialog, so a dialog set before this call would
        // receive null.
        mCommentModel = mPortraitCommentListView.getPortraitCommentModel();
        mLanguageManager.addListener(mPortraitCommentListView);
        mLanguageManager.addListener(mPortraitCommentListView.getPortraitCommentModel());
    }

    public void setShoppingCardMenuDialog(ShoppingCardMenuDialog shoppingCardMenuDialog) {
        mShoppingCardMenuDialog = shoppingCardMenuDialog;
        // nonEmptyTab tells whether any tab has content. The menu button's visibility follows it,
        // and the dialog is dismissed only when every tab is empty and it is currently added.
        mShoppingCardMenuDialog.setEmptyTabCallBack(nonEmptyTab -> {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SET_CARD_MENU_BUTTON_VISIBILITY, nonEmptyTab));
            if (!nonEmptyTab && mShoppingCardMenuDialog.isAdded()) {
                mShoppingCardMenuDialog.dismiss();
            }
        });
        mLanguageManager.addListener(mShoppingCardMenuDialog);
    }

    public void setPortraitCenterAdPageView(PortraitCenterAdPageView mPortraitCenterAdPageView) {
        this.mPortraitCenterAdPageView = mPortraitCenterAdPageView;
        this.mPortraitCenterAdPageView.setEventBus(mEventBus);
    }

    public void setImageTextCardDialog(ImageTextCardDialog mImageTextCardDialog) {
        this.mImageTextCardDialog = mImageTextCardDialog;
        this.mImageTextCardDialog.setEventBus(mEventBus);
        mLanguageManager.addListener(mImageTextCardDialog);
    }

    public void setImageTextMenuDialog(ImageTextMenuDialog mImageTextMenuDialog) {
        this.mImageTextMenuDialog = mImageTextMenuDialog;
        this.mImageTextMenuDialog.setEventBus(mEventBus);
        this.mImageTextMenuDialog.setCommentModel(mCommentModel);
        mLanguageManager.addListener(mImageTextMenuDialog);
    }

    @Override
    protected void removeAndHideLoading() {
        // Cancels the pending delayed runnable, so data that arrives within DELAY_TIME never
        // switches the model into buffering.
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        if (mPlayerView != null) {
            // This id, loading_layout, differs from the portrait_loading_layout that the delayed
            // runnable checks.
            LinearLayout loading = (LinearLayout) mPlayerView.findViewById(R.id.loading_layout);
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void requestRoomDataSuccess() {
        // This must run first because initCommentList passes mServiceApi to the new CommentLooper.
        initServiceApi();
        if(mLanguageModel != null) {
            mLanguageModel.setData(mRoomData.optJSONObject("Basic"));
        }
        if (mPlayerView != null) {
            // initPlayer is the only place in this class where the server registers itself on the
            // bus.
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
        if (mListener != null) {
            mListener.onGetRoomDataSuccess(mRoomData);
        }
        if (mPortraitCommentListView != null) {
            initCommentList();
        }
        if (mPortraitCenterAdPageView != null) {
            mPortraitCenterAdPageView.setData(mRoomData);
        }
        if(mAccountBannerModel != null) {
            mAccountBannerModel.setData(mRoomData.optJSONObject("Menus"));
        }
        // Hiding the loader last means it stays up until every component has its data.
        removeAndHideLoading();
    }

    @Override
    protected void lostAudioFocus() {
        if (mEventBus != null) {
            // The pause message goes out 300 ms later on mHandler, and only if a bus exists when
            // the focus is lost.
            mHandler.postDelayed(() -> mEventBus.post(new MessageWrapper(MessageWrapper.Code.LOST_AUDIO_PAUSE, null)), 300);
        }
    }

    /**
     * Sets up playback once room data is known: it registers for bus messages, logs the start
     * events, may post the non-WiFi toast, then starts room polling, network listening and the
     * periodic log.
     */
    private void initPlayer(long activityId, final String token, final JSONObject jsonResult) {
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        sendEventLog("unfinished_start_play");
        mPlayerView.setRoomData(jsonResult);

        // True when the room has ended, or when it is a preview with no vid and the preview prompt
        // enabled. In those cases the non-WiFi toast is skipped.
        boolean promptVisible = mPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.END ||
                (mPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW &&
                        TextUtils.isEmpty(mPlayerModel.getVid()) && mPlayerModel.isPreviewPromptEnable());

        //在播放器初始化完成后，如果当前网络非WIFI，弹出提示Toast
        if (!PortraitPlayerModel.hasShowNonWiFi &&
                NetUtil.getNetWorkState(mContext) == NetUtil.NetType.NETWORK_MOBILE &&
                CustomSettings.Holder.mSettings.isShowNonWiFiToast() &&
                !promptVisible) {
            // The flag is static, so it is shared by every room instance; once set, neither this
            // path nor onNetChange posts the toast again.
            PortraitPlayerModel.hasShowNonWiFi = true;
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_NON_WIFI_TOAST, null));
            // The cover is shown only on a fresh start, not when playback came back from the
            // floating window.
            if (!mIsFromFloatWindow) {
                mPlayerModel.setCoverImageShow(true);
            }
        }

        // Resets the flag so the next initialisation counts as a fresh start.
        mIsFromFloatWindow = false;
        sendEventLog("start_play");

        // The polling interval comes from "TTL" in the room data; optInt gives 0 if the key is
        // missing.
        mRoomDataLooper = new RoomDataLooper(jsonResult.optInt("TTL"), activityId, token);
        mRoomDataLooper.setEventBus(mEventBus);
        // Replaces the initial token set in setPortraitPlayerView with the exchanged token passed
        // in.
        mPlayer.getPlayerListener().setToken(token);
        startNetworkListen();
        // A second call does nothing while a timer exists.
        startPostEventLogEveryMinutes();
    }

    private void initCommentList() {
        mCommentLooper = new CommentLooper(mServiceApi);
        mCommentLooper.setEventBus(mEventBus);
    }

    /**
     * Deletions are applied to the existing list before new comments are added, and the pinned
     * comment is settled last.
     */
    private void updateComment(JSONObject data) {
        deleteComments(data);
        addComments(data);
        addPinnedComment(data);
    }

    private void addComments(JSONObject data) {
        List<SingleCommentModel> newSingleCommentList = CommentLooper.parseCommonCommentModel(data.optJSONArray("Data"), mServiceApi);
        mPortraitCommentListView.addComments(newSingleCommentList);
    }

    private void deleteComments(JSONObject data) {
        JSONArray deleteData = data.optJSONArray("DeleteData");
        if (deleteData == null) {
            return;
        }
        // A set lets duplicate ids collapse into one.
        Set<Long> deleteMsgIdSet = new HashSet<>();
        // A non-numeric entry throws and ends the loop, but ids read before it are still deleted.
        try {
            for (int i = 0; i < deleteData.length(); i++) {
                deleteMsgIdSet.add(deleteData.getLong(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPortraitCommentListView.deleteComments(deleteMsgIdSet);
    }

    private void addPinnedComment(JSONObject data) {
        // An absent "TopData" (a sent comment shown locally) leaves the pin as it is; an empty
        // array clears it.
        if (!data.has("TopData")) {
            return;
        }
        // optJSONObject(0) gives null for an empty array, which clears the pin below.
        JSONObject topComment = data.optJSONArray("TopData").optJSONObject(0);
        if (topComment == null) {
            mPortraitCommentListView.setPinnedComment(null);
            return;
        }
        JSONObject extra = topComment.optJSONObject("Extra");
        // A pin is set only when Extra exists and IsDelete is false; optBoolean also returns false
        // when the key is missing.
        if (extra != null && extra.optBoolean("IsDelete") != Boolean.TRUE) {
            // parseTopComment receives the whole payload, not just topComment.
            mPortraitCommentListView.setPinnedComment(CommentLooper.parseTopComment(data, mServiceApi));
        } else {
            mPortraitCommentListView.setPinnedComment(null);
        }
    }

    private void startPostEventLogEveryMinutes() {
        if (mReportTimer == null) {
            mReportTimer = new Timer();
            // A delay of 0 sends the first "playing" log at once, then one every 60000 ms on the
            // timer's own thread.
            mReportTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendEventLog("playing");
                }
            }, 0, 60 * 1000);
        }
    }


    /**
     * EventBus delivers on the main thread, so the view and model updates below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper msg) {
        switch (msg.mCode) {
            case POLLING_DATA:
                JSONObject json = null;
                JSONObject result = null;
                try {
                    // For this code mData is the raw response string; only its "Result" object is
                    // used.
                    json = new JSONObject((String) msg.mData);
                    result = json.optJSONObject("Result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unparsable JSON or a missing "Result" drops this poll without touching any
                // component.
                if (result == null) {
                    return;
                }

                if (mServiceApi != null) {
                    mServiceApi.setConfig(result);
                }
                if (mPlayerModel != null) {
                    mPlayerModel.setPlayerData(result);
                    if (mListener != null) {
                        // The listener gets the status value on every poll, even when it has not
                        // changed.
                        mListener.liveRoomStatusChange(mPlayerModel.getLiveRoomStatus().value);
                    }
                }

                JSONObject basic = result.optJSONObject("Basic");

                if (mShareModel != null) {
                    // Sharing is enabled only when CanShare is exactly 2; any other value, or a
                    // missing key, disables it.
                    mShareModel.setEnableShare(basic.optInt("CanShare") == 2);
                }
                // The same Menus object feeds the banner, both dialogs, the floating views and the
                // menu dialog; each reads its own part.
                JSONObject menus = result.optJSONObject("Menus");

                if (mAccountBannerModel != null) {
                    mAccountBannerModel.setData(menus);
                }
                if (mCommentModel != null) {
                    mCommentModel.setConfigData(result);
                }

                if (mImageTextCardDialog != null) {
                    mImageTextCardDialog.setTabTitle(menus);
                }
                if (mShoppingCardMenuDialog != null) {
                    mShoppingCardMenuDialog.setData(menus);
                }
                if (mFloatingShoppingCardView != null) {
                    mFloatingShoppingCardView.setData(menus);
                }
                if (mFloatingAdView != null) {
                    mFloatingAdView.setData(menus);
                }
                if (mPortraitCenterAdPageView != null) {
                    mPortraitCenterAdPageView.setData(result);
                }
                if (mImageTextMenuDialog != null) {
                    mImageTextMenuDialog.setData(menus);
                }
                break;
            case PLAY_OR_PAUSE:   //（点击播放键或暂停键）
                // Only the start of playback matters here: it re-requests audio focus, and pausing
                // is ignored.
                boolean isPlaying = (boolean) msg.mData;
                if (isPlaying) {
                    requestAudioFocus();
                }
                break;
            case PlAY_COMPLETION:    //播放完成时隐藏控制栏
                if (mPlayerModel != null) {
                    mPlayerModel.setPlaying(false);
                    mPlayerModel.setControlBarVisible(false);
                }
                break;
            case STATUS_CHANGED:
                if (mServiceApi != null && mPlayer != null) {
                    sendEventLog("status_switch");
                }
                break;
            case POLLING_COMMENT:
                // For this code mData is already a JSONObject, not a string, and the same batch
                // also goes to the card dialog.
                updateComment((JSONObject) msg.mData);
                if (mImageTextCardDialog != null) {
                    mImageTextCardDialog.setData((JSONObject) msg.mData);
                }
                break;
            case GET_OLD_COMMENT:
                getOldComment();
                break;
            case SEND_NEW_COMMENT:
                mServiceApi.sendComment((String) msg.mData, mContext);
                break;
            case REQUEST_COMMENT:
                if (mCommentLooper != null) {
                    mCommentLooper.requestComment();
                }
                break;
            case HIDE_COMMENT_LIST:
                mPortraitCommentListView.setVisibility(View.GONE);
                break;
            case SHOW_COMMENT_LIST:
                // Polling restarts only on a real hidden-to-visible change, so repeated show
                // messages do not start it again.
                if (mPortraitCommentListView.getVisibility() == View.GONE) {
                    mPortraitCommentListView.setVisibility(View.VISIBLE);
                    mCommentLooper.startPollingComment();
                }
                break;
                case SELECT_LANGUAGE:
                    // A non-null second element is a list of integers used to set up the
                    // components; otherwise the first element is the language to switch to.
                    Pair pair = (Pair) msg.mData;
                    if(pair.second != null) {
                        mLanguageManager.initComponent((ArrayList<Integer>) pair.second);
                    }else {
                        mLanguageManager.setCurLanguage((LanguageManager.LANGUAGE)pair.first);
                    }
                    break;
                default:
                break;
        }
    }

    /**
     * Loads older comments while staying under a total cap. Example: a cap of 100, 90 comments
     * loaded and a page size of 20 give 10 remaining, so count = min(20, 10) = 10. With 100
     * loaded, the limit toast shows and loading ends.
     */
    private void getOldComment() {
        int availableCount = CustomSettings.Holder.mSettings.getPullHistoryCommentTotalCount();
        Log.d("HERE", String.valueOf(availableCount));
        // A cap of 0 or less becomes Integer.MAX_VALUE, so the subtraction below stays positive.
        if (availableCount <= 0) {
            //兼容如果调是一个<=0的值，说明不设限制（但是如果是长期不关的直播间……可能会存在坑）
            availableCount = Integer.MAX_VALUE;
        }
        availableCount -= mPortraitCommentListView.getCommentCount();
        Log.d("HERE1", String.valueOf(availableCount));
        if (availableCount <= 0) {
            ToastUtil.displayToastCenter(mContext, mPullingHistoricalCommentsLimit);
            mPortraitCommentListView.finishWithNoOldComment();
            return;
        }
        int pullCommentCount = CustomSettings.Holder.mSettings.getPullCommentCount();
        if (pullCommentCount <= 0) {
            // A page size of 0 or less falls back to 20.
            pullCommentCount = 20; // 默认拉取20条评论
        }
        final int count = Math.min(pullCommentCount, availableCount);
        if (mOldestCommentId < 0) {
            // The first request is anchored at the looper's first comment id.
            mOldestCommentId = mCommentLooper.firstCommentId();
        }
        mServiceApi.requestOldComments(mOldestCommentId, count, new ServiceApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The response can arrive after destroy has cleared mServiceApi; in that case
                    // it is ignored.
                    if (mServiceApi == null) {
                        return;
                    }
                    JSONObject response = new JSONObject(result);
                    JSONObject res = response.optJSONObject("Result");
                    JSONArray comments = res == null ? null : res.optJSONArray("Data");
                    // An empty or missing page ends the list's loading state, so no further pulls
                    // are shown as pending.
                    if (comments == null || comments.length() == 0) {
                        mPortraitCommentListView.finishWithNoOldComment();
                        return;
                    }
                    // The last entry's Common.MsgId becomes the anchor for the next request.
                    mOldestCommentId = comments.getJSONObject(comments.length() - 1).optJSONObject("Common").optLong("MsgId");
                    List<SingleCommentModel> commentModels = CommentLooper.parseCommonCommentModel(comments, mServiceApi);
                    mPortraitCommentListView.addOldComments(commentModels);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                // Checked for null because destroy may already have cleared the list view.
                if (mPortraitCommentListView != null) {
                    mPortraitCommentListView.finishWithNoOldComment();
                }
                Log.d("RoomService", "Load history comment fail, errCode: " + errCode + ", errMsg: " + errMessage);
            }
        });
    }

    public PortraitPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public PortraitPlayerView getPlayerView() {
        return mPlayerView;
    }

    @Override
    public void start() {
        // With an exchanged token the room data is fetched directly. Otherwise the loader is
        // scheduled after DELAY_TIME, a creation event with the activity id is logged, and startup
        // continues in the superclass.
        if (mExchangedToken != null && !TextUtils.isEmpty(mExchangedToken)) {
            getRoomData(mExchangedToken);
        } else {
            mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);
            JSONObject obj = new JSONObject();
            try {
                obj.put("activity_id", mActivityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.onEvent("sdk_player_create_portrait",obj);
            super.start();
        }
    }

    @Override
    public void onNetChange(@NotNull NetUtil.NetType netType) {
        // A recovery is a change away from NETWORK_NONE. Playback resumes only if the model shows
        // a network error and the network is available again.
        if (mCurrentNetType == NetUtil.NetType.NETWORK_NONE && netType != mCurrentNetType) {
            Log.i("RoomService", "net recovery");
            if (mPlayerModel != null && mPlayerModel.isNetworkError() && isNetworkAvailable(mContext)) {
                mPlayerModel.setNetworkError(false);
                mPlayerModel.setPlaying(true);
                mPlayer.play();
            }
        }
        switch (netType) {
            case NETWORK_MOBILE:
                // Same prompt test as in initPlayer.
                boolean promptVisible = mPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.END ||
                        (mPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW &&
                                TextUtils.isEmpty(mPlayerModel.getVid()) && mPlayerModel.isPreviewPromptEnable());
                if (CustomSettings.Holder.mSettings.isShowNonWiFiToast() &&
                        mPlayerModel != null && !PortraitPlayerModel.hasShowNonWiFi &&
                        mCurrentNetType != netType && !promptVisible) {
                    PortraitPlayerModel.hasShowNonWiFi = true;
                    // Clears error and buffering states so the toast is not shown on top of them.
                    mPlayerModel.setNetworkError(false);
                    mPlayerModel.setBuffering(false);
                    mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_NON_WIFI_TOAST, null));
                }
                break;
            default:
                break;
        }
        // Saved for the recovery and switch checks on the next call.
        mCurrentNetType = netType;
    }

    @Override
    public void closeRoom() {
        Log.d("RoomService", "closeRoom: ");
        if (mPlayerModel != null) {
            if (mPlayerModel.isPlaying()) {
                mPlayerModel.setPlaying(false);
            }
            sendEventLog("end_play");
            mPlayer.release();
            mPlayerModel.release();
        }


        if (mRoomDataLooper != null) {
            mRoomDataLooper.stopPolling();
        }
        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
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
        super.closeRoom();
        destroy();
    }

    /**
     * Like closeRoom but keeps the player running. It does not log end_play, release the player or
     * call super.closeRoom, and it marks the room as closed.
     */
    public void closeRoomKeepFloat() {
        Log.d("RoomService", "closeRoomKeepFloat: ");
        mIsCloseRoom = true;
        if (mRoomDataLooper != null) {
            mRoomDataLooper.stopPolling();
        }
        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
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

    @Override
    public void destroy() {
        super.destroy();
        Log.d("RoomService", "destroy: ");
        mNetBroadcastReceiver = null;
        mServiceApi = null;
        mRoomDataLooper = null;
        mPortraitCommentListView = null;
        mPortraitCenterAdPageView = null;
        mShoppingCardMenuDialog = null;
        mImageTextMenuDialog = null;
        mImageTextCardDialog = null;
        mCommentLooper = null;
        mCommentModel = null;
        mReportTimer = null;
        if (!FloatManager.sIsFloating) {
            mEventBus = null;
            Log.d("RoomService", "destroy player: ");
            mPlayer = null;
            mPlayerModel = null;
            mPlayerView = null;
        }
    }

    public void play() {
        // Starts only when not already playing, not ended, and isForceShowUrlEmpty is not set. For
        // video the control bar is hidden once playback starts.
        if (!mPlayer.isPlaying() && !mPlayer.isEnd() && !mPlayerModel.isForceShowUrlEmpty) {
            mPlayer.play();
            mPlayerModel.setPlaying(true);
            if (mPlayer.isVideo()) {
                mPlayerModel.setControlBarVisible(false);
            }
        }
    }

    public void pause() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlayerModel.setPlaying(false);
            // For video the auto-hide is cancelled first, so the bar shown here stays visible
            // while paused.
            if (mPlayer.isVideo()) {
                mPlayerModel.cancelHideControlBar();
                mPlayerModel.setControlBarVisible(true);
            }
        }
    }

    /**
     * Delay in milliseconds before the loading state is shown.
     */
    public static final int DELAY_TIME = 1000;
    /**
     * new Handler() binds to the Looper of the thread that creates this server.
     */
    public final Handler mHandler = new Handler();
    /**
     * Marks the model as buffering after DELAY_TIME, but only if the player view has a
     * portrait_loading_layout.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayerView != null) {
                LinearLayout loading = (LinearLayout) mPlayerView.findViewById(R.id.portrait_loading_layout);
                if (loading != null) {
                    mPlayerModel.setBuffering(true);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public boolean isRegister() {
        // Delegates to the service API with the current context.
        return mServiceApi.checkHasRegistered(mContext);
    }

    public boolean isCommentEnabled() {
        // False before initServiceApi has run and after destroy.
        if (mServiceApi != null) {
            return mServiceApi.isCommentEnabled();
        } else {
            return false;
        }
    }

    public boolean isNetError() {
        // False when no player model is attached.
        return mPlayerModel != null && mPlayerModel.isNetworkError();
    }


    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // Replaces the limit toast text with the "pulling_historical_comments_limit" property of
        // the new language.
        mPullingHistoricalCommentsLimit = properties.getProperty("pulling_historical_comments_limit");
    }
}
