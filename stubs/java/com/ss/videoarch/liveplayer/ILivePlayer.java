/*
 * Stand-in for the live player SDK's player interface, which no registry here serves; the
 * working player is VideoLiveManager.
 */
package com.ss.videoarch.liveplayer;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.videoarch.liveplayer.model.LiveURL;

public interface ILivePlayer {
    void play();

    void stop();

    void release();

    boolean isPlaying();

    void setPlayURLs(LiveURL[] urls);

    void setSurface(Surface surface);

    void setSurfaceHolder(SurfaceHolder holder);

    void setIntOption(int key, int value);
}
