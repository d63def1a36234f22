/*
 * Stand-in for the push SDK's engine, which no registry here serves: owns one LiveCore (null
 * when the builder had no context); release stops its push and capture.
 */
package com.pandora.ttsdk.newapi;

import com.ss.avframework.livestreamv2.core.LiveCore;

public class LiveCoreEngine extends BaseLiveCoreEngine {
    private final LiveCore mLiveCore;

    LiveCoreEngine(LiveCore liveCore) {
        mLiveCore = liveCore;
    }

    public LiveCore getLiveCore() {
        return mLiveCore;
    }

    public void release() {
        if (mLiveCore != null) {
            mLiveCore.stop();
            mLiveCore.stopVideoCapture();
            mLiveCore.stopAudioCapture();
        }
    }
}
