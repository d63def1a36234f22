/*
 * FileProvider whose creation at app startup captures the Application context into AppContextUtil
 * for the other utilities.
 */
package com.bytedance.live.common.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

/**
 * 用于 file uri provider ，自动初始化
 * <p>
 */
public class UtilsFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        AppContextUtil.init((Application)getContext().getApplicationContext());
        return true;
    }
}
