/*
 * Stand-in for the live player SDK's builder, which no registry here serves: keeps the settings
 * it is given and builds a VideoLiveManager with the context, network client and listener.
 */
package com.pandora.live.player;

import android.content.Context;

import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.ILivePlayer;
import com.ss.videoarch.liveplayer.INetworkClient;
import com.ss.videoarch.liveplayer.VideoLiveManager;

public class LivePlayerBuilder {
    private final Context mContext;
    private int mRetryTimeout;
    private String mProjectKey;
    private INetworkClient mNetworkClient;
    private boolean mForceHttpDns;
    private boolean mForceTTNetHttpDns;
    private int mPlayerType;
    private ILiveListener mListener;

    private LivePlayerBuilder(Context context) {
        mContext = context;
    }

    public static LivePlayerBuilder newBuilder(Context context) {
        return new LivePlayerBuilder(context);
    }

    public LivePlayerBuilder setRetryTimeout(int retryTimeout) {
        mRetryTimeout = retryTimeout;
        return this;
    }

    public LivePlayerBuilder setProjectKey(String projectKey) {
        mProjectKey = projectKey;
        return this;
    }

    public LivePlayerBuilder setNetworkClient(INetworkClient networkClient) {
        mNetworkClient = networkClient;
        return this;
    }

    public LivePlayerBuilder setForceHttpDns(boolean forceHttpDns) {
        mForceHttpDns = forceHttpDns;
        return this;
    }

    public LivePlayerBuilder setForceTTNetHttpDns(boolean forceTTNetHttpDns) {
        mForceTTNetHttpDns = forceTTNetHttpDns;
        return this;
    }

    public LivePlayerBuilder setPlayerType(int playerType) {
        mPlayerType = playerType;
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
