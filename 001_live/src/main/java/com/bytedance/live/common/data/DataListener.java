/*
 * Callback that receives a watched value, on registration and on each change.
 */
package com.bytedance.live.common.data;

/**
 * data 改变监听器
 */
public interface DataListener {
    void onChange(Object data);
}
