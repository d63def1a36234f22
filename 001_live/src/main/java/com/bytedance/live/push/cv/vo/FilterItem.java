package com.bytedance.live.push.cv.vo;

/**
 * A filter choice: type 1 is "none" (null name and path), type 2 a filter folder.
 */
public class FilterItem {
    public final int type;
    public final String name;
    public final String path;

    public FilterItem(int type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }
}
