/*
 * Builds, signs and sends the push room's backend requests and hands the parsed Result object back
 * through a callback. Each public method picks an Action and optional query pairs or a JSON body,
 * then funnels into request. request assembles the query, computes the Host header, signs through
 * SignUtil, enqueues on a shared OkHttp client and posts every outcome to the main looper. The
 * activity id and signing keys set by init are shared static state, so init must run before any
 * request. The host comes from setServerHost, or else from the PushSettings flags.
 */
package com.bytedance.live.push.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.live.push.PushSettings;
import com.bytedance.live.push.util.SignUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Backend calls of the push room. Every request names its Action on the path "/", carries the
 * activity id and is signed by SignUtil with the secret key given to init; replies are wrapped as
 * {"Result":{...}} and the callbacks run on the main thread.
 */
public class NetApi {

    public static final String RELEASE_HOST = "https://livesaas.vendor.example";
    public static final String DEBUG_HOST = "https://livesaas-test.vendor-dev.example";
    public static final String OVERSEA_RELEASE_HOST = "https://livesaas.vendor-intl.example";
    public static final String OVERSEA_DEBUG_HOST = "https://livesaas-test.vendor-intl-dev.example";
    private static final String VERSION = "2020-06-01";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
    /**
     * OkHttp calls back on its own threads, so every callback is posted here to reach the main
     * thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * One client serves all calls, so its connection pool and dispatcher are shared.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    private static String sServerHost;
    /**
     * Stays 0 until init; requests sent earlier carry ActivityId 0.
     */
    private static long sActivityId;

    public interface ResultCallback<T> {
        void onSuccess(T data);

        void onFail(String errMsg);
    }

    /**
     * Called by the start-live screen with its intent extras; the activity id is also the access
     * key id of the signature.
     */
    public static void init(long activityId, String secretKey) {
        sActivityId = activityId;
        SignUtil.setAccessKeyId(String.valueOf(activityId));
        SignUtil.setSecretKey(secretKey);
    }

    /**
     * Replaces the hosts below when set (e.g. http://127.0.0.1:port); null restores them.
     */
    public static void setServerHost(String host) {
        sServerHost = host;
    }

    /**
     * The override wins; otherwise the oversea and debug flags pick one of the four constant
     * hosts, for example oversea plus debug gives OVERSEA_DEBUG_HOST.
     */
    private static String getHost() {
        if (sServerHost != null) return sServerHost;
        PushSettings settings = PushSettings.Holder.mSettings;
        if (settings.isOversea()) {
            return settings.isDebug() ? OVERSEA_DEBUG_HOST : OVERSEA_RELEASE_HOST;
        }
        return settings.isDebug() ? DEBUG_HOST : RELEASE_HOST;
    }

    public static void getActivityApi(ResultCallback<JSONObject> callback) {
        request("GetActivityAPI", null, callback);
    }

    public static void getLiveStreams(final ResultCallback<String> callback) {
        request("GetLiveStreams", null, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // optString yields an empty string when PushUrl is missing, so a missing URL and
                // an empty URL both fail.
                String pushUrl = data.optString("PushUrl");
                if (TextUtils.isEmpty(pushUrl)) {
                    callback.onFail("no push url");
                } else {
                    callback.onSuccess(pushUrl);
                }
            }

            @Override
            public void onFail(String errMsg) {
                callback.onFail(errMsg);
            }
        });
    }

    public static void getRealTimeOnlineNumber(ResultCallback<JSONObject> callback) {
        request("GetRealTimeOnlineNumber", null, callback);
    }

    public static void getActivityBasicConfig(ResultCallback<JSONObject> callback) {
        request("GetActivityBasicConfig", null, callback);
    }

    public static void getComments(long newestId, int count, ResultCallback<JSONObject> callback) {
        // Id and Count are added after the fixed params and are signed along with them.
        request("GetComments", null, callback, new Pair<>("Id", newestId), new Pair<>("Count", count));
    }

    public static void sendComment(String content, ResultCallback<JSONObject> callback) {
        // A non-null body makes request send a POST instead of a GET.
        JSONObject body = new JSONObject();
        try {
            body.put("TextContent", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("SendComment", body, callback);
    }

    @SafeVarargs
    private static void request(String action, JSONObject body, final ResultCallback<JSONObject> callback, Pair<String, Object>... extraParams) {
        try {
            List<Pair<String, Object>> params = new ArrayList<>();
            params.add(new Pair<>("Action", action));
            params.add(new Pair<>("Version", VERSION));
            params.add(new Pair<>("ActivityId", sActivityId));
            // The same list feeds both the query string and the signature, so both always see the
            // parameters in this order.
            for (Pair<String, Object> param : extraParams) params.add(param);
            HttpUrl.Builder url = HttpUrl.get(getHost() + "/").newBuilder();
            for (Pair<String, Object> param : params) url.addQueryParameter(param.first, String.valueOf(param.second));
            HttpUrl httpUrl = url.build();
            // The Host header is listed for signing, so SignUtil always has a signed header.
            String host = httpUrl.host() + (httpUrl.port() == HttpUrl.defaultPort(httpUrl.scheme()) ? "" : ":" + httpUrl.port());
            // The host value drops the port when it is the scheme default: https on 443 gives just
            // the host name, while a custom port 8080 gives host:8080.
            Request.Builder builder = new Request.Builder().url(httpUrl).header("Host", host);
            List<Pair<String, String>> headers = new ArrayList<>();
            headers.add(new Pair<>("Host", host));
            String method = body == null ? "GET" : "POST";
            // Signing runs before the POST body is attached, with the body passed to it
            // separately.
            SignUtil.sign(method, builder, params, body, headers);
            if (body != null) builder.post(RequestBody.create(JSON_TYPE, body.toString()));
            sClient.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures, such as no connection or a timeout, report the exception
                    // message.
                    sHandler.post(() -> callback.onFail(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String errMsg;
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        JSONObject result = json.optJSONObject("Result");
                        // Any reply that holds a Result object counts as success, whatever its
                        // HTTP status.
                        if (result != null) {
                            sHandler.post(() -> callback.onSuccess(result));
                            return;
                        }
                        // When ResponseMetadata or Error is absent, optJSONObject returns null and
                        // the chained call throws, so the catch reports the status code. A missing
                        // Message gives an empty string.
                        errMsg = json.optJSONObject("ResponseMetadata").optJSONObject("Error").optString("Message");
                    } catch (Exception e) {
                        // This also covers a body that is not JSON; for example, an error page
                        // with status 502 gives HTTP 502.
                        errMsg = "HTTP " + response.code();
                    }
                    // Copied to a final local so the lambda can capture it.
                    final String msg = errMsg;
                    sHandler.post(() -> callback.onFail(msg));
                }
            });
        } catch (Exception e) {
            // Errors while building the call, such as a host that HttpUrl.get cannot parse, also
            // reach onFail on the main thread; String.valueOf turns a null message into the text
            // null.
            sHandler.post(() -> callback.onFail(String.valueOf(e.getMessage())));
        }
    }
}
