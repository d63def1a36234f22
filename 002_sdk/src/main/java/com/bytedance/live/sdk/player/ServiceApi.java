/*
 * Wraps the live-room HTTP service for the player: room data, comment polling, sending and liking
 * comments, nickname registration, token exchange and event reporting. Every request goes through
 * httpGet or httpPost on a client built from the shared static builder. Results are posted back on
 * the main thread to a ResultCallback. Instance methods fill in the activity id, user id and token
 * that this object keeps. checkHasRegistered, register and the custom-login exchange update that
 * state. The EventBus, when set, carries UI requests such as showing the register dialog or new
 * comments.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.listener.CustomLoginListener;
import com.bytedance.live.sdk.player.listener.common.StringConsumer;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.PrefUtil;
import com.bytedance.live.sdk.util.ToastUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one activity id. It also keeps that viewer's identity, token and
 * comment settings. As a language listener it swaps in the localized texts used for its toasts.
 */
public class ServiceApi implements LanguageManager.LanguageManagerListener {

    private static final String TAG = "ServiceApi";
    /**
     * Passed to onFailed when a register reply has no Result object; checkHasRegistered maps it to
     * the invalid-nickname toast.
     */
    private static final int REGISTER_NAME_ILLEGAL = -101;
    /**
     * Passed to onFailed for transport failures and for register replies that are not JSON.
     */
    private static final int NET_ERROR = 0;
    /**
     * Picks the debug hosts in getHost, and only when no host is set through setServerHost.
     */
    private static boolean DEBUG = false;
    /**
     * Every network callback is re-posted through this main-looper handler, so ResultCallback
     * methods run on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    public static final String BYTE_LIVE_RELEASE_HOST_NEW = "https://livesaas.vendor-dev.example";
    public static final String BYTE_LIVE_RELEASE_HOST = "https://live.vendor.example";
    public static final String BYTE_LIVE_DEBUG_HOST = "https://testlive.vendor-dev.example";
    public static final String BYTE_LIVE_OVERSEA_RELEASE_HOST = "https://live.vendor-intl.example";
    public static final String BYTE_LIVE_OVERSEA_DEBUG_HOST = "http://testlive.vendor-intl-dev.example";
    public static final String UNFINISHED_START_PLAY = "unfinished_start_play";
    public static final String START_PLAY = "start_play";
    public static final String PLAYING = "playing";
    public static final String END_PLAY = "end_play";
    public static final String STATUS_SWITCH = "status_switch";
    public static final String VIEW_AD = "view_ad";
    /**
     * Static, so all instances share one report cookie; it is filled lazily from preferences or
     * generated once in innerEventLog.
     */
    private static String mCookie;
    /**
     * Holds the last split of the custom interval tip; it is rebuilt on each showFrequencyTip
     * call.
     */
    private String[] mCommentTooFrequentTips;
    /**
     * Index of the current language in the custom tip list; set by onLanguageChanged and 0 until
     * then.
     */
    private int mCurLanguageIdxInCustom;

    public interface ResultCallback<T> {
        void onSuccess(T data);

        void onFailed(int errCode, String errMsg);
    }

    private AbstractRoomServer mServer;
    private final long mActivityId;
    private String mToken;
    private String mNickname;
    private long mUserId;
    private long mExternalUserId;
    // 入口SDK传注册后的标志位
    private boolean mRegistered;
    // 请求SDK注册中的标志，不能重复请求
    private boolean mRequestingRegisterStatus;
    private boolean mCommentEnabled;
    private boolean mCommentOpened;
    /**
     * Ids for locally built comment messages; each use decrements it, so one instance gives -100,
     * -101, -102 and so on.
     */
    private int fakeMsgId = -100;
    private int mCommentInterval;
    private int mTTL;
    private long mLastCommentTime;
    private EventBus mEventBus;

