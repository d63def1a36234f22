/*
 * Stand-in for the effect SDK's render manager, which no registry here serves. Its licence check
 * always refuses: no licence key is made or shipped here, so both init forms return
 * LICENSE_REFUSED, the manager never becomes ready, and while not ready it renders nothing
 * (processTexture is false) and answers NOT_READY.
 */
package com.bytedance.labcv.effectsdk;

import android.content.Context;

public class RenderManager {
    static final int LICENSE_REFUSED = -114;
    static final int NOT_READY = -1;

    private boolean mReady;

    public int init(Context context, String modelDir, String licensePath, boolean officialLicense, int renderApi) {
        return checkLicense(licensePath);
    }

    public int init(Context context, String modelDir, String licensePath, boolean officialLicense, boolean onlineLicense, int renderApi) {
        return checkLicense(licensePath);
    }

    /** No key exists to verify a licence file with, so every licence is refused. */
    private int checkLicense(String licensePath) {
        mReady = false;
        return LICENSE_REFUSED;
    }

    public boolean processTexture(int srcTexture, int dstTexture, int width, int height, BytedEffectConstants.Rotation rotation, long timestampNs) {
        return mReady;
    }

    public int updateComposerNodes(String node, String key, float value) {
        return mReady ? 0 : NOT_READY;
    }

    public int setComposerNodes(String[] nodes) {
        return mReady ? 0 : NOT_READY;
    }

    public int setFilter(String filterPath) {
        return mReady ? 0 : NOT_READY;
    }

    public int setSticker(String stickerPath) {
        return mReady ? 0 : NOT_READY;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public void release() {
        mReady = false;
    }
}
