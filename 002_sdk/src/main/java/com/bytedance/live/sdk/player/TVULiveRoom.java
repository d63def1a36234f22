/*
 * Static entry points for entering and leaving a live room. joinLiveRoom chooses the portrait
 * activity or the fusion player activity and passes the activity id, token and auth mode as
 * extras. leaveLiveRoom broadcasts a close action and then tears down the float window.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.content.Intent;

import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;

public class TVULiveRoom {

    public static void joinLiveRoom(Context context, long activityId, String token, TVURoomAuthMode roomAuthMode, boolean isPortrait){
        Intent intent = null;
        if(isPortrait){
            intent = new Intent(context, PortraitLiveRoomActivity.class);
        }else{
            intent = new Intent(context, FusionPlayerActivity.class);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activityId",activityId);
        intent.putExtra("token",token);
        // The enum is passed as a Serializable, so the receiving activity must read it back under
        // the key "roomAuthMode".
        intent.putExtra("roomAuthMode",roomAuthMode);
        context.startActivity(intent);
    }

    public static void leaveLiveRoom(Context context){
        // This action string must match the filter of whichever receiver closes the room.
        Intent intent = new Intent("ByteLive_CloseLiveRoom");
        context.sendBroadcast(intent);
        destroyFloatWindow();
    }

    public static void destroyFloatWindow() {
        if(FloatManager.getInstance() != null) {
            FloatManager.getInstance().destroyFloatWindow();
        }
    }


    public enum TVURoomAuthMode{
        PUBLIC(1),CUSTOM(2);
        /**
         * The numeric code of each mode, kept apart from the ordinal.
         */
        public final int value;
        private TVURoomAuthMode(int value) {
            this.value = value;
        }
    }


    public enum MODULE{
        PLAYER(1),COMMENT(2);
        public final int value;
        MODULE(int value){
            this.value = value;
        }
    }
}
