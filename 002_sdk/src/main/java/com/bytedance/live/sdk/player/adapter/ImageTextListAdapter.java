/*
 * Adapter of the image-text list, whose rows are data-bound entries each holding a nested
 * three-column grid of images. The entry list is shared with the caller by reference. Every bind
 * gives the grid a fresh ImageAdapter over the entry's URL list, so a recycled row never shows
 * another entry's images. The EventBus is optional and read at tap time, so taps before
 * setEventBus post nothing.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.databinding.TvuImageTextItemBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Image-text entries, newest first. The list is owned and changed by the caller, which notifies
 * here. Each entry shows its images in a grid; tapping one posts IMAGE_VIEWER with the index of
 * the image and all image URLs of that entry.
 */
public class ImageTextListAdapter extends RecyclerView.Adapter<ImageTextListAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TvuImageTextItemBinding binding;

        ViewHolder(TvuImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<ImageTextItemModel> mImageTextItemModels;
    private EventBus mEventBus;

    public ImageTextListAdapter(List<ImageTextItemModel> imageTextItemModels) {
        mImageTextItemModels = imageTextItemModels;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TvuImageTextItemBinding binding = TvuImageTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The grid's layout manager is set once, when the row is made, because a recycled row
        // keeps its nested RecyclerView.
        binding.imageTextImageRecyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageTextItemModel model = mImageTextItemModels.get(position);
        holder.binding.setImageTextItemModel(model);
        holder.binding.setCustomSetting(CustomSettings.Holder.mSettings);
        // A new adapter per bind swaps the grid's content in one step; the entry's list is passed
        // as it is.
        holder.binding.imageTextImageRecyclerView.setAdapter(new ImageAdapter(model.getImageUrlList()));
        // Pushes the bound model and settings into the views now so the row's height is right for
        // this layout pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mImageTextItemModels.size();
    }

    /**
     * Grid cells for one entry's URLs; an inner class so the tap handler can reach the outer
     * adapter's EventBus.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> mUrls;

        ImageAdapter(List<String> urls) {
            mUrls = urls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            ImageView imageView = new ImageView(context);
            // Cells fill their grid column and are 80dp tall; at a density of 3 that is 240px with
            // a 6px inset on each side.
            int padding = (int) UIUtil.dip2px(context, 2);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) UIUtil.dip2px(context, 80)));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // ImageView.
            return new RecyclerView.ViewHolder(imageView) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            UIUtil.loadImage(imageView, mUrls.get(position));
            imageView.setOnClickListener(v -> {
                if (mEventBus != null) {
                    // The position is read at tap time, not bind time, so it matches the cell's
                    // current place; a tap on the second of three images posts index 1 with all
                    // three URLs.
                    mEventBus.post(new MessageWrapper(MessageWrapper.Code.IMAGE_VIEWER,
                            new Pair<>(holder.getAdapterPosition(), mUrls)));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mUrls.size();
        }
    }
}
