/*
 * Stand-in for the live player SDK's network client hook, which no registry here serves. The
 * stand-in player sends nothing, so it only keeps the client; Result carries a reply's status
 * code and body.
 */
package com.ss.videoarch.liveplayer;

public interface INetworkClient {
    class Result {
        public final int code;
        public final String body;

        public Result(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
