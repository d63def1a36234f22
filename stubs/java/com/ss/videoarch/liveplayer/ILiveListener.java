/*
 * Stand-in for the live player SDK's listener, which no registry here serves: the reports a live
 * player sends (VideoLiveManager sends onPrepared, onFirstFrame and onError).
 */
package com.ss.videoarch.liveplayer;

import com.ss.videoarch.liveplayer.log.LiveError;

import org.json.JSONObject;

public interface ILiveListener {
    void onError(LiveError error);

    void onFirstFrame(boolean isFirstFrame);

    void onStallStart();

    void onStallEnd();

    void onVideoRenderStall(int stallTime);

    void onAudioRenderStall(int stallTime);

    void onCompletion();

    void onPrepared();

    void onAbrSwitch(String abr);

    void onVideoSizeChanged(int width, int height);

    void onSeiUpdate(String sei);

    void onMonitorLog(JSONObject data, String category);

    void onMonitorLog(JSONObject data);

    void onReportALog(int level, String message);

    void onCacheFileCompletion();

    void onResolutionDegrade(String abr);

    void onLiveStateResponse(int state);
}
