/*
 * Creates a video_cache folder under the app's cache directory. It hands that folder's path and a
 * size cap to TTVideoEngine, then starts the engine's data loader.
 */
package com.bytedance.live.sdk.util;

import android.content.Context;

import com.ss.ttvideoengine.TTVideoEngine;

import java.io.File;

public class MDLUtil {

  public static void initMDL(Context context) {
    // 设置缓存目录
    File videoCacheDir = new File(context.getCacheDir(), "video_cache");
    if (!videoCacheDir.exists()) {
      videoCacheDir.mkdirs();
    }
    TTVideoEngine.setStringValue(0, videoCacheDir.getAbsolutePath());
    // 300 * 1024 * 1024 = 314572800 bytes, i.e. 300 MiB.
    TTVideoEngine.setIntValue(1, 300 * 1024 * 1024); //边下边播最大缓存
    // 启动MDL

    try {
      // Exceptions from starting the loader are printed and swallowed, so initMDL never throws
      // from this call.
      TTVideoEngine.startDataLoader(context.getApplicationContext());
    }catch (Exception e){
      e.printStackTrace();
    }
  }
}
