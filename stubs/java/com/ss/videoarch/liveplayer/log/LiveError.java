/*
 * Stand-in for the live player SDK's error, which no registry here serves: a code and a message
 * (the optional details are not kept).
 */
package com.ss.videoarch.liveplayer.log;

import java.util.Map;

public class LiveError {
    public final int code;
    public final String message;

    public LiveError(int code, String message, Map<String, String> info) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
