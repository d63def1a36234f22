/*
 * Stand-in for the push SDK's stream listener types, which no registry here serves. Info reports
 * (core state 0 idle, 1 pushing, 2 paused; mic state 0 off, 1 on; net state 0 unknown, 1 good)
 * and error reports (type 4 = push address) come from LiveCore on the main looper.
 */
package com.ss.avframework.livestreamv2;

public interface ILiveStream {
    interface ILiveStreamInfoListener {
        void onInfo(int liveCoreState, int micState, int netState);
    }

    interface ILiveStreamErrorListener {
        void onError(int errType, int errData1, Exception errMsg);
    }
}
