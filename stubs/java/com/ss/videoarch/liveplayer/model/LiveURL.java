/*
 * Stand-in for the live player SDK's stream address, which no registry here serves: a main URL
 * and a backup URL (the SDK parameters string changes nothing here).
 */
package com.ss.videoarch.liveplayer.model;

public class LiveURL {
    public final String mainURL;
    public final String backupURL;

    public LiveURL(String mainURL, String backupURL, String sdkParams) {
        this.mainURL = mainURL;
        this.backupURL = backupURL;
    }
}
