/*
 * Stand-in for the video engine SDK's log switch, which no registry here serves: the switch and
 * level it is given change nothing here.
 */
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    public static void turnOn(int logSwitch, int level) {
    }
}
