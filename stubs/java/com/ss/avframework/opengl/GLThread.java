/*
 * Stand-in for the push SDK's GL thread, which no registry here serves: a looper thread with a
 * handler; it renders nothing, so no GL context is made.
 */
package com.ss.avframework.opengl;

import android.os.Handler;
import android.os.HandlerThread;

public class GLThread extends HandlerThread {
    private Handler mHandler;

    public GLThread(String name) {
        super(name);
    }

    public synchronized Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(getLooper());
        }
        return mHandler;
    }
}
