/*
 * Stand-in for the push SDK's builder, which no registry here serves: builds an engine whose
 * LiveCore gets the camera, sizes, frame rates and video processor; the other settings change
 * nothing here.
 */
package com.pandora.ttsdk.newapi;

import android.content.Context;

import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.livestreamv2.core.LiveCore;

public class LiveCoreBuilder {
    private Context mContext;
    private IVideoEffectProcessor mVideoEffectProcessor;
    private int mVideoCaptureFps;
    private int mVideoCaptureWidth;
    private int mVideoCaptureHeight;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoCaptureDevice;
    private int mVideoFps;

    public void setContext(Context context) {
        mContext = context;
    }

    public void setVideoEffectProcessor(IVideoEffectProcessor processor) {
        mVideoEffectProcessor = processor;
    }

    public void setVideoCaptureFps(int fps) {
        mVideoCaptureFps = fps;
    }

    public void setVideoCaptureWidth(int width) {
        mVideoCaptureWidth = width;
    }

    public void setVideoCaptureHeight(int height) {
        mVideoCaptureHeight = height;
    }

    public void setVideoWidth(int width) {
        mVideoWidth = width;
    }

    public void setVideoHeight(int height) {
        mVideoHeight = height;
    }

    /** 1 front camera, 2 back camera. */
    public void setVideoCaptureDevice(int device) {
        mVideoCaptureDevice = device;
    }

    public void setEnableVideoEncodeAccelera(boolean enable) {
    }

    public void setVideoFps(int fps) {
        mVideoFps = fps;
    }

    public void setVideoProfile(int profile) {
    }

    public void setAudioCaptureDevice(int device) {
    }

    public void setAudioCaptureSampleHZ(int sampleHz) {
    }

    public void setAudioCaptureChannel(int channel) {
    }

    public void setRtmpReconnectCounts(int counts) {
    }

    public LiveCoreEngine getLiveCoreEngine() {
        LiveCore liveCore = mContext == null ? null : new LiveCore(mVideoCaptureDevice,
                mVideoCaptureWidth, mVideoCaptureHeight, mVideoCaptureFps, mVideoWidth,
                mVideoHeight, mVideoFps, mVideoEffectProcessor);
        return new LiveCoreEngine(liveCore);
    }
}
