/*
 * Sends the player's JSON POST synchronously and returns the status code with the body text.
 */
package com.bytedance.live.sdk.player;

import com.ss.videoarch.liveplayer.INetworkClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The live player's HTTP client: a blocking JSON POST over ServiceApi's OkHttp settings. The
 * player calls it off the main thread.
 */
class ByteLiveHttpClient implements LivePlayerNetworkClient {

    /**
     * The reply's status code and body; code 0 with a null body when the request fails.
     */
    @Override
    public INetworkClient.Result doPost(String url, String post_content) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), post_content))
                .build();
        // A new client is built from ServiceApi's shared builder on each call; execute blocks, and
        // try-with-resources closes the response.
        try (Response response = ServiceApi.builder.build().newCall(request).execute()) {
            // Replies other than 2xx are returned with their code and body and are not treated as
            // failures.
            return new INetworkClient.Result(response.code(), response.body() == null ? null : response.body().string());
        } catch (IOException e) {
            e.printStackTrace();
            // Errors while reading the body also end here.
            return new INetworkClient.Result(0, null);
        }
    }
}
