/*
 * Base display model for effect choices: an immutable name and icon resource exposed through
 * bindable getters.
 */
package com.bytedance.live.push.cv.vo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Display model of one effect choice (beauty item, filter or sticker): its name and icon.
 */
public class SingleEffectModel extends BaseObservable {
    private final String name;
    private final int iconResId;

    /**
     * Package-private, so only classes in this package, such as its subclasses, construct it.
     */
    SingleEffectModel(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getIconResId() {
        return iconResId;
    }
}
