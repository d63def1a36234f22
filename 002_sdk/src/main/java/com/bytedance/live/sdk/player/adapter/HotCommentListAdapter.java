package com.bytedance.live.sdk.player.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.databinding.TvuSingleHotCommentBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot comment list of the landscape comment page. The adapter registers itself with its
 * CommentModel, which swaps in each polled hot list through setModels and notifies here.
 */
public class HotCommentListAdapter extends RecyclerView.Adapter<HotCommentListAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TvuSingleHotCommentBinding binding;

        ViewHolder(TvuSingleHotCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final CommentModel mCommentModel;
    private List<SingleHotCommentModel> mModels = new ArrayList<>();

    public HotCommentListAdapter(CommentModel commentModel) {
        mCommentModel = commentModel;
        commentModel.setHotAdapter(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TvuSingleHotCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setCommentConfig(mCommentModel);
        holder.binding.setCommentModel(mModels.get(position));
        holder.binding.setCustomSettings(CustomSettings.Holder.mSettings);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    public List<SingleHotCommentModel> getModels() {
        return mModels;
    }

    public void setModels(List<SingleHotCommentModel> models) {
        mModels = models;
    }

    /**
     * Mirrors a like given in the chat list onto the same comment here; the like count moves with
     * the state, as it does when the like is given in this list.
     */
    public void onCommentThumbed(long msgId, boolean thumbed) {
        for (int i = 0; i < mModels.size(); i++) {
            SingleHotCommentModel model = mModels.get(i);
            if (model.getMsgId() == msgId && model.isThumbed() != thumbed) {
                model.setLikeNum(model.getLikeNum() + (thumbed ? 1 : -1));
                model.setThumbed(thumbed);
                // The shown row may still hold an equal model from an earlier poll.
                notifyItemChanged(i);
            }
        }
    }
}
