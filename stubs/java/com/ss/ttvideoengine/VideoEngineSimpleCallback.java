/*
 * Stand-in for the video engine SDK's callback, which no registry here serves: the reports
 * TTVideoEngine posts to the main looper. Playback states: 0 stopped, 1 playing, 2 paused; load
 * states: 0 unknown, 1 playable.
 */
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineSimpleCallback {
    void onPlaybackStateChanged(TTVideoEngine engine, int playbackState);

    void onLoadStateChanged(TTVideoEngine engine, int loadState);

    void onVideoSizeChanged(TTVideoEngine engine, int width, int height);

    void onBufferingUpdate(TTVideoEngine engine, int percent);

    void onSARChanged(int num, int den);

    void onPrepare(TTVideoEngine engine);

    void onPrepared(TTVideoEngine engine);

    void onRenderStart(TTVideoEngine engine);

    void onStreamChanged(TTVideoEngine engine, int type);

    void onCompletion(TTVideoEngine engine);

    void onError(Error error);

    void onVideoURLRouteFailed(Error error, String url);

    void onVideoStreamBitrateChanged(Resolution resolution, int bitrate);

    void onABRPredictBitrate(int mediaType, int bitrate);

    void onVideoStatusException(int status);

    void onBufferEnd(int code);

    void onBufferStart(int reason, int afterFirstFrame, int action);
}
