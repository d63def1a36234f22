/*
 * Stand-in for the push SDK's engine base, which no registry here serves: the log level it is
 * given changes nothing here.
 */
package com.pandora.ttsdk.newapi;

public class BaseLiveCoreEngine {
    public static void setLogLevel(int logLevel) {
    }
}
