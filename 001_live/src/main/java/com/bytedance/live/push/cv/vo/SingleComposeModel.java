package com.bytedance.live.push.cv.vo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Display model of one beauty item: its name, icon and the node item it adjusts.
 */
public class SingleComposeModel extends BaseObservable {
    private final String name;
    private final int iconResId;
    private final ComposerNodeItem composerNodeItem;

    public SingleComposeModel(String name, int iconResId, ComposerNodeItem composerNodeItem) {
        this.name = name;
        this.iconResId = iconResId;
        this.composerNodeItem = composerNodeItem;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getIconResId() {
        return iconResId;
    }

    public ComposerNodeItem getComposerNodeItem() {
        return composerNodeItem;
    }

    /**
     * Maps a 0 to 1 value to seek bar progress 0 to 100.
     */
    public int convertProgressValue(float value) {
        return Math.round(value * 100);
    }
}
