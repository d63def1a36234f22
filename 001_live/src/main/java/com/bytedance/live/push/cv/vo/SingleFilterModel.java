package com.bytedance.live.push.cv.vo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Display model of one filter: its title, icon and the filter item applied on a tap.
 */
public class SingleFilterModel extends BaseObservable {
    private final String name;
    private final int iconResId;
    private final FilterItem filterItem;

    public SingleFilterModel(String name, int iconResId, FilterItem filterItem) {
        this.name = name;
        this.iconResId = iconResId;
        this.filterItem = filterItem;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getIconResId() {
        return iconResId;
    }

    public FilterItem getFilterItem() {
        return filterItem;
    }
}
