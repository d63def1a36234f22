/*
 * Lifecycle hooks that hand the live-room Activity to the host on create, pause, resume and
 * destroy.
 */
package com.bytedance.live.sdk.player.listener;

import android.app.Activity;

/**
 * 这个接口用来监控LiveRoom,外部使用定制监控Activity生命周期
 */
public interface LiveRoomStatusListener {

    void onLiveRoomCreate(Activity liveRoom);
    void onLiveRoomPause(Activity liveRoom);
    void onLiveRoomResume(Activity liveRoom);
    void onLiveRoomDestroy(Activity liveRoom);

}
