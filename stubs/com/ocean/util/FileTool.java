// Stand-in for the ocean vendor library's FileTool: reads, checks, sizes and deletes files, and maps download URLs to local paths.
package com.ocean.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileTool {
    private FileTool() { }

    /** The file's text (UTF-8), or null when it is missing or unreadable. */
    public static String readFile(String path) {
        try {
            return path == null ? null : new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isFileExist(String path) { return path != null && new File(path).exists(); }

    public static boolean isSDExist() { return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()); }

    /** Bytes in the file or folder tree. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File f : children) size += getFolderSize(f);
        return size;
    }

    /** Deletes the file or folder and everything under it. */
    public static void delSDFileRecursion(File file) {
        if (file == null) return;
        File[] children = file.listFiles();
        if (children != null) for (File f : children) delSDFileRecursion(f);
        file.delete();
    }

    /** Local path of a downloaded file: external storage + dir + the URL's file name. */
    public static String getAbsoluteFilePath(String fileUrl, String dir) {
        String path = fileUrl.split("[?#]")[0];
        return Environment.getExternalStorageDirectory().getAbsolutePath() + dir + path.substring(path.lastIndexOf('/') + 1);
    }

    public static void createDirPrefixx(String dir) { new File(dir).mkdirs(); }

    public static void delFile(String path) { new File(path).delete(); }
}
