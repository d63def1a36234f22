/*
 * Lays out the sticker list as pager pages, each a five-column GridLayout of up to ten inflated
 * item bindings. Every item is bound to the shared settings model and its own sticker. A tap first
 * records that sticker as current in the settings model and then hands its StickerItem to
 * VideoEffectManager.
 */
package com.bytedance.live.push.cv.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;

import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.cv.vo.SingleStickerModel;
import com.bytedance.live.push.databinding.TvupushSingleStickerItemBinding;
import com.bytedance.live.push.model.StickerSettingModel;
import com.bytedance.live.push.view.ViewPagesAdapter;

import java.util.List;

/**
 * Pages the sticker models of a StickerSettingModel, PAGE_SIZE to a page in a grid; a tap selects
 * the sticker and applies it.
 */
public class StickerPagerAdapter extends ViewPagesAdapter {
    private static final int COLUMNS = 5;
    /**
     * Two rows of five per page.
     */
    private static final int PAGE_SIZE = 2 * COLUMNS;

    private final Context context;
    private final StickerSettingModel stickerSettingModel;
    private final List<SingleStickerModel> stickerModels;

    public StickerPagerAdapter(Context context, StickerSettingModel stickerSettingModel) {
        this.context = context;
        this.stickerSettingModel = stickerSettingModel;
        // The list is read once here; getCount and instantiateItem both index into it.
        this.stickerModels = stickerSettingModel.getStickerModels();
    }

    @Override
    public int getCount() {
        // Ceiling division: 23 stickers give (23 + 9) / 10 = 3 pages, and an empty list gives
        // none.
        return (stickerModels.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based: page 0 is titled 1.
        return String.valueOf(position + 1);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridLayout page = new GridLayout(context);
        page.setColumnCount(COLUMNS);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Page 2 of 23 stickers covers indices 20 up to min(23, 30) = 23, so the last page may be
        // partly filled.
        int end = Math.min(stickerModels.size(), (position + 1) * PAGE_SIZE);
        for (int i = position * PAGE_SIZE; i < end; i++) {
            SingleStickerModel stickerModel = stickerModels.get(i);
            TvupushSingleStickerItemBinding binding =
                    TvupushSingleStickerItemBinding.inflate(inflater, page, false);
            binding.setStickerSettingModel(stickerSettingModel);
            binding.setStickerModel(stickerModel);
            // Each listener captures its own stickerModel, so a tap applies the sticker of that
            // cell.
            binding.stickerItemLayout.setOnClickListener(v -> {
                stickerSettingModel.setCurStickerModel(stickerModel);
                VideoEffectManager.create().onVideoSticker(stickerModel.getStickerItem());
            });
            page.addView(binding.getRoot());
        }
        container.addView(page);
        return page;
    }
}
