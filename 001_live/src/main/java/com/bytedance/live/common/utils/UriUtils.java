/*
 * Converts between files and Uris, both for handing files to other apps and for reading picked
 * content. file2Uri records every content Uri it makes in a static map, so uri2File can return the
 * original file without copying. Other content Uris are streamed into a new file named through
 * StorageUtil.
 */
package com.bytedance.live.common.utils;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * File to Uri and back. From Android N a file Uri handed to another app must be a content Uri of
 * UtilsFileProvider, whose authority is read from the manifest.
 */
public class UriUtils {

    /** Content Uris made here, so they map back to their own files. */
    private static final Map<Uri, File> sFiles = new HashMap<>();

    /**
     * Below N the plain file Uri is returned and is not recorded in the map.
     */
    public static Uri file2Uri(File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        Context context = AppContextUtil.getAppContext();
        try {
            // The authority comes from the manifest entry of UtilsFileProvider; if the entry is
            // missing, an IllegalStateException is thrown.
            String authority = context.getPackageManager()
                    .getProviderInfo(new ComponentName(context, UtilsFileProvider.class), 0).authority;
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            sFiles.put(uri, file);
            return uri;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("UtilsFileProvider is not in the manifest", e);
        }
    }

    /**
     * A file Uri gives its path, a Uri from file2Uri its file; any other content Uri (e.g. a
     * picked gallery image) is copied into the ByteLive folder; that file is missing or partial if
     * the copy fails.
     */
    public static File uri2File(Uri uri) {
        // file Uris are used in place, with no copy.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File own = sFiles.get(uri);
        if (own != null) {
            return own;
        }
        // The copy is named after the current time and always gets a .jpg suffix, whatever the
        // source type.
        File file = StorageUtil.getFile("album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = AppContextUtil.getAppContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The copy uses an 8 KiB buffer; read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
