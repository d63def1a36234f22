/*
 * Static registry of whether each page, keyed by id, is currently shown; the map is created on
 * first write.
 */
package com.bytedance.live.sdk.player;

import java.util.HashMap;
import java.util.Map;

public class PageShowState {
    private static Map<String, Boolean> stateMap;

    public static boolean isPageShowing(String pageId) {
        if (stateMap == null) {
            return false;
        }
        // Pages never recorded, or reads before any write, count as not showing.
        if (stateMap.get(pageId) == null)
        {
            return false;
        }
        return stateMap.get(pageId);
    }

    public static void setPageShowState(String pageId, boolean showState) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        stateMap.put(pageId, showState);
    }
}
