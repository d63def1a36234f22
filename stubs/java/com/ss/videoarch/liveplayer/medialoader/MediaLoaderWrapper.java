/*
 * Stand-in for the live player SDK's media data loader, which no registry here serves: one
 * loader that keeps the log service it is given (it loads nothing).
 */
package com.ss.videoarch.liveplayer.medialoader;

public class MediaLoaderWrapper {
    private static final MediaLoaderWrapper sDataLoader = new MediaLoaderWrapper();
    private Object mLogService;

    public static MediaLoaderWrapper getDataLoader() {
        return sDataLoader;
    }

    public void setLogService(Object logService) {
        mLogService = logService;
    }
}
