/*
 * Callback that receives a single String value.
 */
package com.bytedance.live.sdk.player.listener.common;

public interface StringConsumer {
    void accept(String value);
}
