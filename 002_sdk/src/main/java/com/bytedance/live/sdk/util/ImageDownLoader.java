/*
 * Picasso Downloader that wraps Picasso's OkHttp3Downloader built on the given client, forwarding
 * loads and shutdown to it unchanged.
 */
package com.bytedance.live.sdk.util;

import androidx.annotation.NonNull;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Picasso downloader over the SDK's own OkHttp client (its timeouts and host checks); Picasso's
 * OkHttp3Downloader does the work.
 */
public class ImageDownLoader implements Downloader {

    private final OkHttp3Downloader mDownloader;

    public ImageDownLoader(OkHttpClient client) {
        // Every image request goes through the given client, so its settings and interceptors
        // apply.
        mDownloader = new OkHttp3Downloader(client);
    }

    @NonNull
    @Override
    public Response load(@NonNull Request request) throws IOException {
        return mDownloader.load(request);
    }

    @Override
    public void shutdown() {
        mDownloader.shutdown();
    }
}
