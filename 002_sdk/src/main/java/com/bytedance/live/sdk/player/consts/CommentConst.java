/*
 * Declares one constant string key for a comment feature flag.
 */
package com.bytedance.live.sdk.player.consts;

public class CommentConst {

    /** 是否支持评论翻译 */
    public static final String KEY_IS_COMMENT_TRANSLATE_ENABLE = "IsCommentTranslateEnable";
}
