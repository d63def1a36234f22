/*
 * Contract for a custom login flow: it starts with a context and a room id and finishes by passing
 * a union id to the callback.
 */
package com.bytedance.live.sdk.player.listener;

import android.content.Context;

public interface CustomLoginListener {
    public interface LoginStateCallBack {
        void onLoginFinished(String unionId);
    }

    void onCustomLoginStart(Context activity, long roomId, LoginStateCallBack callback);
}
