/*
 * Stand-in for the video engine SDK's log switch, which no registry here serves: keeps the switch
 * and level it is given.
 */
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    private static int sSwitch;
    private static int sLevel;

    public static void turnOn(int logSwitch, int level) {
        sSwitch = logSwitch;
        sLevel = level;
    }
}
