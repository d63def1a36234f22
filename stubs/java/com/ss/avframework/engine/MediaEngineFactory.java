/*
 * Stand-in for the push SDK's media engine factory, which no registry here serves: the log level
 * it is given changes nothing here.
 */
package com.ss.avframework.engine;

public class MediaEngineFactory {
    public static void setLogLevel(int logLevel) {
    }
}
