/*
 * Loads a Properties set from an asset file named after the language.
 */
package com.bytedance.live.sdk.util;

import android.content.Context;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Loads the language texts from the asset "<name>.properties" (e.g. "en-US.properties"), read as
 * UTF-8 so Chinese and Japanese texts stay readable.
 */
public class PropertiesUtil {

    /**
     * A missing or unreadable file gives empty properties.
     */
    public static Properties loadProperties(Context context, String name) {
        Properties properties = new Properties();
        // The reader is closed by try-with-resources even when loading fails.
        try (Reader reader = new InputStreamReader(context.getAssets().open(name + ".properties"), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (Exception e) {
            // The error is printed, not thrown, so callers always get a Properties object.
            e.printStackTrace();
        }
        return properties;
    }
}
