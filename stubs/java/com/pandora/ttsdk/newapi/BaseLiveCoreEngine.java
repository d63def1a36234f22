/*
 * Stand-in for the push SDK's engine base, which no registry here serves: keeps the log level.
 */
package com.pandora.ttsdk.newapi;

public class BaseLiveCoreEngine {
    private static int sLogLevel;

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }
}