    private String mRegisterSuccessText = "注册成功";
    private String mRegisterFailText = "注册失败";
    private String mCommentFailedText = "评论失败";
    private String mYouHaveBeenMutedText = "您已被禁言";
    private String mInvalidNickNameText = "昵称不合法";
    private String mCommentTooFrequentTryLatterText = "评论过于频繁，请稍后再试";
    /**
     * Once a custom tip has been chosen it stays set and overrides
     * mCommentTooFrequentTryLatterText.
     */
    private String mCommentTooFrequentTip;
    /**
     * Public and shared; each request builds a fresh client from it, so changes made here affect
     * later requests.
     */
    public static OkHttpClient.Builder builder;
    /*
     * 用于网络请求时校验服务器的域名
     */
    private static final String[] VERIFY_HOST_NAME_ARRAY = {
            "live.vendor.example",
            "live.vendor-img.example",
            "live.vendor-dev.example",
            "livesaas.vendor-dev.example",
            //海外
            "live.vendor-intl.example",
            "testlive.vendor-intl-dev.example",
            "testlive.vendor-dev.example",
            ".vendor-iimg.example",
            ".vendor-img.example"
    };

    /**
     * setConfig runs before any EventBus can be attached, so no show or hide comment-list message
     * is posted during construction.
     */
    public ServiceApi(AbstractRoomServer server, JSONObject result, long activityId, String token) {
        setConfig(result);
        mServer = server;
        mActivityId = activityId;
        mToken = token;
    }

