package com.bytedance.live.sdk.player.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.databinding.TvuSingleCommentBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list of the landscape comment page. The adapter registers itself with its CommentModel,
 * which adds, removes and prepends rows in the list returned by getModels and notifies here.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TvuSingleCommentBinding binding;

        ViewHolder(TvuSingleCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final CommentModel mCommentModel;
    private List<SingleCommentModel> mModels = new ArrayList<>();

    public CommentListAdapter(CommentModel commentModel) {
        mCommentModel = commentModel;
        commentModel.setCommonAdapter(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TvuSingleCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

    public List<SingleCommentModel> getModels() {
        return mModels;
    }

    public void setModels(List<SingleCommentModel> models) {
        mModels = models;
    }

    /**
     * Mirrors a like given in the hot list onto the same comment in this list.
     */
    public void onCommentThumbed(long msgId, boolean thumbed) {
        for (SingleCommentModel model : mModels) {
            if (model.getMsgId() == msgId) {
                model.setThumbed(thumbed);
            }
        }
    }
}
