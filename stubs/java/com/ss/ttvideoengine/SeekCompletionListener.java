/*
 * Stand-in for the video engine SDK's seek callback, which no registry here serves: told on the
 * main looper whether the seek was done.
 */
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
