/*
 * Thin wrappers over java.io.File that return its boolean results, plus the app's files and cache
 * directory paths from EnjoyApplication.
 */
package com.xs.enjoy.util;

import com.xs.enjoy.base.EnjoyApplication;

import java.io.File;

/**
 * @desc 文件工具
 */
public class FileUtils {

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    public static boolean createFolder(String path) {
        // mkdirs also creates missing parent folders, and returns false when the folder already
        // exists.
        return new File(path).mkdirs();
    }

    /**
     * Returns false when nothing was deleted, such as for a missing file or a non-empty folder.
     */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * 应用文件目录 (recordings)
     */
    public static String getFileDirPath() {
        return EnjoyApplication.getInstance().getFilesDir().getPath();
    }

    /**
     * 应用缓存目录 (downloads)
     */
    public static String getCacheDirPath() {
        return EnjoyApplication.getInstance().getCacheDir().getPath();
    }
}
