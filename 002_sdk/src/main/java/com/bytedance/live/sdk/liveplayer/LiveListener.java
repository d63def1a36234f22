/*
 * Adapts the player engine's ITVULiveListener callbacks to whichever SDK listener the constructor
 * received, either a FusionPlayerListener or a PortraitPlayerListener, leaving the other field
 * null. Each forwarding method null-checks both fields, so at most one listener gets the matching
 * onLive* call. Callbacks with empty bodies are dropped and reach neither listener. On completion
 * it also checks connectivity through the stored Context and may report an extra error.
 */
package com.bytedance.live.sdk.liveplayer;

import android.content.Context;
import android.util.Log;

import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.listener.FusionPlayerListener;
import com.bytedance.live.sdk.player.listener.ITVULiveListener;
import com.bytedance.live.sdk.player.listener.PortraitPlayerListener;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.ss.videoarch.liveplayer.log.LiveError;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public class LiveListener implements ITVULiveListener {

    private static final String TAG = "LiveListener";

    /**
     * Set only by the fusion constructor and null when the object is built for a portrait
     * listener.
     */
    final FusionPlayerListener mPlayerListener;
    /**
     * Set only by the portrait constructor and null otherwise, so every forward must check it.
     */
    final PortraitPlayerListener mPortraitPlayerListener;
    /**
     * Read only by onCompletion, for the network check.
     */
    final Context mContext;

    public LiveListener(Context context, FusionPlayerListener listener) {
        mPortraitPlayerListener = null;
        mPlayerListener = listener;
        mContext = context;
    }

    public LiveListener(Context context, PortraitPlayerListener listener) {
        mPlayerListener = null;
        mPortraitPlayerListener = listener;
        mContext = context;
    }

    @Override
    public void onError(LiveError liveError) {
        // Both fields are checked because one of them is always null, and calling through it would
        // throw NullPointerException.
        if (mPlayerListener != null) {
            mPlayerListener.onLiveError(liveError);
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveError(liveError);
        }
    }

    @Override
    public void onFirstFrame(boolean isAudioOnly) {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveFirstFrame(isAudioOnly);
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveFirstFrame(isAudioOnly);
        }
    }

    @Override
    public void onStallStart() {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveStallStart();
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveStallStart();
        }
    }

    @Override
    public void onStallEnd() {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveStallEnd();
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveStallEnd();
        }
    }

    /**
     * Render stalls, ABR switches, monitor logs, state responses, degrades and cache completion
     * all end here, so SDK listeners never see them.
     */
    @Override
    public void onVideoRenderStall(int count) {

    }

    @Override
    public void onAudioRenderStall(int count) {

    }

    @Override
    public void onCompletion() {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveCompletion();
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveCompletion();
        }

        // The network check runs after completion has been forwarded. If a stream ends while
        // offline and no float window is showing, the listener sees onLiveCompletion followed by
        // onLiveError. If sIsFloating is true, it sees only the completion.
        boolean isNetworkAvailable = NetUtil.isNetworkAvailable(mContext);
        if (!isNetworkAvailable && !FloatManager.sIsFloating) {
            Log.d(TAG, "isNetworkAvailable false");
            if (mPlayerListener != null) {
                // Each listener gets its own LiveError with code -100008, and the third argument
                // is null.
                mPlayerListener.onLiveError(new LiveError(-100008, "isNetworkAvailable false", null));
            }
            if (mPortraitPlayerListener != null) {
                mPortraitPlayerListener.onLiveError(new LiveError(-100008, "isNetworkAvailable false", null));
            }
        }
    }

    @Override
    public void onPrepared() {
        if (mPlayerListener != null) {
            mPlayerListener.onLivePrepared();
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLivePrepared();
        }
    }

    @Override
    public void onAbrSwitch(String s) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveSizeChanged(width, height);
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveSizeChanged(width, height);
        }
    }

    /**
     * The SEI text is passed on unchanged; the binary form in onBinarySeiUpdate is dropped.
     */
    @Override
    public void onSeiUpdate(String s) {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveSeiUpdate(s);
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveSeiUpdate(s);
        }
    }

    @Override
    public void onMonitorLog(JSONObject monitorLog, String s) {

    }

    @Override
    public void onMonitorLog(JSONObject logSave) {

    }

    @Override
    public void onReportALog(int code, String message) {

    }

    @Override
    public void onLiveStateResponse(int i) {

    }

    @Override
    public void onResolutionDegrade(String degReason) {

    }

    public void onBinarySeiUpdate(ByteBuffer byteBuffer) {

    }

    @Override
    public void onCacheFileCompletion() {

    }

    public void onTextureRenderDrawFrame() {

    }
}
