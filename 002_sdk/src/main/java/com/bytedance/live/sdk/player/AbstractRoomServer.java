/*
 * Authenticates a live room from an activity id and token, fetches the room data, and then hands
 * off to the subclass, with a single EventBus shared by all of its parts. start sends the token to
 * authenticationV2 in CUSTOM mode and to authentication otherwise. A successful reply gives an
 * exchanged token and user fields, and getRoomData uses that token to load the room, keeping the
 * "Result" object and the token once the page-limit check passes. Call setListener before start,
 * because the authentication bad-data branches call the listener with no null check.
 * initServiceApi builds the ServiceApi from mRoomData and mExchangedToken, so it only makes sense
 * after room data has loaded. Until then, sendEventLog does nothing.
 */
package com.bytedance.live.sdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.net.NetBroadcastReceiver;
import com.bytedance.live.sdk.player.net.NetEvent;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;
import com.bytedance.live.sdk.util.ClickUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractRoomServer implements NetEvent, LanguageManager.LanguageManagerListener {
    protected static final String TAG = "RoomService";

    protected Context mContext;
    protected CommentLooper mCommentLooper;
    protected ServiceApi mServiceApi;
    protected RoomDataLooper mRoomDataLooper;
    /**
     * 直播间检测参数
     */
    protected long mActivityId;
    /**
     * The caller's token before exchange. It is sent only to the authentication endpoint chosen in
     * start.
     */
    protected String mToken;
    protected String mUserName;
    protected long mExternalUserId;
    protected long mUserId;

    /**
     * Defaults to PUBLIC. It picks the authentication endpoint in start, and registerIfNeed
     * registers a nickname only when it is PUBLIC.
     */
    public TVULiveRoom.TVURoomAuthMode mRoomAuthMode = TVULiveRoom.TVURoomAuthMode.PUBLIC;
    protected ITVULiveRoomServerListener mListener;
    /**
     * Holds the "Result" object of the room-data reply. It is set only after its "Basic" block
     * exists and the pc-only page limit check passes.
     */
    protected JSONObject mRoomData;
    /**
     * Holds the token returned by authentication, or the one passed to setExchangedToken.
     */
    protected String mExchangedToken;

    /**
     * Set by closeRoom. If a room-data success arrives while this is true, the success steps are
     * skipped and the flag is cleared.
     */
    protected boolean mIsCloseRoom;

    protected NetBroadcastReceiver mNetBroadcastReceiver;

    protected EventBus mEventBus;

    protected LanguageManager mLanguageManager;
    protected LanguageModel mLanguageModel;

    protected ShareModel mShareModel;
    protected AccountBannerModel mAccountBannerModel;
    protected FloatingShoppingCardView mFloatingShoppingCardView;
    protected FloatingAdView mFloatingAdView;

    /**
     * Lets the focus listener act on a loss while the app is in the background. The listener
     * clears it after handling one loss.
     */
    protected boolean mIsBackGround;
    /**
     * Set to true every time setExchangedToken is called.
     */
    protected boolean mIsFromFloatWindow;

    protected AudioManager mAudioManager;
    protected AudioFocusRequest mAudioFocusRequest;
    protected AudioManager.OnAudioFocusChangeListener mAudioFocusListener;

    /**
     * Called when the authentication request itself fails, before the listener is told.
     */
    protected abstract void removeAndHideLoading();

    /**
     * Called once room data is stored and the room is not closing, before the room-status listener
     * and nickname registration run.
     */
    protected abstract void requestRoomDataSuccess();

    /**
     * Called on a focus loss only while the float window is showing or the app is in the
     * background.
     */
    protected abstract void lostAudioFocus();

    /**
     * Each instance gets its own EventBus rather than the process default, so subscribers must
     * register through getEventBus.
     */
    public AbstractRoomServer(Context context, long activityId, String token) {
        AppContextUtil.init(context);
        mContext = context;
        mActivityId = activityId;
        mToken = token;
        mEventBus = new EventBus();
        mLanguageManager = new LanguageManager(mContext);
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Reacts only to AUDIOFOCUS_LOSS and AUDIOFOCUS_LOSS_TRANSIENT. Duck and gain changes are
        // ignored.
        mAudioFocusListener = focusChange -> {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                Log.d(TAG, "RoomServer focusChange: " + focusChange);
                //仅在悬浮窗或后台时处理失去焦点
                if (FloatManager.sIsFloating || mIsBackGround) {
                    lostAudioFocus();
                    // Clearing the flag means a second loss outside the float window does nothing
                    // until setIsBackGround(true) is called again.
                    mIsBackGround = false;
                }
            }
        };
        // Registers this server as a language listener of its own manager.
        mLanguageManager.addListener(this);
        //初始化日志系统
        Logger.init(context);
        Log.d(TAG, "SDK = 1.7.1");
    }

    public void start() {
        // One callback serves both authentication endpoints, so both must reply in the same
        // "Result" format.
        ServiceApi.ResultCallback<String> callback = new ServiceApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonData = new JSONObject(data);
                    JSONObject result = jsonData.optJSONObject("Result");
                    // result comes from optJSONObject, so a response without "Result" is treated
                    // as a failed authentication.
                    if (result != null && result.optBoolean("status")) {
                        // Even when the status is true, an empty token is reported as ERR_BAD_DATA
                        // with error_code 1, and getRoomData is not called.
                        String exchangedToken = result.optString("token");
                        if (TextUtils.isEmpty(exchangedToken)) {
                            JSONObject obj = new JSONObject();
                            obj.put("activity_id", mActivityId);
                            obj.put("error_code", 1);
                            Logger.onEvent("sdk_player_error", obj);
                            mListener.onGetRoomDataFailed(ITVULiveRoomServerListener.ERR_BAD_DATA, null);
                        } else {
                            // These user fields stay on the instance until initServiceApi copies
                            // them into the ServiceApi.
                            mUserName = result.optString("Nickname");
                            mExternalUserId = result.optLong("ExternalUserId");
                            mUserId = result.optLong("UserId");
                            Log.d(TAG, "onSuccess: custom mode mExternalUserId：" + mExternalUserId + " mUserName: " + mUserName + " UserId：" + mUserId);
                            getRoomData(exchangedToken);
                        }
                    } else {
                        JSONObject obj = new JSONObject();
                        obj.put("activity_id", mActivityId);
                        obj.put("error_code", 1);
                        Logger.onEvent("sdk_player_error", obj);
                        mListener.onGetRoomDataFailed(ITVULiveRoomServerListener.ERR_BAD_DATA, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Log.i(TAG, "onFailed: ");
                // Unlike the bad-data branches, a transport failure also hides the loading view
                // and tags the event with sub_code -1.
                removeAndHideLoading();
                if (mListener != null) {
                    mListener.onGetRoomDataFailed(errCode, errMsg);
                }
                JSONObject obj = new JSONObject();
                try {
                    obj.put("activity_id", mActivityId);
                    obj.put("error_code", 1);
                    obj.put("sub_code", -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.onEvent("sdk_player_error", obj);
            }
        };
        // A null mode, which setRoomAuthMode allows, falls through to the standard authentication
        // call.
        if (mRoomAuthMode != null && mRoomAuthMode == TVULiveRoom.TVURoomAuthMode.CUSTOM) {
            //自定义模式
            ServiceApi.authenticationV2(mActivityId, mToken, callback);
        } else {
            ServiceApi.authentication(mActivityId, mToken, callback);
        }
    }

    public void getRoomData(String exchangedToken) {
        // The exchanged token is stored only if this request succeeds, so a failed call leaves
        // mExchangedToken unchanged.
        ServiceApi.getRoomData(mActivityId, exchangedToken, new ServiceApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonData = new JSONObject(data);
                    JSONObject result = jsonData.optJSONObject("Result");
                    JSONObject basicInfo;
                    if (result == null || (basicInfo = result.optJSONObject("Basic")) == null) {
                        Log.e(TAG, "error: get room data failed!");
                        if (mListener != null) {
                            mListener.onGetRoomDataFailed(ITVULiveRoomServerListener.ERR_BAD_DATA, "get room data failed!");
                        }
                        return;
                    }
                    // With IsPageLimitEnable 1 and PageLimitType "pc", the room is refused with
                    // ERR_LIMITED_ROOM. With IsPageLimitEnable 1 and any other type, or 0 with
                    // "pc", it loads.
                    if ((basicInfo.optInt("IsPageLimitEnable") == 1) &&
                            "pc".equals(basicInfo.optString("PageLimitType"))) {
                        if (mListener != null) {
                            mListener.onGetRoomDataFailed(ITVULiveRoomServerListener.ERR_LIMITED_ROOM, "room limit only pc!");
                        }
                        return;
                    }
                    Log.e(TAG, "get room data success!");
                    // Data and token are stored before the close check, so a room closed
                    // mid-request still keeps them.
                    mRoomData = result;
                    mExchangedToken = exchangedToken;
                    if (!mIsCloseRoom) {
                        requestRoomDataSuccess();
                        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
                            Log.d(TAG, "getRoomData onSuccess: custom onLiveRoomCreate");
                            // When a room-status listener is set, mContext must be an Activity.
                            // This cast throws a ClassCastException, which the JSONException
                            // handler does not catch.
                            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomCreate((Activity) mContext);
                        }
                        //是否要检测 注册
                        registerIfNeed();
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("activity_id", mActivityId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Logger.onEvent("sdk_player_ready", obj);
                    } else {
                        // Clearing the flag lets the next room-data request on this instance run
                        // its success steps.
                        mIsCloseRoom = false;
                    }
                } catch (JSONException e) {
                    // A JSON error while building the log payload also lands here, and is reported
                    // as code 1 with the exception message.
                    e.printStackTrace();
                    if (mListener != null) {
                        mListener.onGetRoomDataFailed(1, e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Log.e(TAG, "error: get room data failed!");
                if (mListener != null) {
                    mListener.onGetRoomDataFailed(errCode, errMsg);
                }
                // The failure event is sent with no payload, unlike the authentication error
                // events.
                Logger.onEvent("sdk_player_error");
            }
        });

    }

    /**
     * Stops when a custom login listener is set, when the mode is not PUBLIC (null included), or
     * when the nickname is null or blank after trimming. Otherwise it needs mServiceApi, which
     * only initServiceApi creates, to exist already.
     */
    private void registerIfNeed() {
        if (CustomSettings.Holder.mSettings.getCustomLoginListener() != null) {
            return;
        }
        String nickName = CustomSettings.Holder.mSettings.getPublicCommentNickName();
        Log.d(TAG, "registerIfNeed: " + nickName);
        if (mRoomAuthMode != TVULiveRoom.TVURoomAuthMode.PUBLIC) {
            Log.d(TAG, "registerIfNeed: mRoomAuthModeValidateFail");
            return;
        }
        if (nickName == null || TextUtils.isEmpty(nickName.trim())) {
            return;
        }
        mServiceApi.registerNickName(CustomSettings.Holder.mSettings.getPublicCommentNickName(), mContext);

    }

    /// 网络监听
    protected void startNetworkListen() {
        // The null check keeps repeated calls from registering a second receiver for connectivity
        // broadcasts.
        if (mNetBroadcastReceiver == null) {
            mNetBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mNetBroadcastReceiver, filter);
            mNetBroadcastReceiver.setNetEvent(this);
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * ConnectivityManager, the array is null or empty, or nothing is connected.
     */
    protected boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {

            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = cm.getAllNetworkInfo();

            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected void initServiceApi() {
        // Each call builds a new ServiceApi from the current room data and token, and adds it as
        // one more language listener.
        this.mServiceApi = new ServiceApi(this, mRoomData, mActivityId, mExchangedToken);
        this.mServiceApi.setNickname(mUserName);
        this.mServiceApi.setUserId(mUserId);
        this.mServiceApi.setExternalUserId(mExternalUserId);
        this.mServiceApi.setEventBus(mEventBus);
        mLanguageManager.addListener(mServiceApi);
    }

    public ServiceApi getServiceApi() {
        return this.mServiceApi;
    }

    public void onResume() {
        // Does nothing until a subclass assigns mRoomDataLooper.
        if (mRoomDataLooper != null) {
            mRoomDataLooper.continuePolling();
        }
    }

    public void onPause() {
        if (mRoomDataLooper != null) {
            mRoomDataLooper.pausePolling();
        }
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setListener(ITVULiveRoomServerListener tVULiveRoomListener) {
        this.mListener = tVULiveRoomListener;
    }

    /**
     * Order matters: focus is released while mAudioManager and the listener still exist. Once they
     * are nulled, a later releaseAudioFocus finds no manager and does nothing.
     */
    public void closeRoom() {
        // Setting the flag first means a room-data reply still in flight will skip its success
        // steps.
        mIsCloseRoom = true;
        releaseAudioFocus();
        mAudioFocusListener = null;
        mAudioFocusRequest = null;
        mAudioManager = null;
        // The float player lets go of its context and is destroyed before this server drops
        // mContext.
        if (FloatManager.getInstance() != null) {
            FloatManager.getInstance().setContextNull();
            FloatManager.getInstance().destroyPlayer();
        }
        mContext = null;
        ClickUtil.clearCache();
    }

    public void destroy() {
        // Clears the process-wide RamDataMap singleton. closeRoom does not do this, so the two are
        // separate steps.
        RamDataMap.getInstance().clear();
    }

    /**
     * 设置业务方房间鉴权模式
     *
     * @param roomAuthMode 房间模式鉴权模式
     */
    public void setRoomAuthMode(TVULiveRoom.TVURoomAuthMode roomAuthMode) {
        this.mRoomAuthMode = roomAuthMode;
        // A null mode is stored here, but CustomSettings keeps whatever mode it had before.
        if (roomAuthMode != null) {
            CustomSettings.Holder.mSettings.setMode(roomAuthMode.value);
        }
    }

    /**
     * 设置直播间分享model
     *
     * @param shareModel
     */
    public void setShareModel(ShareModel shareModel) {
        mShareModel = shareModel;
    }

    /**
     * 设置直播间账号横幅model
     *
     * @param accountBannerModel
     */
    public void setAccountBannerModel(AccountBannerModel accountBannerModel) {
        mAccountBannerModel = accountBannerModel;
        // Each call adds the new model as a listener. A model set earlier is not removed.
        mLanguageManager.addListener(mAccountBannerModel);
    }

    public LanguageManager getLanguageManager() {
        return mLanguageManager;
    }

    public void setLanguageModel(LanguageModel languageModel) {
        this.mLanguageModel = languageModel;
        // languageModel must be non-null, because it is handed the shared EventBus right away.
        mLanguageModel.setEventBus(mEventBus);
    }

    /**
     * 添加语言切换监听者
     */
    public void addLanguageManagerListener(LanguageManager.LanguageManagerListener listener) {
        mLanguageManager.addListener(listener);
    }

    /**
     * 通知监听者更新语言
     */
    public void notifyLanguageManagerListener(LanguageManager.LanguageManagerListener listener) {
        mLanguageManager.notifyListener(listener);
    }

    public long getActivityId() {
        return mActivityId;
    }

    public String getExchangedToken() {
        return mExchangedToken;
    }

    public void setExchangedToken(String exToken) {
        this.mExchangedToken = exToken;
        // Any call marks the room as reopened from the float window.
        this.mIsFromFloatWindow = true;
    }

    public void setIsBackGround(boolean isBackGround) {
        mIsBackGround = isBackGround;
    }

    public void setFloatingShoppingCardView(FloatingShoppingCardView floatingShoppingCardView) {
        mFloatingShoppingCardView = floatingShoppingCardView;
        mLanguageManager.addListener(mFloatingShoppingCardView);
    }

    public void setFloatingAdView(FloatingAdView floatingAdView) {
        mFloatingAdView = floatingAdView;
        // Builds AdType, AdId and an encoded AdLink; a link of "a=1&b=2" is sent as
        // "a%3D1%26b%3D2". If encoding throws, AdLink is simply left out and the event is still
        // sent.
        mFloatingAdView.setListener(model -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("AdType", String.valueOf(model.getPageAdType()));
            map.put("AdId", String.valueOf(model.getAdId()));
            try {
                //此处字段有& = ，所需需要编码再传
                map.put("AdLink", URLEncoder.encode(model.getUrl(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sendEventLog("view_ad", map);
        });
        mLanguageManager.addListener(mFloatingAdView);
    }

    /**
     * 获取音频焦点
     *
     * @return int
     */
    public int requestAudioFocus() {
        // Stays AUDIOFOCUS_NONE when there is no manager, for example after closeRoom.
        int requestFocusResult = AudioManager.AUDIOFOCUS_NONE;
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Before API 26 the legacy call asks for AUDIOFOCUS_GAIN_TRANSIENT, while the
                // request built below asks for AUDIOFOCUS_GAIN.
                requestFocusResult = mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                Log.d(TAG, "requestAudioFocus: SDK_INT < 26 =" + requestFocusResult);
            } else {
                // The request is built once and reused, so later calls and releaseAudioFocus refer
                // to the same object.
                if (mAudioFocusRequest == null) {
                    mAudioFocusRequest =
                            new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                    .setAudioAttributes(new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_MEDIA)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build())
                                    .setAcceptsDelayedFocusGain(true)
                                    .setWillPauseWhenDucked(true)
                                    .setOnAudioFocusChangeListener(mAudioFocusListener)
                                    .build();
                }
                requestFocusResult = mAudioManager.requestAudioFocus(mAudioFocusRequest);
                Log.d(TAG, "requestAudioFocus: SDK_INT >= 26 =" + requestFocusResult);
            }
        }
        return requestFocusResult;
    }

    /**
     * 释放音频焦点
     *
     * @return int
     */
    public int releaseAudioFocus() {
        Log.d(TAG, "releaseAudioFocus: ");
        // Fetches the manager again only while a context remains, so after closeRoom this is
        // skipped.
        if (mAudioManager == null && mContext != null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        int abandonFocusResult = AudioManager.AUDIOFOCUS_NONE;
        if (mAudioManager != null && mAudioFocusListener != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                abandonFocusResult = mAudioManager.abandonAudioFocus(mAudioFocusListener);
                Log.d(TAG, "releaseAudioFocus: SDK_INT < 26 =" + abandonFocusResult);
            } else if (mAudioFocusRequest != null) {
                abandonFocusResult = mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                Log.d(TAG, "releaseAudioFocus: SDK_INT >= 26 =" + abandonFocusResult);
            }
        }
        return abandonFocusResult;
    }

    public void sendEventLog(String event) {
        sendEventLog(event, null);
    }

    public void sendEventLog(String event, HashMap<String, String> map) {
        // Nothing is sent until initServiceApi has run.
        if (mServiceApi == null) {
            return;
        }
        if (map == null) {
            map = new HashMap<>();
        }
        int isPlay = 0;
        int playStatus = 0;
        try {
            // Playback state comes from whichever of the two subclasses this is. For any other
            // subclass, IsPlay and PlayStatus stay 0.
            if (this instanceof PortraitLiveRoomServer) {
                isPlay = ((PortraitLiveRoomServer) this).getPlayerView().getPlayer().isPlaying() ? 1 : 0;
                playStatus = ((PortraitLiveRoomServer) this).getPlayerModel().getLiveRoomStatus().value;
            }
            if (this instanceof TVULiveRoomServer) {
                isPlay = ((TVULiveRoomServer) this).getPlayerView().getPlayer().isPlaying() ? 1 : 0;
                playStatus = ((TVULiveRoomServer) this).getPlayerModel().getStatus().value;
            }
        } catch (NullPointerException e) {
            // 播放器未就绪时沿用默认值
        }
        // These keys overwrite any IsPlay or PlayStatus entries in the caller's map, and the
        // caller's map itself is changed.
        map.put("IsPlay", String.valueOf(isPlay));
        map.put("PlayStatus", String.valueOf(playStatus));
        mServiceApi.eventLog(mContext, event, map);
    }

}
