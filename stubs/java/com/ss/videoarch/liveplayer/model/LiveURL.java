/*
 * Stand-in for the live player SDK's stream address, which no registry here serves: a main URL,
 * a backup URL and the SDK parameters string.
 */
package com.ss.videoarch.liveplayer.model;

public class LiveURL {
    public final String mainURL;
    public final String backupURL;
    public final String sdkParams;

    public LiveURL(String mainURL, String backupURL, String sdkParams) {
        this.mainURL = mainURL;
        this.backupURL = backupURL;
        this.sdkParams = sdkParams;
    }
}
