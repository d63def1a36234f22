/*
 * Stand-in for the push SDK's video processor hook, which no registry here serves: a processor
 * that hands each frame texture to the Processer set on it.
 */
package com.pandora.ttsdk;

public interface IVideoProcesser {
    void setProcessor(Processer processer);

    interface Processer {
        boolean process(int in2DTex, float[] in2DTexMatrix, int inTexWidth, int inTexHeight,
                int out2DTex, float[] outTextureMatrix, long timestampNs);
    }
}
