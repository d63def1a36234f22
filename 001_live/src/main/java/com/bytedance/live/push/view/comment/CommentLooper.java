/*
 * Polls the comment service on the main thread every two seconds and hands newly parsed comments
 * to a registered CallBack. startPollingComment posts a Runnable that reschedules itself and asks
 * NetApi.getComments for comments after mNewestCommentId. mPollCallback scans the returned Data
 * array for the newest positive ChatId, and once for the oldest. It moves the cursor forward and
 * passes the batch on only when the newest id grew. Parsing drops deleted entries and tidies
 * whitespace and emoji codes in the text and nicknames. Batches that arrive while no CallBack is
 * set still advance the cursor but reach no one.
 */
package com.bytedance.live.push.view.comment;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.live.common.utils.ToastUtil;
import com.bytedance.live.push.model.SingleCommentModel;
import com.bytedance.live.push.net.NetApi;
import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentLooper {
    private static final String TAG = "PlayStateManager";

    private final Handler mHandler;
    /**
     * Cursor sent with each poll; starts at 0 and is raised to the largest tail ChatId seen.
     */
    private long mNewestCommentId = 0;
    /**
     * Stays -1 until a batch contains a positive ChatId, then is set once from the first such
     * entry in array order.
     */
    private long mOldestCommentId = -1;
    /**
     * Number of comments requested per poll.
     */
    private int mPullCommentCount = 20;

    public void setCallBack(CommentLooper.CallBack callBack) {
        this.callBack = callBack;
    }

    CallBack callBack;

    public interface CallBack{

        void onNewComments(List<SingleCommentModel> newCommentList);
        void onOldComments(List<SingleCommentModel> newCommentList);
        void onDeleteIds(Set<Long> deleteMsgIdSet);
    }


    public CommentLooper() {
        // Bound to the main looper, so polling runs on the UI thread's queue.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private Runnable pollCommentRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run sends the request and schedules the next one 2000 ms later without waiting
            // for the reply.
            NetApi.getComments(mNewestCommentId, mPullCommentCount, mPollCallback);
            int ttl = 2;
            mHandler.postDelayed(this, ttl * 1000);
        }
    };

    public void startPollingComment() {
        // Removing first keeps repeated start calls from running two polling loops at once.
        mHandler.removeCallbacks(pollCommentRunnable);
        mHandler.post(pollCommentRunnable);
    }

    public void stopPolling() {
        mHandler.removeCallbacks(pollCommentRunnable);
    }

    public void searchOldComments() {
    }


    private final NetApi.ResultCallback<JSONObject> mPollCallback = new NetApi.ResultCallback<JSONObject>() {
        @Override
        public void onSuccess(JSONObject res) {
            try {
                JSONArray comments = res.optJSONArray("Data");
                // A missing or empty Data array ends handling with no callback and no cursor
                // change.
                if (comments == null || comments.length() <= 0) return;

                long tailMsgId = -1;
                // One loop scans from both ends. i moves back to find the last positive ChatId
                // (the tail), while length-1-i moves forward to find the first (the head). For ids
                // [0, 7, 9, 0], the pass at i=3 finds nothing, and at i=2 it finds tail 9 and head
                // 7, then breaks.
                for (int i = comments.length() - 1; i >= 0; i--) {
                    if (tailMsgId == -1) {
                        JSONObject tailMsg = comments.getJSONObject(i);
                        if (tailMsg.optLong("ChatId") > 0)
                            tailMsgId = tailMsg.optLong("ChatId");
                    }

                    if (mOldestCommentId == -1) {
                        JSONObject headMsg = comments.getJSONObject(comments.length() - 1 - i);
                        if (headMsg.optLong("ChatId") > 0)
                            mOldestCommentId = headMsg.optLong("ChatId");

                    }

                    if (mOldestCommentId > 0 && tailMsgId > 0) break;
                }
                // A tail no larger than the cursor marks the batch as a repeat. With cursor 9 and
                // tail 9 the batch is skipped. If no positive id is found, isRepeat stays false
                // and the batch is still delivered.
                boolean isRepeat = false;
                if (tailMsgId > 0) {
                    if (mNewestCommentId < tailMsgId) {
                        mNewestCommentId = tailMsgId;
                    } else {
                        isRepeat = true;
                    }
                }

                try {
                    // Exceptions from parsing or the callback are shown as a toast and not
                    // rethrown.
                    if (callBack != null && !isRepeat)
                        callBack.onNewComments(parseCommonCommentModel(comments));
                } catch (Exception e) {
                    ToastUtil.displayToast(e.getMessage());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFail(String errMessage) {

        }
    };


    private List<SingleCommentModel> parseCommonCommentModel(JSONArray comments) {
        // Returns null, not an empty list, for empty input.
        if (comments == null || comments.length() == 0) return null;

        List<SingleCommentModel> singleCommentModelList = new ArrayList<>();

        try {
            for (int i = 0; i < comments.length(); i++) {
                JSONObject comment = comments.getJSONObject(i);
                long msgId = comment.optLong("ChatId");
                boolean isDelete = comment.optBoolean("IsDelete");
                // Entries flagged as deleted are left out of the result.
                if (isDelete) continue;
                String content = handleContentString(comment.optString("TextContent"));
                String contentCn = handleContentString(comment.optString("TextContentCn"));
                String contentEn = handleContentString(comment.optString("TextContentEn"));
                String contentJp = handleContentString(comment.optString("TextContentJp"));
                boolean thumbed = comment.optBoolean("IsSelfLike");
                boolean isPresenter = comment.optBoolean("IsPresenter");
                JSONObject userObj = comment.optJSONObject("User");
                // The nickname comes from the nested User object and gets the same text cleanup as
                // the content.
                String nickname = handleContentString(userObj.optString("Nickname"));
                SingleCommentModel singleCommentModel = new SingleCommentModel(
                        content, contentCn, contentEn, contentJp,
                        nickname, thumbed, isPresenter, msgId);
                singleCommentModelList.add(singleCommentModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return singleCommentModelList;
    }


    private static String handleContentString(String content) {
        // Whitespace is normalized first, then emoji aliases are converted.
        return handleHtmlEmoji(handleNewLine(content));
    }


    private static String handleNewLine(String content) {
        // First any trailing whitespace run is stripped, then each run of CR/LF becomes one space,
        // then the string is trimmed. For example "hi\n\nthere \n" becomes "hi there".
        content = content.replaceAll("(?<!\\s)\\s++$", "");
        content = content.replaceAll("[\n\r]+", " ");
        content = content.trim();
        return content;
    }

    private static String handleHtmlEmoji(String content) {
        // emoji-java turns aliases such as :smile: and HTML emoji entities into Unicode
        // characters.
        return EmojiParser.parseToUnicode(content);
    }


}
