/*
 * Holds the string constants used for analytics events: event names that all start with "sdk_",
 * and parameter keys in the nested Key class. They match the eventName and params JSONObject taken
 * by Logger.onEvent.
 */
package com.bytedance.live.sdk.log;

/**
 * Each value is the literal name recorded with an event. Editing a string changes what is sent and
 * stored, not just the Java symbol, so events logged before and after the edit no longer share a
 * name.
 */
public class Events {
    // 播放成功
    public static final String PLAYER_PLAY = "sdk_player_play";
    // 首次自动播放成功
    public static final String PLAYER_AUTO_PLAY = "sdk_player_auto_play";
    // 播放器初始化完成
    public static final String PLAYER_READY = "sdk_player_ready";
    // 播放器错误
    public static final String PLAYER_ERROR = "sdk_player_error";
    // 前台超时
    public static final String WEAKNET_POPUP = "sdk_weaknet_popup";
    // 前台无网络
    public static final String OFFLINE_POPUP = "sdk_offline_popup";
    // 流量提醒
    public static final String CELLULARNET_POPUP = "sdk_cellularnet_popup";
    // 倍速播放
    public static final String SPEEDPLAY_CLICK = "sdk_speedplay_click";
    // 清晰度切换
    public static final String DEFINITION_CLICK = "sdk_definition_click";
    // 预告片时长
    public static final String TRAILER_WATCH_DURATION = "sdk_trailer_watch_duration";
    // 回放时长
    public static final String PLAYBACK_WATCH_DURATION = "sdk_playback_watch_duration";
    // 直播时长
    public static final String STREAM_WATCH_DURATION = "sdk_stream_watch_duration";
    // 页面加载
    public static final String PAGE_LOAD = "sdk_page_load";
    // 页面关闭
    public static final String PAGE_CLOSE = "sdk_page_close";
    // 输入框点击
    public static final String INPUT_CLICK = "sdk_input_click";
    // 广告点击
    public static final String ADSBANNER_CLICK = "sdk_adsbanner_click";
    // 页签点击
    public static final String MENUTAB_CHANGE = "sdk_menutab_change";
    // 创建竖直播放器
    public static final String SDK_PLAYER_CREATE_PORTRAIT = "sdk_player_create_portrait";
    // 创建横屏播放器
    public static final String SDK_PLAYER_CREATE_LANDSCAPE = "sdk_player_create_landscape";
    // 创建浮窗播放器
    public static final String SDK_PLAYER_CREATE_FLOATVIEW = "sdk_player_create_floatview";
    // 浮窗播放器打开详情页
    public static final String SDK_PLAYER_FLOATVIEW_OPENPAGE = "sdk_player_floatview_openpage";
    // 浮窗播放器关闭
    public static final String SDK_PLAYER_FLOATVIEW_CLOSE = "sdk_player_floatview_close";
    // 切换语言
    public static final String SDK_CHANGE_LANGUAGE = "sdk_change_language";

    /**
     * Key is an inner class without static, but its members are compile-time constants, so they
     * are read as Events.Key.ACTIVITY_ID without any instance. FROM and TO carry a value before
     * and after a switch.
     */
    public class Key {
        // activity id
        public static final String ACTIVITY_ID = "activity_id";
        // 播放失败错误码
        public static final String ERROR_CODE = "error_code";
        // 子错误码
        public static final String SUB_CODE = "sub_code";
        // 切换前
        public static final String FROM = "from";
        // 切换后
        public static final String TO = "to";
    }
}
