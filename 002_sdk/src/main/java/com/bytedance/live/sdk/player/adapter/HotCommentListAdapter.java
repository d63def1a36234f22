/*
 * Hot list adapter over the shared row adapter with the hot row layout; it hands itself to the
 * CommentModel and takes like states mirrored from the chat list.
 */
package com.bytedance.live.sdk.player.adapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;

/**
 * Hot comment list of the landscape comment page; the adapter registers itself with its
 * CommentModel, which swaps in each polled hot list through setModels.
 */
public class HotCommentListAdapter extends CommentRowsAdapter<SingleHotCommentModel> {

    public HotCommentListAdapter(CommentModel commentModel) {
        super(commentModel, R.layout.tvu_single_hot_comment);
        commentModel.setHotAdapter(this);
    }

    /**
     * Mirrors a like given in the chat list onto the same comment here; the like count moves with
     * the state, as it does when the like is given in this list.
     */
    public void onCommentThumbed(long msgId, boolean thumbed) {
        for (int i = 0; i < mModels.size(); i++) {
            SingleHotCommentModel model = mModels.get(i);
            // Only a real change is applied, so a repeated message cannot count twice: a count of
            // 5 becomes 6 on the first true and stays 6 on a second.
            if (model.getMsgId() == msgId && model.isThumbed() != thumbed) {
                model.setLikeNum(model.getLikeNum() + (thumbed ? 1 : -1));
                model.setThumbed(thumbed);
                // The shown row may still hold an equal model from an earlier poll.
                notifyItemChanged(i);
            }
        }
    }
}
