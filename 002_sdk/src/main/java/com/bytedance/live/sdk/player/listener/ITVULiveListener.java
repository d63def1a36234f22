/*
 * Extends the live player library's ILiveListener with callbacks for errors, first frame, stalls,
 * render stalls, completion, preparation, ABR switch, size change, SEI, monitor and log reports,
 * cache completion, resolution degrade and state responses.
 */
package com.bytedance.live.sdk.player.listener;

import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.log.LiveError;

import org.json.JSONObject;

public interface ITVULiveListener extends ILiveListener {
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
    /**
     * Monitor logs come through two overloads, one with a category string and one without.
     */
    void onMonitorLog(JSONObject data, String category);
    void onMonitorLog(JSONObject data);
    void onReportALog(int level, String message);
    void onCacheFileCompletion();
    void onResolutionDegrade(String abr);
    void onLiveStateResponse(int state);
}
