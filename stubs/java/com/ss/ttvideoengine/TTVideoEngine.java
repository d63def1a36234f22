/*
 * Stand-in for the video engine SDK (VOD player), which no registry here serves. It fetches,
 * decodes and renders nothing: a video id with a play auth token is modelled as a clip of
 * CLIP_MS whose position runs on the main looper's clock at the set speed. Every report goes to
 * the set callback through the main looper: play reports prepare, prepared, size, playing and
 * playable, and render start once a surface is set; pause, stop, seek and the clip's end report
 * too. Playing with no video id or no auth token reports an error.
 */
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.utils.Error;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TTVideoEngine {
    static final int CLIP_MS = 60_000;
    static final String DOMAIN_PLAY_AUTH = "play-auth";
    static final int ERROR_NO_AUTH = -100;

    private static final Map<Integer, String> sStringValues = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VideoEngineSimpleCallback mCallback;
    private float mSpeed = 1f;
    private boolean mLooping;
    private String mVid;
    private String mAuthToken;
    private Surface mSurface;
    private Resolution mResolution = Resolution.P720;
    private int mPlaybackState;
    private int mLoadState;
    private boolean mPrepared;
    private boolean mRendered;
    private int mPositionMs;
    private long mStartedAt;
    private final Runnable mReachEnd = this::onReachEnd;

    public TTVideoEngine(Context context, int type) {
    }

    public static void setAppInfo(Context context, Map<String, Object> appInfo) {
    }

    public static void initAppLog() {
    }

    public static void setStringValue(int key, String value) {
        sStringValues.put(key, value);
    }

    public static void setIntValue(int key, int value) {
    }

    /** Key 0 names the cache folder; it must exist before the data loader starts. */
    public static void startDataLoader(Context context) {
        String cacheDir = sStringValues.get(0);
        if (cacheDir == null || !new File(cacheDir).isDirectory()) {
            throw new IllegalStateException("data loader cache folder is not set or missing: " + cacheDir);
        }
    }

    /**
     * Player options are ignored in this stub, whereas the SDK applies them to playback.
     */
    public void setIntOption(int key, int value) {
    }

    public void setVideoEngineSimpleCallback(VideoEngineSimpleCallback callback) {
        mCallback = callback;
    }

    public void setPlaybackParams(PlaybackParams params) {
        mPositionMs = getCurrentPlaybackTime();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = params.getSpeed();
        scheduleEnd();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoID(String vid) {
        if (!TextUtils.equals(vid, mVid)) {
            stop();
        }
        mVid = vid;
    }

    public void setPlayAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
        reportRenderStart();
    }

    public void play() {
        if (mPlaybackState == 1) {
            return;
        }
        if (TextUtils.isEmpty(mVid) || TextUtils.isEmpty(mAuthToken)) {
            Error error = new Error(DOMAIN_PLAY_AUTH, ERROR_NO_AUTH, "no video id or play auth token");
            report(cb -> cb.onError(error));
            return;
        }
        if (!mPrepared) {
            mPrepared = true;
            report(cb -> cb.onPrepare(this));
            report(cb -> cb.onPrepared(this));
            report(cb -> cb.onVideoSizeChanged(this, getVideoWidth(), getVideoHeight()));
        }
        mStartedAt = SystemClock.uptimeMillis();
        setPlaybackState(1);
        mLoadState = 1;
        report(cb -> cb.onLoadStateChanged(this, 1));
        reportRenderStart();
        scheduleEnd();
    }

    public void pause() {
        if (mPlaybackState == 1) {
            mPositionMs = getCurrentPlaybackTime();
            mHandler.removeCallbacks(mReachEnd);
            setPlaybackState(2);
        }
    }

    /** Drops the reports still pending from the stopped playback, then reports the stop. */
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        mPrepared = false;
        mRendered = false;
        mPositionMs = 0;
        mLoadState = 0;
        if (mPlaybackState != 0) {
            setPlaybackState(0);
        }
    }

    public void release() {
        stop();
        mHandler.removeCallbacksAndMessages(null);
        mCallback = null;
    }

    public int getPlaybackState() {
        return mPlaybackState;
    }

    public int getLoadState() {
        return mLoadState;
    }

    public int getCurrentPlaybackTime() {
        if (mPlaybackState != 1) {
            return mPositionMs;
        }
        long played = (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return (int) Math.min(getDuration(), mPositionMs + played);
    }

    /** The clip is known once a video id and auth token are set. */
    public int getDuration() {
        return TextUtils.isEmpty(mVid) || TextUtils.isEmpty(mAuthToken) ? 0 : CLIP_MS;
    }

    public void seekTo(int msec, SeekCompletionListener listener) {
        boolean done = mPrepared;
        if (done) {
            mPositionMs = Math.max(0, Math.min(msec, getDuration()));
            mStartedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        }
        mHandler.post(() -> listener.onCompletion(done));
    }

    /** Resolutions are known once the clip is prepared. */
    public Resolution[] supportedResolutionTypes() {
        // Once prepared, this stub offers every Resolution value, while the SDK lists only the
        // resolutions the video has.
        return mPrepared ? Resolution.values() : new Resolution[0];
    }

    public void configResolution(Resolution resolution) {
        mResolution = resolution;
        if (mPrepared) {
            report(cb -> cb.onVideoSizeChanged(this, getVideoWidth(), getVideoHeight()));
        }
    }

    public Resolution getCurrentResolution() {
        return mResolution;
    }

    public int getVideoWidth() {
        // Once prepared, the width here is a 16:9 width worked from the resolution's height (a
        // height of 720 gives 720 * 16 / 9 = 1280), whereas the SDK reports the decoded video's
        // own size.
        return mPrepared ? mResolution.height * 16 / 9 : 0;
    }

    public int getVideoHeight() {
        return mPrepared ? mResolution.height : 0;
    }

    private void setPlaybackState(int state) {
        mPlaybackState = state;
        report(cb -> cb.onPlaybackStateChanged(this, state));
    }

    /** A frame is shown only while playing onto a surface, once per preparation. */
    private void reportRenderStart() {
        if (mPlaybackState == 1 && mSurface != null && !mRendered) {
            mRendered = true;
            report(cb -> cb.onRenderStart(this));
        }
    }

    private void scheduleEnd() {
        mHandler.removeCallbacks(mReachEnd);
        if (mPlaybackState == 1 && mSpeed > 0) {
            long left = (long) ((getDuration() - getCurrentPlaybackTime()) / mSpeed);
            mHandler.postDelayed(mReachEnd, Math.max(0, left));
        }
    }

    private void onReachEnd() {
        mPositionMs = 0;
        mStartedAt = SystemClock.uptimeMillis();
        report(cb -> cb.onCompletion(this));
        if (mLooping) {
            scheduleEnd();
        } else {
            setPlaybackState(0);
        }
    }

    private interface Report {
        void to(VideoEngineSimpleCallback callback);
    }

    private void report(Report report) {
        mHandler.post(() -> {
            if (mCallback != null) {
                report.to(mCallback);
            }
        });
    }
}
