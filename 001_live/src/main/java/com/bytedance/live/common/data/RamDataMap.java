/*
 * A process-wide, lazily created in-memory store of MonitorData entries by key. setData and
 * addListener each create the entry on the first use of a key, so a listener can be registered
 * before any value exists and still receive it later. Writes and registrations are synchronized;
 * reads go straight to the map.
 */
package com.bytedance.live.common.data;

import java.util.HashMap;

/**
 * 保存内存状态值的容器
 * 1.若对该值关系不大，只需要获取值，可直接使用 setData/getData 的方式
 * 2.若对该值关系很大，想要在值改变的时候，马上得到通知，则需要使用 add listener 的方式
 *
 *
 */
public class RamDataMap {

    private static volatile RamDataMap instance = null;

    /**
     * Double-checked locking; the volatile field makes the built instance visible to other
     * threads.
     */
    public static RamDataMap getInstance() {
        if (instance == null) {
            synchronized (RamDataMap.class) {
                if (instance == null) {
                    instance = new RamDataMap();
                }
            }
        }
        return instance;
    }

    private HashMap<String, MonitorData> dataMap;

    private RamDataMap() {
        dataMap = new HashMap<>();
    }

    /**
     * 设置键值数据
     */
    public synchronized void setData(String key, Object data) {
        MonitorData monitorData = dataMap.get(key);

        if (monitorData == null) {
            dataMap.put(key, new MonitorData(data));
        } else {
            //自动对比，数据设置不同时，才通知update
            monitorData.setData(data);
        }
    }

    /**
     * 获取键值的数据
     * @param key
     */
    public Object getData(String key) {
        MonitorData monitorData = dataMap.get(key);
        if (monitorData == null) {
            return null;
        } else {
            return monitorData.data;
        }
    }


    public Object getData(String key, Object def) {
        MonitorData monitorData = dataMap.get(key);
        if (monitorData == null) {
            return def;
        } else {
            // A stored null also falls back to def, so def comes back both for an unknown key and
            // for a key set to null.
            return monitorData.data == null ? def : monitorData.data;
        }
    }

    /**
     * 将 listener 添加到该 key 下面，监听数据更新，并且 返回的数据不为空
     *
     */
    public synchronized void addNonNullListener(String key, DataListener listener) {
        addListener(key, listener, false);
    }

    /**
     * 将 listener 添加到该 key 下面，监听数据更新
     *
     */
    public synchronized void addListener(String key, DataListener listener, boolean isNullable) {
        MonitorData monitorData = dataMap.get(key);

        if (monitorData == null) {
            //若 key 对应的 DataChangeListeners 不存在，则创建一个新的
            MonitorData newMonitorData = new MonitorData();
            newMonitorData.addListener(listener, isNullable);
            dataMap.put(key, newMonitorData);
        } else {
            monitorData.addListener(listener, isNullable);
        }
    }

    /**
     * clear 所有存储数据
     */
    public void clear() {
        dataMap.clear();
        // Dropping the instance makes the next getInstance build a fresh empty map, and listeners
        // on the old entries are lost.
        instance = null;
    }

}
