/*
 * Sticker display model: the shared name and icon plus the StickerItem that StickerPagerAdapter
 * hands to VideoEffectManager on a tap.
 */
package com.bytedance.live.push.cv.vo;

/**
 * Display model of one sticker: its title, icon and the sticker item applied on a tap.
 */
public class SingleStickerModel extends SingleEffectModel {
    private final StickerItem stickerItem;

    public SingleStickerModel(String name, int iconResId, StickerItem stickerItem) {
        super(name, iconResId);
        this.stickerItem = stickerItem;
    }

    public StickerItem getStickerItem() {
        return stickerItem;
    }
}
