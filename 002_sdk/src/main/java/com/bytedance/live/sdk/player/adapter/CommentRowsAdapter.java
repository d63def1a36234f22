/*
 * Shared base of the comment lists: rows are inflated from one layout through data binding and
 * bound to three variables, the page's CommentModel, the row's own model and the global
 * CustomSettings. The row list is held by reference; getModels hands out the live list and
 * setModels swaps it, and neither notifies, so the caller must notify after any change.
 */
package com.bytedance.live.sdk.player.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment list of the landscape comment page: each row is the row layout bound to the page's
 * CommentModel, the row's comment and the settings. The CommentModel changes the list returned by
 * getModels and notifies here.
 */
abstract class CommentRowsAdapter<M extends SingleCommentModel> extends RecyclerView.Adapter<CommentRowsAdapter.ViewHolder> {

    /**
     * Keeps the binding so each bind can set variables without inflating again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final CommentModel mCommentModel;
    private final int mRowLayout;
    List<M> mModels = new ArrayList<>();

    CommentRowsAdapter(CommentModel commentModel, int rowLayout) {
        mCommentModel = commentModel;
        mRowLayout = rowLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mRowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.commentConfig, mCommentModel);
        // The position must be within mModels, so the list and its notifies must stay in step.
        holder.binding.setVariable(BR.commentModel, mModels.get(position));
        holder.binding.setVariable(BR.customSettings, CustomSettings.Holder.mSettings);
        // Binding now rather than on the next frame lets the row be measured with its final text.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    public List<M> getModels() {
        return mModels;
    }

    public void setModels(List<M> models) {
        mModels = models;
    }
}
