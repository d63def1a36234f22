package com.bytedance.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.live.push.net.NetApi;
import com.pandora.common.env.Env;
import com.squareup.picasso.PicassoProvider;
import com.bytedance.live.sdk.player.ServiceApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** Starts the backend stand-in on this machine, points both SDKs at it, and waits for answers on the main looper. */
public final class Backend {
    private Backend() {
    }

    public static BackendServer start() throws Exception {
        // What a host app has before it calls the SDKs: Picasso's provider (Robolectric creates no manifest provider)
        // and the push engine's environment.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.bytedance.live.sdk.com.squareup.picasso");
        Env.setupSDKEnv(RuntimeEnvironment.getApplication());
        BackendServer server = BackendServer.start();
        // Both hosts are set only after the server is up, because its base URL is the value they
        // receive.
        ServiceApi.setServerHost(server.getBaseUrl());
        NetApi.setServerHost(server.getBaseUrl());
        return server;
    }

    public static void stop() {
        BackendServer.stop();
        // Both hosts are always cleared, so the next start sets fresh ones.
        ServiceApi.setServerHost(null);
        NetApi.setServerHost(null);
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds. Each round idles the looper, then sleeps 20 ms so OkHttp's
        // threads can post their answers.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is read once more here, so a condition that turns true on the last round
        // still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets the main looper run for the given time, e.g. for a polling timer to fire. */
    public static void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs the tasks due within it, so
        // a timer posted with a delay fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
