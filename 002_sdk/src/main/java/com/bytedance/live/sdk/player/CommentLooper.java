/*
 * Polls a comment service on the main looper every TTL seconds and asks each time only for
 * comments and image texts after the stored cursor IDs. Each response moves those cursors forward,
 * records the oldest comment ID once, and posts the response's Result object to an EventBus unless
 * it repeats old data or polling has stopped. setEventBus has to be called before a successful
 * response arrives, because the callback posts without checking for null. Static helpers turn
 * comment JSON into models and clean up each text the same way: trailing newlines are dropped,
 * other line breaks become spaces, and emoji aliases become Unicode.
 */
package com.bytedance.live.sdk.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentLooper {
    private static final String TAG = "PlayStateManager";

    private volatile ServiceApi mServiceApi;
    private final int mPullCommentCount;
    private final Handler mHandler;
    private long mNewestCommentId; // 最新一条评论MsgId（拉取评论消息参数）
    /**
     * Stays -1 until the first non-empty response supplies a message with a positive MsgId, and is
     * never moved after that.
     */
    private long mOldestCommentId = -1; // 最旧一条评论MsgId
    private long mNewestImageTextId; // 最新一条图文消息ImageTextId（拉取图文消息参数）
    /**
     * Read in the response callback, so responses that arrive after stopPolling still move the
     * cursors but are not posted.
     */
    private volatile boolean mStopPolling; // 是否停止拉取评论
    private EventBus mEventBus;

    public CommentLooper(ServiceApi serviceApi) {
        mServiceApi = serviceApi;
        // A configured count of 0 falls back to 20 comments per request.
        int pullCommentCount = CustomSettings.Holder.mSettings.getPullCommentCount();
        if (pullCommentCount == 0) {
            pullCommentCount = 20;
        }
        mPullCommentCount = pullCommentCount;
        mHandler = new Handler(Looper.getMainLooper());

        // Polling starts from the constructor, but the first request runs only when the main
        // looper reaches the posted runnable, not inline.
        startPollingComment();
    }

    public void startPollingComment() {
        mStopPolling = false;
        // Removing first means repeated calls never leave two self-reposting chains running side
        // by side.
        mHandler.removeCallbacks(pollCommentRunnable);
        mHandler.post(pollCommentRunnable);
    }

    public void stopPolling() {
        mStopPolling = true;
        mHandler.removeCallbacks(pollCommentRunnable);
    }

    /**
     * Sends a single request with the same cursors and callback as the timed chain, without
     * scheduling anything.
     */
    public void requestComment() {
        mServiceApi.requestComments(mNewestCommentId, mPullCommentCount, mNewestImageTextId,
                mPollCallback);
    }

    /**
     * Sends a request and then reposts itself with a delay of TTL seconds. For example, a TTL of 3
     * gives 3000 ms, and a TTL of 0 reposts right away.
     */
    private Runnable pollCommentRunnable = new Runnable() {
        @Override
        public void run() {
            mServiceApi.requestComments(mNewestCommentId, mPullCommentCount, mNewestImageTextId,
                    mPollCallback);

            int ttl = mServiceApi.getTTL();
            mHandler.postDelayed(this, ttl * 1000);
        }
    };
    private final ServiceApi.ResultCallback<String> mPollCallback =
            new ServiceApi.ResultCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject response = new JSONObject(result);
                        JSONObject res = response.optJSONObject("Result");
                        // A response without Result is dropped and leaves every cursor unchanged.
                        if (res == null) {
                            return;
                        }

                        boolean isRepeat = false;
                        JSONArray comments = res.optJSONArray("Data");
                        if (comments != null && comments.length() > 0) {
                            // -1 means no usable MsgId has been found yet at that end.
                            long headMsgId = -1;
                            long tailMsgId = -1;

                            // Searches from both ends at once. i walks backwards for the tail, and
                            // length-1-i walks forwards for the head. With 5 messages, i=4 checks
                            // index 4 for the tail and index 0 for the head. Entries with no
                            // Common or a MsgId of 0 or less are skipped, and the loop stops once
                            // both ends are found.
                            for (int i = comments.length() - 1; i >= 0; i--) {
                                if (tailMsgId == -1) {
                                    JSONObject message = comments.getJSONObject(i);
                                    JSONObject common = message.optJSONObject("Common");
                                    if (common != null && common.optLong("MsgId") > 0) {
                                        tailMsgId = common.optLong("MsgId");
                                    }
                                }
                                if (headMsgId == -1) {
                                    JSONObject message =
                                            comments.getJSONObject(comments.length() - 1 - i);
                                    JSONObject common = message.optJSONObject("Common");
                                    if (common != null && common.optLong("MsgId") > 0) {
                                        headMsgId = common.optLong("MsgId");
                                    }
                                }
                                if (headMsgId > 0 && tailMsgId > 0) {
                                    break;
                                }
                            }

                            // When the last MsgId is not newer than the stored cursor, the
                            // response counts as a repeat and is not posted, but the image-text
                            // cursor below is still updated.
                            if (tailMsgId > 0) {
                                if (mNewestCommentId < tailMsgId) {
                                    mNewestCommentId = tailMsgId;
                                } else {
                                    isRepeat = true;
                                }
                            }
                            if (mOldestCommentId == -1 && headMsgId > 0) {
                                mOldestCommentId = headMsgId;
                            }
                        }

                        JSONArray imageTexts = res.optJSONArray("ImageTexts");
                        if (imageTexts != null && imageTexts.length() > 0) {
                            // The image-text cursor becomes the last entry in the array that is
                            // not deleted. If every entry is deleted, the cursor stays as it was.
                            for (int index = imageTexts.length() - 1; index >= 0; index--) {
                                JSONObject imageText = imageTexts.getJSONObject(index);
                                if (!imageText.optBoolean("IsDelete")) {
                                    mNewestImageTextId = imageText.optLong("ImageTextId");
                                    break;
                                }
                            }
                        }

                        // Checked after the cursors are updated, so even suppressed responses
                        // still move the next request forward.
                        if (mStopPolling || isRepeat) {
                            return;
                        }

                        mEventBus.post(
                                new MessageWrapper(MessageWrapper.Code.POLLING_COMMENT, res));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    // A failure is only logged. The timed chain keeps going because the runnable
                    // reposts itself whatever the response was.
                    Log.d(TAG, "pull comment fail: errCode: " + errCode + ", errMsg: " + errMessage);
                }
            };

    /**
     * Returns -1 until a response with a positive MsgId has arrived.
     */
    public long firstCommentId() {
        return mOldestCommentId;
    }

    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

    /**
     * Returns null for a null or empty array, but an empty list if every entry is deleted. Each
     * entry is expected to have Extra with a User object. A JSONException ends the loop, and the
     * models parsed so far are returned.
     */
    public static List<SingleCommentModel> parseCommonCommentModel(
            JSONArray comments, ServiceApi mServiceApi) {

        if (comments == null || comments.length() == 0) {
            return null;
        }

        ArrayList<SingleCommentModel> models = new ArrayList<>();

        try {
            for (int i = 0; i < comments.length(); i++) {
                JSONObject comment = comments.getJSONObject(i);
                JSONObject extra = comment.optJSONObject("Extra");

                JSONObject common = comment.optJSONObject("Common");
                // Entries without Common get msgId 0.
                long msgId = common != null ? common.optLong("MsgId") : 0;

                if (!extra.optBoolean("IsDelete")) {
                    String content = handleContentString(extra.optString("TextContent"));
                    String contentCn = handleContentString(extra.optString("TextContentCn"));
                    String contentEn = handleContentString(extra.optString("TextContentEn"));
                    String contentJp = handleContentString(extra.optString("TextContentJp"));
                    boolean thumbed = extra.optBoolean("IsSelfLike");
                    boolean isPresenter = extra.optBoolean("IsPresenter");
                    JSONObject user = extra.optJSONObject("User");
                    String nickname = handleContentString(user.optString("Nickname"));
                    models.add(new SingleCommentModel(content, contentCn, contentEn, contentJp,
                            nickname, thumbed, isPresenter, msgId, mServiceApi));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return models;
    }

    /**
     * Works like parseCommonCommentModel and also reads LikeCount, which is -1 when missing. The
     * rank is i+1 by position in the array, so deleted entries leave gaps: keeping entries 0 and 2
     * gives ranks 1 and 3.
     */
    public static List<SingleHotCommentModel> parseHotCommentModel(
            JSONArray comments, ServiceApi mServiceApi) {

        if (comments == null || comments.length() == 0) {
            return null;
        }

        ArrayList<SingleHotCommentModel> models = new ArrayList<>();
        try {
            for (int i = 0; i < comments.length(); i++) {
                JSONObject comment = comments.getJSONObject(i);
                JSONObject extra = comment.optJSONObject("Extra");
                if (!extra.optBoolean("IsDelete")) {
                    String content = handleContentString(extra.optString("TextContent"));
                    String contentCn = handleContentString(extra.optString("TextContentCn"));
                    String contentEn = handleContentString(extra.optString("TextContentEn"));
                    String contentJp = handleContentString(extra.optString("TextContentJp"));
                    boolean thumbed = extra.optBoolean("IsSelfLike");
                    boolean isPresenter = extra.optBoolean("IsPresenter");
                    int likeCount = extra.optInt("LikeCount", -1);
                    JSONObject user = extra.optJSONObject("User");
                    String nickname = handleContentString(user.optString("Nickname"));
                    JSONObject common = comment.optJSONObject("Common");
                    long msgId = common != null ? common.optLong("MsgId") : 0;
                    models.add(
                            new SingleHotCommentModel(
                                    content, contentCn, contentEn, contentJp,
                                    nickname, thumbed, isPresenter, msgId,
                                    mServiceApi, likeCount, i + 1));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return models;
    }

    /**
     * Reads only the first element of TopData. It returns a hot-comment model with msgId 0 and
     * rank 0, and LikeCount defaults to 0 here instead of -1. Returns null when TopData, its first
     * element or that element's Extra is missing.
     */
    public static SingleCommentModel parseTopComment(JSONObject data, ServiceApi serviceApi) {
        JSONArray array = data.optJSONArray("TopData");
        if (array == null) {
            return null;
        }
        JSONObject topComment = array.optJSONObject(0);
        if (topComment == null) {
            return null;
        }
        JSONObject extra = topComment.optJSONObject("Extra");
        if (extra == null) {
            return null;
        }
        String content = handleContentString(extra.optString("TextContent"));
        String contentCn = handleContentString(extra.optString("TextContentCn"));
        String contentEn = handleContentString(extra.optString("TextContentEn"));
        String contentJp = handleContentString(extra.optString("TextContentJp"));
        boolean thumbed = extra.optBoolean("IsSelfLike");
        boolean isPresenter = extra.optBoolean("IsPresenter");
        int likeCount = extra.optInt("LikeCount");

        JSONObject user = extra.optJSONObject("User");
        String nickname = handleContentString(user.optString("Nickname"));
        return new SingleHotCommentModel(
                content, contentCn, contentEn, contentJp, nickname,
                thumbed, isPresenter, 0, serviceApi, likeCount, 0);
    }

    /**
     * Newlines are handled before emoji conversion, so the regexes see the raw text.
     */
    private static String handleContentString(String content) {
        return handleHtmlEmoji(handleNewLine(content));
    }

    /**
     * For "hi\n\nthere\r\n", the first regex removes the trailing "\r\n", the second turns "\n\n"
     * into one space, and the result is "hi there".
     */
    private static String handleNewLine(String content) {
        // 删除结尾的多余换行
        content = content.replaceAll("[\n\r]\\s*$", "");
        // 换行替换为空格
        content = content.replaceAll("[\n\r]+", " ");
        return content.trim();
    }

    private static String handleHtmlEmoji(String content) {
        // Turns emoji aliases such as ":smile:" and HTML emoji entities into their Unicode
        // characters.
        return EmojiParser.parseToUnicode(content);
    }
}
