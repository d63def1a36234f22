/*
 * Pairs a DataListener with a flag saying whether it should also be called while the value is
 * null.
 */
package com.bytedance.live.common.data;

/**
 * 监听器 wrapper
 */
public class ListenerWrapper {
    boolean isNullable;
    DataListener listener;
    public ListenerWrapper(DataListener listener, boolean isNullable){
        this.isNullable = isNullable;
        this.listener = listener;
    }
}
