/*
 * Holds a per-language map from id to display text, which each subclass fills once during
 * construction and callers then query by id.
 */
package com.bytedance.live.push.consts;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLanguageData {
    protected Map<String, String> idLanguageMap = new HashMap<>();

    public String getStringById(String id) {
        return idLanguageMap.get(id);
    }

    public BaseLanguageData () {
        fillLanguageMap();
    }

    protected abstract void fillLanguageMap();
}
