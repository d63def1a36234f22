/*
 * Holds one value together with its registered listeners and pushes the value to them. addListener
 * gives a new listener the current value at once, and setData notifies the listeners only when the
 * value changes by equals. Listeners that do not accept null are skipped while the value is null.
 * A listener already registered, by equals, is neither added again nor called again.
 */
package com.bytedance.live.common.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存可监听的数据
 *  @param <T>
 *
 */
class MonitorData<T> {
    public List<ListenerWrapper> changeListeners;
    public T data;

    public MonitorData() {
    }

    public MonitorData(T data) {
        this.data = data;
    }

    /**
     * 插入新的监听器
     *
     */
    public void addListener(DataListener listener, boolean isNullable) {
        if (changeListeners == null) {
            changeListeners = new ArrayList<>();
        }

        if (!isContained(listener)) {

            //若允许为 null 或值已经设置，则提前通知
            if (isNullable || data != null) {
                listener.onChange(data);
            }

            changeListeners.add(new ListenerWrapper(listener, isNullable));
        }

    }

    public void setData(T data) {
        // A change is null to non-null, or a non-null old value not equal to the new one, so
        // non-null to null also counts. Equal values and null to null do not notify.
        boolean hasChanged = this.data == null && data != null || (this.data != null && !this.data.equals(data));
        this.data = data;
        if (hasChanged) {
            notifyAllListeners();
        }
    }

    /**
     * 判断此 newListener 是否已经包含
     */
    private boolean isContained(DataListener newListener) {
        if (changeListeners == null) {
            return false;
        }

        for (int i = 0; i < changeListeners.size(); i++) {
            DataListener listener = changeListeners.get(i).listener;
            if (listener.equals(newListener)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 通知所有监听器
     */
    private void notifyAllListeners() {
        if (changeListeners != null) {
            for (ListenerWrapper wrapper : changeListeners) {
                if (wrapper.isNullable || data != null) {
                    wrapper.listener.onChange(data);
                }
            }
        }
    }
}
