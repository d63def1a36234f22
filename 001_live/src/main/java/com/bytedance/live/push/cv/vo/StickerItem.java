/*
 * Immutable name and folder path of one sticker choice.
 */
package com.bytedance.live.push.cv.vo;

/**
 * A sticker choice: "none" (type 1, null name and path) or a sticker folder (type 2).
 */
public class StickerItem {
    public final String name;
    public final String path;

    /**
     * Shorthand for the none choice, which leaves name and path null.
     */
    public StickerItem(int type) {
        this(type, null, null);
    }

    public StickerItem(int type, String name, String path) {
        this.name = name;
        this.path = path;
    }
}
