/*
 * Stand-in for the push SDK's builder, which no registry here serves: keeps the push settings and
 * builds an engine whose LiveCore gets the camera, sizes, frame rates and video processor.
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
    private boolean mEnableVideoEncodeAccelera;
    private int mVideoFps;
    private int mVideoProfile;
    private int mAudioCaptureDevice;
    private int mAudioCaptureSampleHZ;
    private int mAudioCaptureChannel;
    private int mRtmpReconnectCounts;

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
        mEnableVideoEncodeAccelera = enable;
    }

    public void setVideoFps(int fps) {
        mVideoFps = fps;
    }

    public void setVideoProfile(int profile) {
        mVideoProfile = profile;
    }

    public void setAudioCaptureDevice(int device) {
        mAudioCaptureDevice = device;
    }

    public void setAudioCaptureSampleHZ(int sampleHz) {
        mAudioCaptureSampleHZ = sampleHz;
    }

    public void setAudioCaptureChannel(int channel) {
        mAudioCaptureChannel = channel;
    }

    public void setRtmpReconnectCounts(int counts) {
        mRtmpReconnectCounts = counts;
    }

    public LiveCoreEngine getLiveCoreEngine() {
        LiveCore liveCore = mContext == null ? null : new LiveCore(mVideoCaptureDevice,
                mVideoCaptureWidth, mVideoCaptureHeight, mVideoCaptureFps, mVideoWidth,
                mVideoHeight, mVideoFps, mVideoEffectProcessor);
        return new LiveCoreEngine(liveCore);
    }
}
