/*
 * Callback contract for a player that can run either a live stream or an on-demand video: onLive
 * methods carry live-stream events and onVideo methods carry video-engine events.
 * FusionPlayerListener implements every method, mapping them to model and view updates.
 */
package com.bytedance.live.sdk.player.listener;

import com.ss.videoarch.liveplayer.log.LiveError;

public interface IFusionPlayerListener {
    void onLivePrepared();
    void onLiveError(LiveError error);
    void onLiveFirstFrame(boolean isFirstFrame);
    void onLiveStallStart();
    void onLiveStallEnd();
    void onLiveCompletion();
    void onLiveSizeChanged(int width, int height);
    void onLiveSeiUpdate(String sei);
    void onLiveStateResponse(int state);
    void onVideoError(com.ss.ttvideoengine.utils.Error error);
    void onVideoPrepare();
    void onVideoPrepared();
    void onVideoRenderStart();
    void onVideoCompletion();
    void onVideoStreamChanged(int type);
    void onVideoLoadStateChanged(int state);
    void onVideoBufferingUpdate(int percentage);
    void onVideoSizeChanged(int width, int height);
    void onVideoStateChanged(int state);
    void onVideoStatusException(int status);
    void onVideoBufferEnd(int name);
    void onVideoBufferStart(int type, int videoIsRend, int videoHwOpenState);
    /**
     * The implementation treats this value as milliseconds and divides it by 1000 before
     * formatting it.
     */
    void onVideoUpdateCurrentTime(int currentPlaybackTime);
    /**
     * The implementation stores this value as is in the model's progress, the same field
     * onVideoRenderStart fills with a percentage.
     */
    void onVideoUpdateProgress(int progress);
}
