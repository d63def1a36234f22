/*
 * Stand-in for the video engine SDK's resolution type, which no registry here serves. toString()
 * is the name the project shows and matches ("720p"); the height sets the reported frame size.
 */
package com.ss.ttvideoengine;

public enum Resolution {
    P360(360), P480(480), P720(720), P1080(1080);

    final int height;

    Resolution(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return height + "p";
    }
}
