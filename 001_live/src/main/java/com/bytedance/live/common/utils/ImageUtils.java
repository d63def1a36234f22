/*
 * Writes a bitmap at full quality into the shared Pictures folder and names it after the current
 * time in milliseconds and the format's suffix. It takes its context from AppContextUtil. Before
 * Android Q it first uses FileUtils to make sure the folder exists.
 */
package com.bytedance.live.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Saves the bitmap into the shared Pictures folder so the gallery lists it: through MediaStore
     * from Android Q, as a file plus a media scan before. Returns the file, or null on failure.
     */
    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        Context context = AppContextUtil.getAppContext();
        // JPEG maps to "jpg"; other formats use their enum name in lower case, e.g. PNG gives
        // "png".
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpg" : format.name().toLowerCase();
        String name = System.currentTimeMillis() + "." + suffix;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                // The MIME subtype undoes the jpg shortening: "jpg" becomes image/jpeg, while
                // "png" stays image/png.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (suffix.equals("jpg") ? "jpeg" : suffix));
                // RELATIVE_PATH puts the row under Pictures, and MediaStore picks the actual
                // location on storage.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert returns null when the provider refuses the row; nothing has been written
                // at that point.
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 is the highest; PNG is lossless and ignores it.
                    return src.compress(format, 100, out) ? file : null;
                }
            }
            if (!FileUtils.createOrExistsDir(dir)) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                if (!src.compress(format, 100, out)) {
                    return null;
                }
            }
            // The scan makes the new file show in the gallery; it runs asynchronously, and with a
            // null callback nothing waits for it.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
