/*
 * Contract for an effect engine that renders one texture into another each frame and takes beauty,
 * filter and sticker settings between init and release.
 */
package com.bytedance.live.push.cv;

public interface EffecProcesser {

    boolean process(int in2DTex, float[] in2DTexMatrix, int inTexWidth, int inTexHeight,
            int out2DTex, float[] outTextureMatrix, long timestampNs);

    void updateComposeNode(String composeNode, String key, float value);

    void updateFilter(String filterPath);

    void updateSticker(String stickerPath);

    public boolean init();

    void release();
}
