/*
 * Callback contract for live-room data loading and player UI events: room data arrives as a
 * JSONObject, and failures carry ERR_BAD_DATA or ERR_LIMITED_ROOM as the error code.
 */
package com.bytedance.live.sdk.player.listener;

import org.json.JSONObject;

public interface ITVULiveRoomServerListener {
    int ERR_BAD_DATA = 0;
    int ERR_LIMITED_ROOM = 1;

    void onGetRoomDataSuccess(JSONObject dataObject);

    void onGetRoomDataFailed(int errCode, String errMsg);

    void onFullScreenChange();

    void liveRoomStatusChange(int livingStatus);

    void playerStatusChange(int playerStatus);

    void onSpeedButtonDidTouch();

    void onReplayButtonDidTouch();
}
