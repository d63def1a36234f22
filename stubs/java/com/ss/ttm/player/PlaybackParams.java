/*
 * Stand-in for the video engine SDK's playback parameters, which no registry here serves: holds
 * the playback speed (1.0 until set) that TTVideoEngine applies to its clock.
 */
package com.ss.ttm.player;

public class PlaybackParams {
    private float mSpeed = 1f;

    public PlaybackParams setSpeed(float speed) {
        mSpeed = speed;
        return this;
    }

    public float getSpeed() {
        return mSpeed;
    }
}
