/*
 * Keeps one process-wide context that ImageUtils, PermissionUtils, UriUtils and UtilsTransActivity
 * read; getAppContext returns null until init has run.
 */
package com.bytedance.live.common.utils;

import android.content.Context;

/**
 * Holds the application context for the helpers that have no context of their own.
 */
public class AppContextUtil {

    private static Context sContext;

    /**
     * Called with an Application, an Activity or any Context; only its application context is
     * kept, so no activity leaks.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }
}
