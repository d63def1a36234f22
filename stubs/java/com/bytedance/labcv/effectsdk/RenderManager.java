/*
 * Stand-in for the effect SDK's render manager, which no registry here serves. Its licence check
 * always refuses: no licence key is made or shipped here, so both init forms return
 * LICENSE_REFUSED, and the manager renders nothing (processTexture is false) and answers every
 * effect call with NOT_READY.
 */
package com.bytedance.labcv.effectsdk;

import android.content.Context;

public class RenderManager {
    static final int LICENSE_REFUSED = -114;
    static final int NOT_READY = -1;

    public int init(Context context, String modelDir, String licensePath, boolean officialLicense, int renderApi) {
        return LICENSE_REFUSED;
    }

    public int init(Context context, String modelDir, String licensePath, boolean officialLicense, boolean onlineLicense, int renderApi) {
        return LICENSE_REFUSED;
    }

    public boolean processTexture(int srcTexture, int dstTexture, int width, int height, BytedEffectConstants.Rotation rotation, long timestampNs) {
        return false;
    }

    public int updateComposerNodes(String node, String key, float value) {
        return NOT_READY;
    }

    public int setComposerNodes(String[] nodes) {
        return NOT_READY;
    }

    public int setFilter(String filterPath) {
        return NOT_READY;
    }

    public int setSticker(String stickerPath) {
        return NOT_READY;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public void release() {
    }
}