    static {
        // Configures the shared builder once per class load: a 5000 ms connect timeout and a
        // hostname check limited to the suffix list above.
        builder = new OkHttpClient.Builder();
        builder.connectTimeout(5000, TimeUnit.MILLISECONDS);
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostName, SSLSession sslSession) {
                // An empty or null host name is rejected before the suffix loop.
                if (TextUtils.isEmpty(hostName)) {
                    return false;
                }
                for (String host : VERIFY_HOST_NAME_ARRAY) {
                    // Matching is a plain suffix test, so a name like img.live.vendor.example
                    // passes through the live.vendor.example entry.
                    if (hostName.endsWith(host)) {
                        // the certificate must still match the host
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
                    }
                }
                // Hosts that match no suffix are refused without consulting the default verifier.
                return false;
            }
        });
    }

    public void setConfig(JSONObject result) {
        // TTL is floored at 3: a missing or 0 TTL gives 3, and 10 gives 10.
        mTTL = Math.max(result.optInt("TTL"), 3);
        JSONObject config = result.optJSONObject("CommentConfig");
        // optString yields "" for a missing key and "null" for a JSON null, so the list counts as
        // opened unless the value is null or the text "null".
        mCommentOpened = !config.optString("IsHotListEnable").equals("null");
        mCommentEnabled = config.optInt("IsSendCommentEnable") == 1;
        // VoiceInterval arrives in seconds and is stored in milliseconds, for example 5 becomes
        // 5000 for sendComment.
        mCommentInterval = config.optInt("VoiceInterval") * 1000;
        // Only a config refresh after setEventBus reaches the UI; the first call from the
        // constructor skips this block.
        if (mEventBus != null) {
            if (!mCommentOpened) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.HIDE_COMMENT_LIST, null));
            } else {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_COMMENT_LIST, null));
            }
        }
    }

    public void register(String nickname, final ResultCallback<JSONObject> callBack) {
        // Uses this instance's activity id and current token. On success it copies UserId,
        // Nickname and Token from the Result object into this object's fields before the caller's
        // callback runs.
        register(mActivityId, nickname, mToken, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                mUserId = data.optLong("UserId");
                mNickname = data.optString("Nickname");
                mToken = data.optString("Token");
                callBack.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callBack.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Returns true only when the viewer may proceed now. The cases are already registered, no
     * EventBus attached, or CUSTOM auth mode. Otherwise it starts a custom login or the nickname
     * dialog and returns false, and the outcome is applied later from callbacks.
     */
    public boolean checkHasRegistered(final Context context) {
        Log.d(TAG, "checkHasRegistered: " + (!mRegistered && CustomSettings.Holder.mSettings.getMode() == TVULiveRoom.TVURoomAuthMode.PUBLIC.value && mEventBus != null));
        // While a dialog registration request is in flight, every call returns false, so a second
        // dialog is not posted.
        if (mRequestingRegisterStatus) return false;
        if (mRegistered) return true;
        if (mEventBus == null) return true;
        if (CustomSettings.Holder.mSettings.getMode() == TVULiveRoom.TVURoomAuthMode.CUSTOM.value) return true;
        // A custom login listener takes priority over the nickname dialog. The flow hands the
        // listener a callback, exchanges its unionId for a token and returns false at once.
        if (CustomSettings.Holder.mSettings.getCustomLoginListener() != null) {
            CustomSettings.Holder.mSettings.getCustomLoginListener().onCustomLoginStart(context, mActivityId, new CustomLoginListener.LoginStateCallBack() {
                @Override
                public void onLoginFinished(String unionId) {
                    // An empty unionId ends the flow; nothing is changed and no message is shown.
                    if (TextUtils.isEmpty(unionId)) {
                        return;
                    }
                    // The unionId is sent as the token of the exchange request; a failed exchange
                    // is ignored.
                    authenticationV2(mActivityId, unionId, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject jsonData = new JSONObject(data);
                                JSONObject result = jsonData.optJSONObject("Result");
                                if (result == null) return;
                                // The exchange counts only when Result.status is true and a
                                // non-empty token comes back; otherwise all fields keep their
                                // previous values.
                                if (!result.optBoolean("status")) return;
                                String exchangedToken = result.optString("token");
                                if (TextUtils.isEmpty(exchangedToken)) return;
                                mToken = exchangedToken;
                                mNickname = result.optString("Nickname");
                                mExternalUserId = result.optLong("ExternalUserId");
                                mUserId = result.optLong("UserId");
                                mRegistered = true;
                                // The room server is switched to the exchanged token and CUSTOM
                                // mode. Later checks return true through both mRegistered and the
                                // CUSTOM branch.
                                mServer.setExchangedToken(exchangedToken);
                                mServer.setRoomAuthMode(TVULiveRoom.TVURoomAuthMode.CUSTOM);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg) {

                        }
                    });
                }
            });
            return false;
        }
        // The dialog callback runs the registration. The flag is raised only on confirm, so
        // dismissing the dialog leaves later checks free to post it again.
        mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_REGISTER_DIALOG, new InputNicknameDialog.ConfirmCallback() {
            @Override
            public void onConfirm(String nickname) {
                mRequestingRegisterStatus = true;
                register(nickname, new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        mRequestingRegisterStatus = false;
                        mRegistered = true;
                        ToastUtil.displayToastCenter(context, mRegisterSuccessText);
                    }
                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        mRequestingRegisterStatus = false;
                        // Only the code from a reply without Result gives the invalid-nickname
                        // text. Network and parse failures give the generic failure text.
                        if (errCode == REGISTER_NAME_ILLEGAL) {
                            ToastUtil.displayToastCenter(context, mInvalidNickNameText);
                        } else {
                            ToastUtil.displayToastCenter(context, mRegisterFailText);
                        }
                    }
                });
            }
        }));
        return false;
    }

    /**
     * Silent variant of the dialog path: it registers the given name and marks the viewer
     * registered, with no toast and no requesting flag. The context argument is not used.
     */
    public void registerNickName(String nickname, final Context context) {
        register(nickname, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                Log.d(TAG, "onSuccess: registerNickName");
                mRegistered = true;
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Log.d(TAG, "registerNickName onFailed: " + errCode + " : " + errMsg);
            }
        });
    }

    public void sendComment(final String content, final Context context) {
        long currentTime = System.currentTimeMillis();
        // Throttles by wall clock. With a 5000 ms interval, a comment at t=1000 blocks the next
        // until after t=6000: at t=5900 the gap is 4900, which is not greater than 5000, so the
        // tip shows. With interval 0, a second call in the same millisecond is still blocked.
        if ((currentTime - mLastCommentTime) > mCommentInterval) {
            sendComment(mActivityId, content, mUserId, mToken, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonData = new JSONObject(data);
                        JSONObject result = jsonData.optJSONObject("Result");
                        // A reply without Result is shown as the localized comment-failed toast.
                        // Request failures are dropped without any message.
                        if (result == null) {
                            Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                            toast.setText(mCommentFailedText);
                            toast.show();
                            return;
                        }
                        long msgId = result.optLong("H5MsgId");
                        // An H5MsgId of 0 posts a locally built message carrying the typed text as
                        // a polling result. Any other id posts a request to fetch comments from
                        // the server.
                        if (msgId == 0) {
                            if (mEventBus != null) {
                                JSONObject fakeMsg = generateFakeMsg(content);
                                mEventBus.post(new MessageWrapper(MessageWrapper.Code.POLLING_COMMENT, fakeMsg));
                            }
                        } else if (mEventBus != null) {
                            mEventBus.post(new MessageWrapper(MessageWrapper.Code.REQUEST_COMMENT, null));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                }
            });
            // The timestamp is taken when the request is queued, not when it succeeds, so a failed
            // send still starts the interval.
            mLastCommentTime = currentTime;
        } else {
            showFrequencyTip(context);
        }
    }

    /**
     * Builds a one-element Data array in the same nested shape as a polling reply: Common ids,
     * Extra text, and the current nickname as User. If a put throws, the partly filled object is
     * returned.
     */
    private JSONObject generateFakeMsg(String data) {
        JSONObject result = new JSONObject();
        try {
            JSONArray dataArr = new JSONArray();
            JSONObject msg = new JSONObject();
            JSONObject common = new JSONObject();
            common.put("MsgId", fakeMsgId);
            // The same negative id is stored both as a number and as the string form of H5MsgId.
            common.put("H5MsgId", fakeMsgId + "");
            msg.put("Common", common);
            --fakeMsgId;
            JSONObject extra = new JSONObject();
            extra.put("TextContent", data);
            JSONObject user = new JSONObject();
            user.put("Nickname", mNickname);
            extra.put("User", user);
            extra.put("IsDelete", false);
            extra.put("IsSilence", 0);
            extra.put("IsSelfLike", false);
            extra.put("LikeCount", 0);
            extra.put("IsPresenter", false);
            msg.put("Extra", extra);
            dataArr.put(msg);
            result.put("Data", dataArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void likeComment(long msgId, int likeStatus, ResultCallback<String> callback) {
        // The user id is sent as a string, and likeStatus is passed through as given.
        thumbComment(mActivityId, msgId, likeStatus, mUserId + "", mToken, callback);
    }

    public void eventLog(Context context, final String eventKey, final HashMap<String, String> map) {

        // The caller's map is applied after the fixed keys, so it can override UserId or UserName.
        // With a null map, IsPlay and PlayStatus default to "0".
        HashMap<String, String> params = new HashMap<String, String>() {
            private static final long serialVersionUID = -8181904641408207237L;

            {
                put("EventKey", eventKey);
                put("ActivityId", String.valueOf(mActivityId));
                put("UserId", String.valueOf(mUserId));
                put("ExternalUserId", String.valueOf(mExternalUserId));
                put("UserName", String.valueOf(mNickname));
                if (map != null) {
                    for (Map.Entry<String, String> e : map.entrySet()) {
                        put(e.getKey(), e.getValue());
                    }
                } else {
                    put("IsPlay", "0");
                    put("PlayStatus", "0");
                }
            }
        };
        innerEventLog(context, eventKey, params);
    }

    public static void getRoomData(long activityId, String token, final ResultCallback<String> callback) {
        // The NeedX flags ask for basic data, comment config, people, menus, interactive session
        // and pull data in one call.
        String url = getHost() + "/live/platform/v2/play/h5/get?ActivityId="
                + activityId + "&NeedBasic=1&NeedCommentConfig=1&NeedPeople=1&NeedMenus=1&NeedInteractiveSession=1&NeedPull=1";
        httpGet(url, token, callback);
    }

    public static void requestAuthToken(String vid, final ResultCallback<String> callback) {
        String url = getHost() + "/live/platform/v1/vod/auth";
        JSONObject params = new JSONObject();
        try {
            params.put("Vid", vid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent without a jwtToken header, since the token argument is null.
        httpPost(url, params, null, callback);
    }

    public static void authentication(long activityId, String token, final ResultCallback<String> callback) {
        String url = getHost() + "/apiService/changeToken";
        JSONObject params = new JSONObject();
        try {
            params.put("ActivityId", String.valueOf(activityId));
            params.put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token is sent twice, as the jwtToken header and as the Token body field.
        httpPost(url, params, token, callback);
    }

    /**
     * Same request shape as authentication, but to the changeTokenWithAuth endpoint.
     * checkHasRegistered uses it for the custom-login exchange.
     */
    public static void authenticationV2(long activityId, String token, final ResultCallback<String> callback) {
        String url = getHost() + "/apiService/changeTokenWithAuth";
        JSONObject params = new JSONObject();
        try {
            params.put("ActivityId", String.valueOf(activityId));
            params.put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, params, token, callback);
    }

    public static void getSdkToken(long activityId, int mode, String userId, String userName, final StringConsumer consumer) {
        // This request always goes to this fixed host (or the setServerHost one), whatever the oversea or debug settings say.
        String url = (sServerHost != null ? sServerHost : BYTE_LIVE_RELEASE_HOST_NEW) + "/open-api/sdk/token/get";
        JSONObject params = new JSONObject();
        try {
            params.put("ActivityId", activityId);
            params.put("Mode", mode);
            params.put("UserIdStr", userId);
            params.put("Nickname", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // httpPost skips header entries whose value is empty, so only non-empty extra headers are
        // sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("X-Top-Account-Id", "YOUR_ACCOUNT_ID");
        httpPost(url, params, null, map, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The token comes back URL-encoded and is decoded before use. Parse or decode
                    // errors, and request failures, all give the consumer null.
                    // A reply without Result throws a JSONException and gives null below.
                    String decode = URLDecoder.decode(jsonObject.getJSONObject("Result").optString("Token"), "UTF-8");
                    // The consumer is called on the main thread, because this callback is already
                    // re-posted through sHandler.
                    consumer.accept(decode);
                } catch (JSONException | UnsupportedEncodingException e) {
                    consumer.accept(null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                consumer.accept(null);
            }
        });
    }

    /**
     * Id and ImageTextId are the newest ids the caller already has; the rest of the query is
     * fixed, including an image-text count of 100.
     */
    public static void requestComments(long activityId, long id, long userId, String token, int count, long imageTextId, final ResultCallback<String> callback) {
        String url = getHost() + "/live/platform/v2/activity/message/polling?ActivityId="
                + activityId + "&Id=" + id + "&Count=" + count + "&ImageTextId=" + imageTextId
                + "&NeedData=1&NeedDeleteData=1&NeedHotData=1&NeedTopData=1&NeedImageText=1&ImageTextCount=100&UserId=" + userId;
        httpGet(url, token, callback);
    }

    public void requestComments(long newestCommentId, int count, long newestImageTextId, final ResultCallback<String> callback) {
        // Fills in this instance's activity id, user id and token; the caller passes only the
        // newest ids and the page size.
        requestComments(mActivityId, newestCommentId, mUserId, mToken, count, newestImageTextId, callback);
    }

    public static void requestOldComments(long activityId, long id, int count, String token, final ResultCallback<String> callback) {
        // Searches older messages before the given id, with Status fixed at 2.
        String url = getHost() + "/live/platform/v1/activity/message/search?ActivityId="
                + activityId + "&Id=" + id + "&Count=" + count + "&Status=2";
        httpGet(url, token, callback);
    }

    public void requestOldComments(long id, int count, ResultCallback<String> callback) {
        requestOldComments(mActivityId, id, count, mToken, callback);
    }

    public void getShareUrl(ResultCallback<String> callback) {
        getShareUrl(mActivityId, callback);
    }

    public static void register(long activityId, String nickname, String token, final ResultCallback<JSONObject> callback) {
        String url = getHost() + "/apiservice/register";
        JSONObject params = new JSONObject();
        try {
            params.put("ActivityId", activityId)
                    .put("Nickname", nickname)
                    .put("UserId", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, params, token, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    JSONObject data = jsonResult.optJSONObject("Result");
                    // A reply without Result is reported as an illegal nickname, whatever the
                    // actual cause. A body that is not JSON is reported as a failure.
                    if (data == null) {
                        callback.onFailed(REGISTER_NAME_ILLEGAL, "昵称不合法");
                    } else {
                        callback.onSuccess(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailed(NET_ERROR, e.getMessage());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Shared by likeComment. The comment id is sent as a string, while the activity id stays a
     * number.
     */
    public static void thumbComment(long activityId, long commentId, int likeStatus, String userId, String token, final ResultCallback<String> callback) {
        String url = getHost() + "/live/platform/v2/activity/message/user/like";
        JSONObject params = new JSONObject();
        try {
            params.put("ActivityId", activityId)
                    .put("CommentId", String.valueOf(commentId))
                    .put("LikeStatus", likeStatus)
                    .put("UserId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, params, token, callback);
    }

    /**
     * The body nests TextContent and UserId in a Comment object next to ActivityId, sent with the
     * viewer's token.
     */
    public static void sendComment(long activityId, String content, long userId, String token, final ResultCallback<String> callback) {
        String url = getHost() + "/live/platform/v2/activity/message/send";
        JSONObject params = new JSONObject();
        try {
            JSONObject comment = new JSONObject();
            comment.put("TextContent", content)
                    .put("UserId", userId);
            params.put("ActivityId", activityId)
                    .put("Comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, params, token, callback);
    }

    /**
     * Fire-and-forget report: both callbacks are empty, so failures are never surfaced. No token
     * is sent.
     */
    private static void innerEventLog(Context context, String eventKey, HashMap<String, String> params) {
        String time = String.valueOf(System.currentTimeMillis());
        // The cookie is read from preferences only once per process. After that the static field
        // is reused.
        if (TextUtils.isEmpty(mCookie)) {
            mCookie = PrefUtil.getValue(context, "key_cookie");
        }
        if (TextUtils.isEmpty(mCookie)) {
            Random random = new Random();
            // A new cookie is the millisecond time followed by three random digits, each 0 to 8.
            // It is saved so later launches reuse it.
            mCookie = time + random.nextInt(9) + random.nextInt(9) + random.nextInt(9);
            PrefUtil.setValue(context, "key_cookie", mCookie);
        }
        StringBuilder url = new StringBuilder(getHost()
                + "/live/platform/v1/activity/data/report?Time=" + time
                + "&Cookie=" + mCookie
                + "&EventKey=" + eventKey
                + "&DeviceId=" + mCookie);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Every param is appended as key=value after the fixed query, so EventKey from
                // eventLog appears a second time.
                url.append("&")
                        .append(entry.getKey())
                        .append("=")
                        .append(entry.getValue());
            }
        }
        httpGet(url.toString(), null, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }
        });
    }

    public static void getRoomMessage(String nameSpace,String viewUrlPath,int mode, final ResultCallback<String> callback){
        // A JSON POST of NameSpace, ViewUrlPath and Mode to the sdk token test path, sent without
        // a jwtToken header.
        String url = getHost() + "/live/platform/v1/sdk/token/test";
        JSONObject params = new JSONObject();
        try {
            params.put("NameSpace",nameSpace);
            params.put("ViewUrlPath",viewUrlPath);
            params.put("Mode",mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPost(url, params, null, callback);
    }

    public static void getShareUrl(long mActivityId, final ResultCallback<String> callback) {
        String url = getHost() + "/live/platform/v1/h5/address/get?ActivityId=" + mActivityId;
        httpGet(url, null, callback);
    }
    
    /**
     * Runs asynchronously on OkHttp's threads. It adds the jwtToken header only for a non-empty
     * token and always sets the same user-agent.
     */
    private static void httpGet(String url, String token, final ResultCallback<String> callback) {

        OkHttpClient client = builder.build();

        Headers.Builder headerBuilder = new Headers.Builder();
        if (!TextUtils.isEmpty(token)) {
            headerBuilder.add("jwtToken", token);
        }
        headerBuilder.set("user-agent", "bdlClientType/Android sdkVersion/1.7.1");

        Request request = new Request.Builder()
                .get()
                .url(url)
                .headers(headerBuilder.build())
                .build();

        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull final IOException e) {
                sHandler.post(() -> callback.onFailed(NET_ERROR, e.getMessage()));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                try {
                    // A response without a body, or a body read that throws, ends here without
                    // calling either callback. The caller then gets no result at all.
                    if (response.body() == null) {
                        return;
                    }
                    // Any HTTP status with a body is passed to onSuccess, so error bodies reach
                    // callers as success data.
                    String data = response.body().string();
                    sHandler.post(() -> callback.onSuccess(data));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        Log.d(TAG, "httpGet " + url);
    }

    private static void httpPost(String url, JSONObject params, String token, final ResultCallback<String> callback) {
        httpPost(url, params, token, null, callback);
    }

    /**
     * Same flow as httpGet, but with a JSON body and optional extra headers.
     */
    private static void httpPost(String url, JSONObject params, String token, HashMap<String, String> header, final ResultCallback<String> callback) {
        OkHttpClient client = builder.build();

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

        Headers.Builder headerBuilder = new Headers.Builder();
        if (!TextUtils.isEmpty(token)) {
            headerBuilder.add("jwtToken", token);
        }
        headerBuilder.set("user-agent", "bdlClientType/Android sdkVersion/1.7.1");
        if (header != null) {
            for (String key : header.keySet()) {
                String value = header.get(key);
                if (!TextUtils.isEmpty(value)) {
                    headerBuilder.add(key, value);
                }
            }
        }

        // String.valueOf turns a null params object into the text "null" as the body.
        RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(params));

        Request request = new Request.Builder()
                .get().url(url)
                .post(requestBody)
                .headers(headerBuilder.build())
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull final IOException e) {
                sHandler.post(() -> callback.onFailed(NET_ERROR, e.getMessage()));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    String data = response.body().string();
                    sHandler.post(() -> callback.onSuccess(data));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static String sServerHost;

    /**
     * Replaces the hosts above when set (e.g. http://127.0.0.1:port); null restores them.
     */
    public static void setServerHost(String host) {
        sServerHost = host;
    }

    /**
     * Precedence: an explicit server host first, then the oversea flag, then DEBUG. For example,
     * oversea with DEBUG false gives the oversea release host.
     */
    private static String getHost() {
        if (sServerHost != null) return sServerHost;
        if (CustomSettings.Holder.mSettings.isOverseaLiveRoom()) {
            return DEBUG ? BYTE_LIVE_OVERSEA_DEBUG_HOST : BYTE_LIVE_OVERSEA_RELEASE_HOST;
        } else {
            return DEBUG ? BYTE_LIVE_DEBUG_HOST : BYTE_LIVE_RELEASE_HOST;
        }
    }

    public boolean isCommentEnabled() {
        return mCommentEnabled;
    }

    public boolean isCommentOpened() {
        return mCommentOpened;
    }

    /**
     * Builds a custom toast view using the optional font style and size from settings. A size of 0
     * keeps the TextView default.
     */
    private void showFrequencyTip(Context context) {
        Typeface fontStyle = CustomSettings.Holder.mSettings.getCommentIntervalFontStyle();
        int fontSize = CustomSettings.Holder.mSettings.getCommentIntervalFontSize();
        Toast toast = new Toast(context);
        TextView toastText = new TextView(context);
        if (fontStyle != null) {
            toastText.setTypeface(fontStyle);
        }
        if (fontSize != 0) {
            toastText.setTextSize(fontSize);
        }

        // 自定义提示按 "|" 分隔，每种语言一条
        if (CustomSettings.Holder.mSettings.getCommentIntervalTip() != null) {
            // With a custom tip "A|B" and language index 1, B is shown. With index 3, the index is
            // out of range and A, the first entry, is used.
            mCommentTooFrequentTips = CustomSettings.Holder.mSettings.getCommentIntervalTip().split("\\|");
            if (mCurLanguageIdxInCustom < mCommentTooFrequentTips.length) {
                mCommentTooFrequentTip = mCommentTooFrequentTips[mCurLanguageIdxInCustom];
            } else {
                mCommentTooFrequentTip = mCommentTooFrequentTips[0];
            }
        }
        toastText.setBackgroundResource(R.drawable.tvu_toast_bg);
        toastText.setText(mCommentTooFrequentTip == null ? mCommentTooFrequentTryLatterText : mCommentTooFrequentTip);
        toastText.setTextColor(Color.BLACK);
        toast.setView(toastText);
        toast.show();
    }

    public static void setDEBUG(boolean DEBUG) {
        ServiceApi.DEBUG = DEBUG;
    }

    public int getTTL() {
        // Applies the floor of 3 again, so callers get at least 3 even if mTTL was never set from
        // config.
        return Math.max(3, mTTL);
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public void setUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public void setExternalUserId(long mExternalUserId) {
        this.mExternalUserId = mExternalUserId;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mRegisterSuccessText = properties.getProperty("register_success");
        mRegisterFailText = properties.getProperty("register_fail");
        mCommentTooFrequentTryLatterText = properties.getProperty("comment_too_frequent_try_latter");
        mYouHaveBeenMutedText = properties.getProperty("you_have_been_muted");
        mCommentFailedText = properties.getProperty("comment_failed");
        mInvalidNickNameText = properties.getProperty("invalid_nickname");
        mCurLanguageIdxInCustom = CustomSettings.Holder.mSettings.getCurLanguageIdx(language.value);
    }
}
