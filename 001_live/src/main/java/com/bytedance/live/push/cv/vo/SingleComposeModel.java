/*
 * Beauty item display model that adds its ComposerNodeItem to the shared name and icon.
 */
package com.bytedance.live.push.cv.vo;

/**
 * Display model of one beauty item: its name, icon and the node item it adjusts.
 */
public class SingleComposeModel extends SingleEffectModel {
    private final ComposerNodeItem composerNodeItem;

    public SingleComposeModel(String name, int iconResId, ComposerNodeItem composerNodeItem) {
        super(name, iconResId);
        this.composerNodeItem = composerNodeItem;
    }

    public ComposerNodeItem getComposerNodeItem() {
        return composerNodeItem;
    }

    /**
     * Maps a 0 to 1 value to seek bar progress 0 to 100.
     */
    public int convertProgressValue(float value) {
        // Rounds to the nearest integer: 0.126 gives 12.6, then 13; values outside 0 to 1 are not
        // clamped.
        return Math.round(value * 100);
    }
}
