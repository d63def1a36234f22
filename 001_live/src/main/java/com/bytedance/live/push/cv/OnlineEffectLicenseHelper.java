/*
 * Fetches an effect licence from a server and stores it as a file whose path the engine can load.
 * getLicensePath needs set_key and set_secret first. It signs key, nonce and timestamp with
 * HMAC-SHA256 keyed by the secret and posts them as JSON. On status_code 0 it decodes the Base64
 * data into online_license.licbag in the app's files folder. lastErrorCode holds the outcome of
 * the latest call for the provider interface.
 */
package com.bytedance.live.push.cv;

import android.content.Context;
import android.util.Base64;

import com.bytedance.live.push.util.SecurityUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the licence server for an effect licence with the online key and secret, blocking the
 * calling thread. On any refusal or failure it records the error code and returns null; it never
 * throws.
 */
public class OnlineEffectLicenseHelper implements EffectLicenseProvider {

    /**
     * The licence server's address; a host may point it elsewhere.
     */
    public static String licenseUrl = "https://effect-license.vendor.example/v1/license";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final Context context;
    private String key;
    private String secret;
    /**
     * 0 after a granted call; -1 after a network failure, -3 after any other failure, and
     * otherwise the server's own status code.
     */
    private int lastErrorCode;

    public OnlineEffectLicenseHelper(Context context) {
        this.context = context;
    }

    public void set_key(String key) {
        this.key = key;
    }

    public void set_secret(String secret) {
        this.secret = secret;
    }

    @Override
    public int getLastErrorCode() {
        return lastErrorCode;
    }

    @Override
    public String getLicensePath() {
        String responseText;
        try {
            // The timestamp is in whole seconds and the nonce is a random non-negative int below
            // Integer.MAX_VALUE, so successive requests sign different strings.
            long timestamp = System.currentTimeMillis() / 1000;
            int nonce = new Random().nextInt(Integer.MAX_VALUE);
            JSONObject body = new JSONObject();
            body.put("key", key);
            body.put("timestamp", timestamp);
            body.put("nonce", nonce);
            // The digest is the hex HMAC-SHA256 of key, nonce and timestamp joined as text, e.g.
            // key "k", nonce 42 and timestamp 1700 sign "k421700". A null secret throws here and
            // ends as -3.
            body.put("digest", SecurityUtil.bytes2Hex(SecurityUtil.hmacSHA256(
                    secret.getBytes(StandardCharsets.UTF_8), key + nonce + timestamp)));
            Request request = new Request.Builder().url(licenseUrl)
                    .post(RequestBody.create(JSON_TYPE, body.toString())).build();
            // execute blocks until the response arrives; try-with-resources closes the response.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                responseText = response.body().string();
            }
        } catch (IOException e) {
            lastErrorCode = -1;
            return null;
        } catch (Exception e) {
            lastErrorCode = -3;
            return null;
        }
        try {
            // status_code 0 means granted; any other code is the server's refusal.
            JSONObject json = new JSONObject(responseText);
            // A response without status_code counts as -3.
            lastErrorCode = json.optInt("status_code", -3);
            if (lastErrorCode != 0) {
                return null;
            }
            // Each successful fetch overwrites the same file.
            byte[] license = Base64.decode(json.getString("data"), Base64.DEFAULT);
            File file = new File(context.getFilesDir(), "online_license.licbag");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(license);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            lastErrorCode = -3;
            return null;
        }
    }
}
