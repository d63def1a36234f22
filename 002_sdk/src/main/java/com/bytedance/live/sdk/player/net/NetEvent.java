package com.bytedance.live.sdk.player.net;

/**
 * Describe: Network Event Callback
 */

public interface NetEvent {
    /**
     * Network change callback
     * @param netType Network Status
     */
    public abstract void onNetChange(NetUtil.NetType netType);

}
