/*
 * Stand-in for the live player SDK's builder, which no registry here serves: builds a
 * VideoLiveManager with the context, network client and listener; the other settings change
 * nothing here.
 */
package com.pandora.live.player;

import android.content.Context;

import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.ILivePlayer;
import com.ss.videoarch.liveplayer.INetworkClient;
import com.ss.videoarch.liveplayer.VideoLiveManager;

public class LivePlayerBuilder {
    private final Context mContext;
    private INetworkClient mNetworkClient;
    private ILiveListener mListener;

    private LivePlayerBuilder(Context context) {
        mContext = context;
    }

    public static LivePlayerBuilder newBuilder(Context context) {
        return new LivePlayerBuilder(context);
    }

    public LivePlayerBuilder setRetryTimeout(int retryTimeout) {
        return this;
    }

    public LivePlayerBuilder setProjectKey(String projectKey) {
        return this;
    }

    public LivePlayerBuilder setNetworkClient(INetworkClient networkClient) {
        mNetworkClient = networkClient;
        return this;
    }

    public LivePlayerBuilder setForceHttpDns(boolean forceHttpDns) {
        return this;
    }

    public LivePlayerBuilder setForceTTNetHttpDns(boolean forceTTNetHttpDns) {
        return this;
    }

    public LivePlayerBuilder setPlayerType(int playerType) {
        return this;
    }

    public LivePlayerBuilder setListener(ILiveListener listener) {
        mListener = listener;
        return this;
    }

    public ILivePlayer build() {
        return new VideoLiveManager(mContext, mNetworkClient, mListener);
    }
}
