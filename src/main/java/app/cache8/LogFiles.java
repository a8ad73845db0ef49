package app.cache8;

import android.content.Context;

import androidx.annotation.NonNull;

import app.crash.ui.UploadParams;
import crash.support.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public class LogFiles {
    public static int maxFiles = 10;
    public static long maxAgeMillis = TimeUnit.DAYS.toMillis(5);

    // Compare files by timestamp in filename (oldest first)
    public static Comparator<File> timestampComparator = new Comparator<File>() {
        @Override
        public int compare(File f1, File f2) {
            long ts1 = parseTimestamp(FileUtils.baseName(f1.getName()));
            long ts2 = parseTimestamp(FileUtils.baseName(f2.getName()));
            return Long.compare(ts1, ts2);
        }
    };

    @NonNull
    public static List<File> listLogFiles(Context context) {
        List<File> files = new ArrayList<File>();
        File dir = CacheDirs.getFilesLogDir(context);
        File[] allFiles = dir.listFiles();
        if (allFiles != null) {
            String suffix = StringKeys.decode("");
            for (File file : allFiles) {
                if (file.isFile() && file.getName().endsWith(suffix)) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, timestampComparator);
        return files;
    }

    public static Iterator<CrashReportFile> iterate(Context context, UploadParams params) {
        List<File> files = listCacheFiles(context);

        return new LogFileIterator(files, context, params);
    }

    public static void trimLogFiles(Context context) {
        List<File> files = listLogFiles(context);

        long cutoff = System.currentTimeMillis() - maxAgeMillis;
        for (File file : files) {
            String name = file.getName();
            String baseName = FileUtils.baseName(name);
            long timestamp = parseTimestamp(baseName);
            if (timestamp < cutoff) {
                file.delete();
            }
        }

        files = listLogFiles(context);
        int deleteCount = files.size() + 1 - maxFiles;

        for (int i = 0; i < deleteCount; ++i) {
            File file = files.get(i);
            file.delete();
        }
    }

    public static void trimCacheFiles(Context context) {
        List<File> files = listCacheFiles(context);

        long cutoffMillis = System.currentTimeMillis() - maxAgeMillis;

        for (File file : files) {
            String baseName = FileUtils.baseName(file.getName());

            try {
                long timestampSeconds = Long.parseLong(baseName);
                long fileTimestampMillis = timestampSeconds * 1000L;
                if (fileTimestampMillis < cutoffMillis) {
                    file.delete();
                }
            } catch (NumberFormatException e) {
                // Could not parse timestamp; treat as expired
                file.delete();
            }
        }

        // After deleting old files, check if we still exceed maxFiles, and delete extras
        files = listCacheFiles(context);
        int deleteCount = files.size() + 1 - maxFiles;
        for (int i = 0; i < deleteCount; ++i) {
            File file = files.get(i);
            file.delete();
        }
    }

    public static List<File> listCacheFiles(Context context) {
        List<File> files = new ArrayList<File>();
        File cacheDir = CacheDirs.getCacheRoot(context);
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            File[] allFiles = cacheDir.listFiles();
            if (allFiles != null) {
                String suffix = StringKeys.decode("");
                for (File file : allFiles) {
                    if (file.isFile() && file.getName().endsWith(suffix)) {
                        files.add(file);
                    }
                }
            }
        }
        Collections.sort(files, timestampComparator);
        return files;
    }

    public static void deleteStrayFiles(Context context) {
        List<File> stray = listStrayFiles(context);

        for (File file : stray) {
            try {
                FileUtils.deleteRecursively(file);
            } catch (IOException ignored) {
            }
        }

        File filesRoot = CacheDirs.getFilesRoot(context, false);
        if (filesRoot.exists()) {
            try {
                FileUtils.deleteRecursively(filesRoot);
            } catch (IOException e) {
            } catch (IllegalArgumentException e) {
            }
        }

    }

    public static void writeBundle(Context context, ResourceBundle bundle, File target) {
        if (bundle == null) {
            return;
        }
        if (target.exists()) {
            target.delete();
        }
        try {
            byte[] data = bundle.load(context).data;
            FileUtils.writeBytes(data, target);
        } catch (IOException e) {
            // Failed to write bundle
        }
    }

    public static long parseTimestamp(String baseName) {
        if (baseName == null || baseName.length() < 5) {
            return 0L;
        }

        try {
            int underscoreIndex = baseName.lastIndexOf('_');
            String timestampStr;
            String suffix = StringKeys.decode("");
            if (baseName.endsWith(suffix)) {
                int start = underscoreIndex + 1;
                int end = baseName.length() - 4;
                timestampStr = baseName.substring(start, end);
            } else {
                timestampStr = baseName.substring(underscoreIndex + 1);
            }

            return Long.parseLong(timestampStr);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return 0L;
        }
    }

    public static List<File> listStrayFiles(Context context) {
        List<File> strayFiles = new ArrayList<>();
        File filesLogDir = CacheDirs.getFilesLogDir(context);
        File[] allFiles = filesLogDir.listFiles();
        if (allFiles != null) {
            String suffix = StringKeys.decode("");
            for (File file : allFiles) {
                if (!file.isFile() || !file.getName().endsWith(suffix)) {
                    strayFiles.add(file);
                }
            }
        }
        return strayFiles;
    }

    /** Deletes the kept crash logs (the user dropped them). */
    public static void clearLogFiles(Context context) {
        for (File file : listLogFiles(context)) {
            file.delete();
        }
    }
}
