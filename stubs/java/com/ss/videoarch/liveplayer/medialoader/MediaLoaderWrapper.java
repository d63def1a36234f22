/*
 * Stand-in for the live player SDK's media data loader, which no registry here serves: one
 * loader; it loads nothing, and the log service it is given changes nothing here.
 */
package com.ss.videoarch.liveplayer.medialoader;

public class MediaLoaderWrapper {
    private static final MediaLoaderWrapper sDataLoader = new MediaLoaderWrapper();

    public static MediaLoaderWrapper getDataLoader() {
        return sDataLoader;
    }

    public void setLogService(Object logService) {
    }
}
