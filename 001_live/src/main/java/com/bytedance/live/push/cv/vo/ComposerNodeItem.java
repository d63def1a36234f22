/*
 * Observable value for one key of a composer node, bound to views through data binding.
 */
package com.bytedance.live.push.cv.vo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.push.BR;

/**
 * One adjustable key of a composer node; value runs from 0 to 1.
 */
public class ComposerNodeItem extends BaseObservable {
    public final ComposeNode node;
    public final String key;
    private float value;

    public ComposerNodeItem(ComposeNode node, String name, String key) {
        this.node = node;
        this.key = key;
    }

    @Bindable
    public float getValue() {
        return value;
    }

    /**
     * No range check is made here; notifying BR.value makes views bound to value refresh.
     */
    public void setValue(float value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }
}
