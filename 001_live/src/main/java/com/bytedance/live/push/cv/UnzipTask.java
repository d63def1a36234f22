/*
 * Extracts every entry of a bundled zip asset under a destination folder on a worker thread and
 * reports start and a success flag to the callback. AsyncTask runs onPreExecute, then
 * doInBackground off the main thread, then onPostExecute, so the callback always sees onStartTask
 * before onEndTask.
 */
package com.bytedance.live.push.cv;

import android.os.AsyncTask;

import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.common.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip from the app assets into a folder off the main thread; execute(assetName,
 * destPath). The callback runs on the main thread.
 */
public class UnzipTask extends AsyncTask<String, Void, Boolean> {

    private final IUnzipViewCallback callback;

    public UnzipTask(IUnzipViewCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStartTask();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The caller must pass at least two params; fewer throws before any work starts.
        String assetName = params[0];
        String destPath = params[1];
        if (assetName == null || destPath == null) {
            return false;
        }
        // One buffer is reused for every entry; read returns -1 at the end of the current entry,
        // which ends the inner loop.
        byte[] buffer = new byte[8192];
        try (ZipInputStream zis = new ZipInputStream(
                AppContextUtil.getAppContext().getAssets().open(assetName))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(destPath, entry.getName());
                if (entry.isDirectory()) {
                    FileUtils.createOrExistsDir(file);
                    continue;
                }
                // A zip may list files without their folder entries, so each file's parent is
                // created first.
                FileUtils.createOrExistsDir(file.getParentFile());
                try (OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = zis.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            // Any read or write failure reports false; files already written are left on disk.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        callback.onEndTask(success);
    }

    public interface IUnzipViewCallback {
        void onStartTask();

        void onEndTask(boolean success);
    }
}
