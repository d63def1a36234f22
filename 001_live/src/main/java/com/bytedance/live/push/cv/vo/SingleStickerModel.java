package com.bytedance.live.push.cv.vo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Display model of one sticker: its title, icon and the sticker item applied on a tap.
 */
public class SingleStickerModel extends BaseObservable {
    private final String name;
    private final int iconResId;
    private final StickerItem stickerItem;

    public SingleStickerModel(String name, int iconResId, StickerItem stickerItem) {
        this.name = name;
        this.iconResId = iconResId;
        this.stickerItem = stickerItem;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getIconResId() {
        return iconResId;
    }

    public StickerItem getStickerItem() {
        return stickerItem;
    }
}
