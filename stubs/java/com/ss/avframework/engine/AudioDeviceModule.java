/*
 * Stand-in for the push SDK's audio device module, which no registry here serves: only the sink
 * type an effect processor may hand out.
 */
package com.ss.avframework.engine;

public class AudioDeviceModule {
    public interface AudioRenderSink {
    }
}
