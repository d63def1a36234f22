/*
 * Works out where the CV engine finds its licence, models and filters, all under the resource path
 * from the CV settings. For the licence it prefers onlineLicensePath, then the first entry of the
 * licence folder, and finally the folder path itself.
 */
package com.bytedance.live.push.cv;

import android.content.Context;

import com.bytedance.live.push.PushSettings;

import java.io.File;

/**
 * Paths inside the effect resources, which UnzipTask unpacks into the CV settings' resource file
 * path.
 */
public class ResourceHelper {

    /**
     * Set by CVStarter once an online licence file is fetched; it then replaces the offline one.
     */
    public static String onlineLicensePath;

    private static final String LICENSE_DIR = "LicenseBag.bundle";
    private static final String MODEL_DIR = "ModelResource.bundle";
    private static final String FILTER_DIR = "FilterResource.bundle/Filter";

    public static String getResourcePath(Context context) {
        return PushSettings.Holder.mSettings.getCvSettings().getResourceFilePath();
    }

    public static String getLicensePath(Context context) {
        if (onlineLicensePath != null) {
            return onlineLicensePath;
        }
        File[] licenses = getResources(context, LICENSE_DIR);
        // A folder holding one file yields that file's path; an empty or missing folder yields the
        // folder path itself.
        return licenses.length > 0 ? licenses[0].getAbsolutePath()
                : new File(getResourcePath(context), LICENSE_DIR).getAbsolutePath();
    }

    public static String getModelDir(Context context) {
        return new File(getResourcePath(context), MODEL_DIR).getAbsolutePath();
    }

    public static File[] getFilterResources(Context context) {
        return getResources(context, FILTER_DIR);
    }

    /**
     * Entries of a folder inside the resources; empty, never null, when the folder is missing.
     */
    public static File[] getResources(Context context, String relDir) {
        File[] files = new File(getResourcePath(context), relDir).listFiles();
        // listFiles returns null for a missing path or a plain file.
        return files == null ? new File[0] : files;
    }
}
