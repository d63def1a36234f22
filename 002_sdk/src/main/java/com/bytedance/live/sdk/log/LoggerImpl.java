/*
 * Registers app identity with the video and live player libraries and sends events to AppLog. The
 * constructor builds app-info maps from CustomSettings, gives them to both players, then starts
 * AppLog through TTVideoEngine. The static onEvent methods call AppLog.onEventV3 directly.
 */
package com.bytedance.live.sdk.log;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.live.sdk.player.CustomSettings;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.videoarch.liveplayer.VideoLiveManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoggerImpl {

    private static final String CHINA_APP_ID = "YOUR_CHINA_APP_ID";
    private static final String OVERSEA_APP_ID = "YOUR_OVERSEA_APP_ID";

    /**
     * initLog is called once per library, so each gets a separate map.
     * CustomSettings.Holder.mSettings must be set before this runs.
     */
    public LoggerImpl(Context context) {
        TTVideoEngine.setAppInfo(context, initLog());
        VideoLiveManager.setAppInfo(context, initLog());
        TTVideoEngine.initAppLog();
    }

    private Map<String, Object> initLog() {
        Map<String, Object> appinfoMap = new HashMap<>();
        String appId = CHINA_APP_ID;
        String region = "china";
        // For an oversea room the region is "singapore" with OVERSEA_APP_ID; otherwise it is
        // "china" with CHINA_APP_ID.
        if (CustomSettings.Holder.mSettings.isOverseaLiveRoom()) {
            region = "singapore";
            appId = OVERSEA_APP_ID;
        }
        appinfoMap.put("appname", "字节直播");
        appinfoMap.put("appid", appId);
        appinfoMap.put("appchannel", "live-sdk-pull");
        appinfoMap.put("appversion", "1.0.0");
        appinfoMap.put("region", region);
        return appinfoMap;
    }

    /**
     * This is static and needs no LoggerImpl instance.
     */
    public static void onEvent(String eventName, JSONObject params) {
        AppLog.onEventV3(eventName, params);
    }

    public static void onEvent(String eventName) {
        AppLog.onEventV3(eventName);
    }
}
