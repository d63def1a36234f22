/*
 * Stand-in for the push SDK's LiveCore, which no registry here serves. It opens no camera or
 * microphone and encodes and sends nothing: it keeps camera (1 front, 2 back), mirrors, mute,
 * torch, sizes, bitrate, frame rate and push URL. Start, stop, pause, resume, audio capture and
 * mute report (core, mic, net) state to the info listener; a push URL that is not rtmp/rtmps with
 * a host reports error type 4. While video capture runs unpaused, a frame tick at the capture
 * rate hands each frame to the set video processor (an unprocessed frame is pushed as it is).
 * Reports come on the main looper.
 */
package com.ss.avframework.livestreamv2.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.livestreamv2.ILiveStream;
import com.ss.avframework.livestreamv2.control.IVideoCapturerControl;

import java.net.URI;

public class LiveCore {
    static final int ERROR_PUSH_URL = 4;
    /** Exposure range of the stand-in camera, in steps. */
    private static final int EXPOSURE_MIN = -4;
    private static final int EXPOSURE_MAX = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IVideoEffectProcessor mProcessor;
    private final int mCaptureWidth;
    private final int mCaptureHeight;
    private final int mCaptureFps;
    private int mCamera;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mFps;
    private int mBitrate;
    private int mMinBitrate;
    private int mMaxBitrate;
    private boolean mMirror;
    private boolean mPreviewMirror;
    private boolean mMute;
    private boolean mTorch;
    private String mUrl;
    private boolean mPushing;
    private boolean mPaused;
    private boolean mVideoCapturing;
    private boolean mAudioCapturing;
    private View mDisplay;
    private ILiveStream.ILiveStreamInfoListener mInfoListener;
    private ILiveStream.ILiveStreamErrorListener mErrorListener;
    private final IVideoCapturerControl mCapturerControl = new CapturerControl();
    private final Runnable mFrameTick = this::onFrame;

    public LiveCore(int camera, int captureWidth, int captureHeight, int captureFps, int videoWidth,
            int videoHeight, int fps, IVideoEffectProcessor processor) {
        mCamera = camera;
        mCaptureWidth = captureWidth;
        mCaptureHeight = captureHeight;
        mCaptureFps = captureFps;
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        mFps = fps;
        mProcessor = processor;
    }

    public void setDisplay(View view) {
        mDisplay = view;
    }

    public void resume() {
        mPaused = false;
        scheduleFrame();
        reportInfo();
    }

    public void pause() {
        mPaused = true;
        mHandler.removeCallbacks(mFrameTick);
        reportInfo();
    }

    public void start(String url) {
        if (!usable(url)) {
            Exception error = new IllegalArgumentException("unusable push URL: " + url);
            mHandler.post(() -> {
                if (mErrorListener != null) {
                    mErrorListener.onError(ERROR_PUSH_URL, -1, error);
                }
            });
            return;
        }
        mUrl = url;
        mPushing = true;
        reportInfo();
    }

    public void stop() {
        if (mPushing) {
            mPushing = false;
            reportInfo();
        }
    }

    public void startVideoCapture() {
        mVideoCapturing = true;
        scheduleFrame();
    }

    public void stopVideoCapture() {
        mVideoCapturing = false;
        mTorch = false;
        mHandler.removeCallbacks(mFrameTick);
    }

    public void startAudioCapture() {
        mAudioCapturing = true;
        reportInfo();
    }

    public void stopAudioCapture() {
        mAudioCapturing = false;
        reportInfo();
    }

    /** 1 front camera, 2 back camera; only the back camera has a torch. */
    public void switchVideoCapture(int camera) {
        mCamera = camera;
        if (camera != 2) {
            mTorch = false;
        }
    }

    /** Available while the camera captures, otherwise null. */
    public IVideoCapturerControl getVideoCapturerControl() {
        return mVideoCapturing ? mCapturerControl : null;
    }

    public void enableMirror(boolean mirror, boolean frontCamera) {
        mMirror = mirror;
    }

    public void setPreviewMirror(boolean mirror, boolean frontCamera) {
        mPreviewMirror = mirror;
    }

    public void setAudioMute(boolean mute) {
        mMute = mute;
        reportInfo();
    }

    public void changeVideoBitrate(int bitrate, int minBitrate, int maxBitrate) {
        mBitrate = bitrate;
        mMinBitrate = minBitrate;
        mMaxBitrate = maxBitrate;
    }

    public void changeVideoFps(int fps) {
        mFps = fps;
    }

    public void changeVideoResolution(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    public void setInfoListener(ILiveStream.ILiveStreamInfoListener listener) {
        mInfoListener = listener;
    }

    public void setErrorListener(ILiveStream.ILiveStreamErrorListener listener) {
        mErrorListener = listener;
    }

    private static boolean usable(String url) {
        try {
            URI uri = new URI(url);
            return uri.getHost() != null && ("rtmp".equalsIgnoreCase(uri.getScheme())
                    || "rtmps".equalsIgnoreCase(uri.getScheme()));
        } catch (Exception e) {
            return false;
        }
    }

    private void reportInfo() {
        int coreState = !mPushing ? 0 : mPaused ? 2 : 1;
        int micState = mAudioCapturing && !mMute ? 1 : 0;
        int netState = mPushing && !mPaused ? 1 : 0;
        mHandler.post(() -> {
            if (mInfoListener != null) {
                mInfoListener.onInfo(coreState, micState, netState);
            }
        });
    }

    private void scheduleFrame() {
        mHandler.removeCallbacks(mFrameTick);
        if (mVideoCapturing && !mPaused && mProcessor != null) {
            mHandler.postDelayed(mFrameTick, 1000L / Math.max(1, mCaptureFps));
        }
    }

    private void onFrame() {
        if (mProcessor.valid()) {
            mProcessor.process(0, mCaptureWidth, mCaptureHeight, 0, 0, null,
                    SystemClock.uptimeMillis() * 1_000_000L, mPreviewMirror, 1000L / Math.max(1, mCaptureFps));
        }
        scheduleFrame();
    }

    private class CapturerControl implements IVideoCapturerControl {
        @Override
        public void toggleFlashLight(boolean enable) {
            mTorch = enable && mCamera == 2;
        }

        @Override
        public void cancelAudioFocus() {
        }

        @Override
        public Range getExposureCompensationRange() {
            return new Range(EXPOSURE_MIN, EXPOSURE_MAX);
        }

        @Override
        public void setExposureCompensation(float value) {
        }

        @Override
        public void setFocusAreas(int viewWidth, int viewHeight, int x, int y) {
        }
    }
}
