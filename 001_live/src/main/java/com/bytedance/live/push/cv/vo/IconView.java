/*
 * Immutable pair of an image resource id and its label text.
 */
package com.bytedance.live.push.cv.vo;

/**
 * Icon and display text of an effect item.
 */
public class IconView {
    public final int imgResId;
    public final String text;

    public IconView(int imgResId, String text) {
        this.imgResId = imgResId;
        this.text = text;
    }
}
