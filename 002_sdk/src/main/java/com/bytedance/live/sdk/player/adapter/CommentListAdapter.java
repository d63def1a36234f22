/*
 * Chat list adapter over the shared row adapter with the chat row layout; it hands itself to the
 * CommentModel, which edits its rows, and takes like states mirrored from the hot list.
 */
package com.bytedance.live.sdk.player.adapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;

/**
 * Chat list of the landscape comment page; the adapter registers itself with its CommentModel,
 * which adds, removes and prepends rows.
 */
public class CommentListAdapter extends CommentRowsAdapter<SingleCommentModel> {

    public CommentListAdapter(CommentModel commentModel) {
        super(commentModel, R.layout.tvu_single_comment);
        commentModel.setCommonAdapter(this);
    }

    /**
     * Mirrors a like given in the hot list onto the same comment in this list.
     */
    public void onCommentThumbed(long msgId, boolean thumbed) {
        // Every row with this message id is set, not only the first; nothing is notified from
        // here.
        for (SingleCommentModel model : mModels) {
            if (model.getMsgId() == msgId) {
                model.setThumbed(thumbed);
            }
        }
    }
}
