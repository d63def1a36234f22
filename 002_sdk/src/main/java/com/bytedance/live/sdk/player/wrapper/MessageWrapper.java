/*
 * Pairs an event Code with an untyped payload in one immutable message object. Because mData is a
 * plain Object, whoever reads a message must know from mCode which payload type to expect and cast
 * to.
 */
package com.bytedance.live.sdk.player.wrapper;

public class MessageWrapper {

    /**
     * Event kinds a message can carry; a receiver tells messages apart only by these constants.
     */
    public static enum Code {

        POLLING_DATA,

        POLLING_COMMENT,

        SEARCH_COMMENT,

        SEARCHED_COMMENT,

        VIDEO_PREPARED,

        VIDEO_STATUS_EXCEPTION,

        ON_THUMB_COMMENT,

        ON_THUMB_HOT_COMMENT,

        SHOW_EXPENDED_TOP_COMMENT,

        SHOW_REGISTER_DIALOG,

        OPEN_BROWSER,

        TOAST,

        SENT_COMMENT,

        PLAY_OR_PAUSE,

        PlAY_COMPLETION,

        FULL_SCREEN,

        BUFFER_END,

        BUFFER_BEGIN,

        SHOW_SPEED_DIALOG,

        USER_REPLAY,

        COMMENT_SEND,

        STATUS_CHANGED,

        GET_OLD_COMMENT,

        SEND_NEW_COMMENT,

        REQUEST_COMMENT,

        HIDE_COMMENT_LIST,

        SHOW_COMMENT_LIST,

        SHOW_NON_WIFI_TOAST,

        SET_CARD_MENU_BUTTON_VISIBILITY,

        SELECT_LANGUAGE,

        LOST_AUDIO_PAUSE,

        IMAGE_VIEWER,

        DISMISS_IMAGE_VIEWER,

        SET_IMAGE_TEXT_CARD_BUTTON_VISIBILITY,

        SET_IMAGE_TEXT_MENU_BUTTON_VISIBILITY

    }

    public final Code mCode;
    /**
     * May hold any object or null; nothing here checks that it matches mCode.
     */
    public final Object mData;

    public MessageWrapper(Code code, Object data) {
        mCode = code;
        mData = data;
    }

}
