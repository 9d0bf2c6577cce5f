// Stand-in for the ocean vendor library's FileManager: a singleton that makes download Tasks for one URL or a list of URLs.
package com.ocean.util;

import android.content.Context;

import com.ocean.net.Task;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FileManager {
    private static final FileManager INSTANCE = new FileManager();

    private FileManager() { }

    public static FileManager instance() { return INSTANCE; }

    /** A task saving url to localFilePath; null when either is empty. */
    public Task downLoadFileToUrl(Context context, String url, String localFilePath) {
        if (!ObjTool.isNotNull(url) || !ObjTool.isNotNull(localFilePath)) return null;
        Map<String, String> files = new LinkedHashMap<>();
        files.put(url, localFilePath);
        return new Task(files);
    }

    /** A task saving each URL to FileTool.getAbsoluteFilePath(url, dirPath); null when no URL is given. */
    public Task downLoadFileToUrls(Context context, List<String> urls, String dirPath) {
        Map<String, String> files = new LinkedHashMap<>();
        if (urls != null) for (String url : urls) if (ObjTool.isNotNull(url)) files.put(url, FileTool.getAbsoluteFilePath(url, dirPath));
        return files.isEmpty() ? null : new Task(files);
    }
}
