/*
 * Two composer node packages, each carrying its node path string as a public final field.
 */
package com.bytedance.live.push.cv.vo;

/**
 * Composer node packages of the effect resources; node is the path handed to the render manager.
 */
public enum ComposeNode {
    BEAUTY_LITE("beauty_lite"),
    RESHAPE_LITE("reshape_lite");

    public final String node;

    ComposeNode(String node) {
        this.node = node;
    }
}
