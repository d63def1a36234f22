/*
 * Stand-in for the live player SDK, which no registry here serves. It connects to, decodes and
 * renders nothing: it keeps the stream URLs, picks the first usable one (http, https or rtmp
 * with a host; main URL before backup) and reports to the ILiveListener through the main looper:
 * play reports onPrepared, then onFirstFrame once a surface is set; no usable URL reports
 * onError. Play before any URLs are given waits for them; new URLs while playing restart play
 * on them; stop drops the reports still pending.
 */
package com.ss.videoarch.liveplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.videoarch.liveplayer.log.LiveError;
import com.ss.videoarch.liveplayer.model.LiveURL;

import java.net.URI;
import java.util.Map;

public class VideoLiveManager implements ILivePlayer {
    static final int ERROR_NO_USABLE_URL = -100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ILiveListener mListener;
    private LiveURL[] mUrls;
    private String mPlayingUrl;
    private Surface mSurface;
    private boolean mPlaying;
    private boolean mFirstFrameShown;
    private boolean mPlayAsked;

    public VideoLiveManager(Context context, INetworkClient networkClient, ILiveListener listener) {
        mListener = listener;
    }

    public static void setAppInfo(Context context, Map<String, Object> appInfo) {
    }

    @Override
    public void play() {
        if (mPlaying) {
            return;
        }
        mPlayAsked = mUrls == null;
        if (mPlayAsked) {
            return;
        }
        mPlayingUrl = pickUrl();
        if (mPlayingUrl == null) {
            LiveError error = new LiveError(ERROR_NO_USABLE_URL, "no usable stream URL", null);
            report(l -> l.onError(error));
            return;
        }
        mPlaying = true;
        report(ILiveListener::onPrepared);
        reportFirstFrame();
    }

    @Override
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        mPlaying = false;
        mPlayAsked = false;
        mFirstFrameShown = false;
        mPlayingUrl = null;
    }

    @Override
    public void release() {
        stop();
        mListener = null;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void setPlayURLs(LiveURL[] urls) {
        mUrls = urls;
        if (mPlaying || mPlayAsked) {
            stop();
            play();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
        reportFirstFrame();
    }

    /**
     * The holder is ignored in this stub, so only setSurface can lead to onFirstFrame, whereas the
     * SDK renders onto the holder's surface as well.
     */
    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    /**
     * Options are ignored in this stub, whereas the SDK applies them to the player.
     */
    @Override
    public void setIntOption(int key, int value) {
    }

    private String pickUrl() {
        if (mUrls == null) {
            return null;
        }
        for (LiveURL url : mUrls) {
            if (url == null) {
                continue;
            }
            if (usable(url.mainURL)) {
                return url.mainURL;
            }
            if (usable(url.backupURL)) {
                return url.backupURL;
            }
        }
        return null;
    }

    private static boolean usable(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            return uri.getHost() != null && ("http".equalsIgnoreCase(scheme)
                    || "https".equalsIgnoreCase(scheme) || "rtmp".equalsIgnoreCase(scheme));
        } catch (Exception e) {
            return false;
        }
    }

    /** A frame is shown only while playing onto a surface, once per play. */
    private void reportFirstFrame() {
        if (mPlaying && mSurface != null && !mFirstFrameShown) {
            mFirstFrameShown = true;
            report(l -> l.onFirstFrame(true));
        }
    }

    private interface Report {
        void to(ILiveListener listener);
    }

    private void report(Report report) {
        mHandler.post(() -> {
            if (mListener != null) {
                report.to(mListener);
            }
        });
    }
}
