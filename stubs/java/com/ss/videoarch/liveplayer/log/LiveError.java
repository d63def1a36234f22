/*
 * Stand-in for the live player SDK's error, which no registry here serves: a code, a message and
 * optional details.
 */
package com.ss.videoarch.liveplayer.log;

import java.util.Map;

public class LiveError {
    public final int code;
    public final String message;
    public final Map<String, String> info;

    public LiveError(int code, String message, Map<String, String> info) {
        this.code = code;
        this.message = message;
        this.info = info;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
