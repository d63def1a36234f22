/*
 * Filter display model: the shared name and icon plus the FilterItem whose name and path describe
 * the filter to apply.
 */
package com.bytedance.live.push.cv.vo;

/**
 * Display model of one filter: its title, icon and the filter item applied on a tap.
 */
public class SingleFilterModel extends SingleEffectModel {
    private final FilterItem filterItem;

    public SingleFilterModel(String name, int iconResId, FilterItem filterItem) {
        super(name, iconResId);
        this.filterItem = filterItem;
    }

    public FilterItem getFilterItem() {
        return filterItem;
    }
}
