/*
 * Polls live room data on its own background thread and posts each successful response to an
 * attached EventBus as a POLLING_DATA message. The constructor starts the thread and sends the
 * first request at once. Each handled message makes a request and schedules the next one mTTL
 * seconds later, so the loop keeps running until its pending message is removed. pausePolling and
 * continuePolling remove and re-post that message on the same handler, while stopPolling also
 * quits the thread.
 */
package com.bytedance.live.sdk.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.bytedance.live.sdk.player.wrapper.MessageWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * 定时轮询直播间数据
 */
public class RoomDataLooper {
    private static final String TAG = "RoomDataLooper";
    private final int MSG_GET_ROOM_DATA = 1000;
    private final int mTTL;
    private final long activityId;
    private final String token;
    private EventBus mEventBus;
    private Handler workHandler;
    private HandlerThread handlerThread;
    private final ServiceApi.ResultCallback<String> mCallback = new ServiceApi.ResultCallback<String>() {
        @Override
        public void onSuccess(String data) {
            Log.d(TAG,"Request room data success");
            // No bus is attached until setEventBus is called, so responses that arrive before then
            // are dropped.
            if (null != mEventBus) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.POLLING_DATA, data));
            }
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            Log.d(TAG,"Request room data error:" + errCode + ": " + errMsg);
        }
    };

    public RoomDataLooper(int ttl, long activityId, String token) {
        // The interval has a floor of 3 seconds: a ttl of 1 becomes 3, so requests are at least
        // 3000 ms apart.
        mTTL = Math.max(ttl, 3);
        this.activityId = activityId;
        this.token = token;
        handlerThread = new HandlerThread("GetRoomData");
        handlerThread.start();
        startPolling();
    }

    @SuppressLint("HandlerLeak")
    private void startPolling() {
        workHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_GET_ROOM_DATA:
                        ServiceApi.getRoomData(activityId, token, mCallback);
                        // The next request is scheduled as soon as getRoomData returns, without
                        // waiting for its callback, so the period runs from one request to the
                        // next.
                        workHandler.sendMessageDelayed(getMessage(MSG_GET_ROOM_DATA), mTTL * 1000);
                        break;
                }
            }
        };

        workHandler.sendMessage(getMessage(MSG_GET_ROOM_DATA));
    }

    public void stopPolling() {
        workHandler.removeMessages(MSG_GET_ROOM_DATA);
        handlerThread.quit();
    }

    public void pausePolling(){
        workHandler.removeMessages(MSG_GET_ROOM_DATA);
    }

    public void continuePolling(){
        // Removing the pending message first keeps only one message queued, so calling this more
        // than once does not start parallel loops.
        workHandler.removeMessages(MSG_GET_ROOM_DATA);
        workHandler.sendMessage(getMessage(MSG_GET_ROOM_DATA));
    }

    private Message getMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }
}
