/*
 * Fixed encoder presets from 1080p down to 480p, each with a portrait size, a bitrate and a frame
 * rate.
 */
package com.bytedance.live.push.model.vo;

/**
 * Push clarities: portrait encode size (width is the short side), bitrate in bit/s and fps.
 */
public enum VideoPushClarity {
    CLARITY_1080(1080, 1920, 3000 * 1000, 30),
    /**
     * Example: 1800 * 1000 is 1,800,000 bit/s, that is 1.8 Mbit/s at 30 fps.
     */
    CLARITY_720(720, 1280, 1800 * 1000, 30),
    CLARITY_540(540, 960, 1200 * 1000, 30),
    CLARITY_480(480, 854, 800 * 1000, 30);

    public final int width;
    public final int height;
    public final int bitrate;
    public final int fps;

    VideoPushClarity(int width, int height, int bitrate, int fps) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.fps = fps;
    }
}
