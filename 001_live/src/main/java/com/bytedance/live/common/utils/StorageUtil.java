/*
 * Builds paths for files inside a ByteLive folder under the app's external files directory,
 * creating that folder first on each call to getFile.
 */
package com.bytedance.live.common.utils;

import java.io.File;

public class StorageUtil {

    static final String DIR_NAME = "ByteLive";

    /**
     * 获得 ByteLive 下的某个文件
     *
     */
    public static File getFile(String fileName) {
        File rootDir = createRootDir();

        return new File(rootDir, fileName);
    }

    /**
     * 创建一个临时文件夹
     */
    private static File createRootDir() {
        File mediaDir = AppContextUtil.getAppContext().getExternalFilesDir(null);

        String rootPath = mediaDir.getAbsolutePath() + File.separator + DIR_NAME;
        File file = new File(rootPath);
        FileUtils.createOrExistsDir(file);
        return file;
    }
}
