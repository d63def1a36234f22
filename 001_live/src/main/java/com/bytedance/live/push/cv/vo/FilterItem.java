/*
 * Immutable filter name and folder path; code reading path must handle null for the none choice.
 */
package com.bytedance.live.push.cv.vo;

/**
 * A filter choice: "none" (type 1, null name and path) or a filter folder (type 2).
 */
public class FilterItem {
    public final String name;
    public final String path;

    public FilterItem(int type, String name, String path) {
        this.name = name;
        this.path = path;
    }
}
