/*
 * Stand-in for the effect SDK's constants, which no registry here serves: the frame rotation
 * passed with a texture.
 */
package com.bytedance.labcv.effectsdk;

public final class BytedEffectConstants {
    public enum Rotation {
        CLOCKWISE_ROTATE_0
    }
}
