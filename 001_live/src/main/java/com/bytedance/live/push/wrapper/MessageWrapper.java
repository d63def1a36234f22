/*
 * Pairs a Code naming an event with a payload of any type, so how the receiver reads the data
 * depends on the code; both fields are final.
 */
package com.bytedance.live.push.wrapper;

public class MessageWrapper {

    public final Code mCode;

    public final Object mData;

    public MessageWrapper(Code code, Object data) {
        mCode = code;
        mData = data;
    }


    public enum Code {
        DISMISS_DIALOG,
        SCROLL_PAGE,
        FILTER_SELECTED,
        CHANGE_ORIENTATION,
        PHOTOGRAPH,
        ALBUM,
        PLACE_PHOTO,
        START_LIVE,
        POPULARITY_LISTEN,
        DESTROY, PORTRAIT,
        LOAD_ROOM_INFO,
        PROP_SELECTED,
        SHOW_LOADING_DIALOG,
        HIDE_LOADING_DIALOG,
        CLOSE_PUSH_LIVE_ROOM
    }

}
