/*
 * Callback that receives a single primitive boolean value.
 */
package com.bytedance.live.sdk.player.listener.common;

public interface BooleanConsumer {
    void accept(boolean value);
}
