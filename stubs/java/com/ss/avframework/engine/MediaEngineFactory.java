/*
 * Stand-in for the push SDK's media engine factory, which no registry here serves: keeps the log
 * level.
 */
package com.ss.avframework.engine;

public class MediaEngineFactory {
    private static int sLogLevel;

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }
}
