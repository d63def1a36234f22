/*
 * Stateless digest helpers: keyed HMAC-SHA256, plain SHA-256 and a byte-to-hex encoder.
 */
package com.bytedance.live.push.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hash helpers for SignUtil: HMAC-SHA256, SHA-256 and lower-case hex.
 */
public class SecurityUtil {

    /**
     * The data is hashed as UTF-8; algorithm or key errors propagate to the caller as checked
     * exceptions.
     */
    public static byte[] hmacSHA256(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String bytes2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff stops sign extension, so byte -1 becomes 255 and prints ff; %02x
            // pads, so 10 prints 0a.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Hex SHA-256 of the UTF-8 bytes of data.
     */
    public static String hashSHAEncrypt(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return bytes2Hex(digest.digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this wrap is not expected to fire.
            throw new IllegalStateException(e);
        }
    }
}
