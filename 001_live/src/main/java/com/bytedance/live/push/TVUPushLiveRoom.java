/*
 * Opens and closes the push live room. Opening launches StartLiveRoomActivity with the activity id
 * and secret key as extras; closing posts a close-room message through EventUtil.
 */
package com.bytedance.live.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.push.activity.StartLiveRoomActivity;
import com.bytedance.live.push.util.EventUtil;
import com.bytedance.live.push.wrapper.MessageWrapper;

public class TVUPushLiveRoom {

    public static void startPushLiveRoom(Activity activity, long activityId, String secretKey) {
        // Initializes the application context utility with the calling activity before the room
        // activity starts.
        AppContextUtil.init(activity);
        Intent intent = new Intent(activity, StartLiveRoomActivity.class);
        // The extra keys are "activityId" for the long value and "secretKey" for the string value.
        intent.putExtra("activityId",activityId);
        intent.putExtra("secretKey",secretKey);
        activity.startActivity(intent);
    }

    public static void leavePushLiveRoom(Context context) {

        // Closing is done with a posted message carrying the code CLOSE_PUSH_LIVE_ROOM and no
        // payload, not with a direct call on the room activity.
        EventUtil.post(new MessageWrapper(MessageWrapper.Code.CLOSE_PUSH_LIVE_ROOM, null));

    }

}
