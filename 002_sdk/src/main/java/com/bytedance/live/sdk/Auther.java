/*
 * Passes a playback authentication token straight to the given TTVideoEngine; the Context-taking
 * method has an empty body.
 */
package com.bytedance.live.sdk;

import android.content.Context;

import com.ss.ttvideoengine.TTVideoEngine;

public class Auther {

    public static void preapre(Context context) {

    }

    /**
     * 为播放器设置播放鉴权 token
     */
    public static void setPlayAuthToken(TTVideoEngine videoEngine, String authToken){
        videoEngine.setPlayAuthToken(authToken);
    }
}
