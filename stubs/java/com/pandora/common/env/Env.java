/*
 * Stand-in for the push SDK's environment, which no registry here serves: the host sets it up
 * once with its context (setupSDKEnv); until then getEnv() is null.
 */
package com.pandora.common.env;

import android.content.Context;

public final class Env {
    private static Env sEnv;
    private final Context mApplicationContext;

    private Env(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    public static synchronized void setupSDKEnv(Context context) {
        sEnv = new Env(context.getApplicationContext());
    }

    public static synchronized Env getEnv() {
        return sEnv;
    }

    public static synchronized Context getApplicationContext() {
        return sEnv == null ? null : sEnv.mApplicationContext;
    }
}
