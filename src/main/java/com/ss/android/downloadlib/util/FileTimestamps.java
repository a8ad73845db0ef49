package com.ss.android.downloadlib.util;

import java.io.File;

// Walk the directory tree to get the most recent last modified time of any files/folders
public class FileTimestamps {
    private static final int RECURSION_LIMIT = 50;

    public static long getLastModifiedRecursive(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }

        long maxLastModified = file.lastModified();
        maxLastModified = getMaxLastModified(file, maxLastModified, 0);

        return maxLastModified;
    }

    public static long getMaxLastModified(File file, long maxLastModified, int depth) {
        if (file == null || !file.exists()) {
            return maxLastModified;
        }

        long lastModified = file.lastModified();
        maxLastModified = Math.max(maxLastModified, lastModified);

        if (++depth >= RECURSION_LIMIT) {
            return maxLastModified;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();

            if (files != null) {
                int length = files.length;

                for (int i = 0; i < length; i++) {
                    File child = files[i];
                    maxLastModified = Math.max(maxLastModified, getMaxLastModified(child, maxLastModified, depth));
                }
            }
        }

        return maxLastModified;
    }
}
