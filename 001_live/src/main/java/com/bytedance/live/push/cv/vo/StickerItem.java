package com.bytedance.live.push.cv.vo;

/**
 * A sticker choice: type 1 is "none" (null name and path), type 2 a sticker folder.
 */
public class StickerItem {
    public final int type;
    public final String name;
    public final String path;

    public StickerItem(int type) {
        this(type, null, null);
    }

    public StickerItem(int type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }
}
