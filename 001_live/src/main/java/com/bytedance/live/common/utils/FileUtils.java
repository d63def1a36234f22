/*
 * Two file checks that accept null, built on java.io.File; ImageUtils uses the directory check
 * before it writes into Pictures.
 */
package com.bytedance.live.common.utils;

import java.io.File;

public class FileUtils {

    /**
     * False for a null path.
     */
    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * True when the directory exists afterwards; false when a plain file has that name.
     */
    public static boolean createOrExistsDir(File file) {
        // mkdirs also creates missing parent folders and returns false when creation fails.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }
}
