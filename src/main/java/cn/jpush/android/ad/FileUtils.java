package cn.jpush.android.ad;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Comparator;

import app.ads.util.StringKeys;

public class FileUtils {

    public static File getFilesDirFile(Context context, String path) {

        if (context != null) {
            File dir = context.getFilesDir();
            if (dir != null) {
                return new File(dir, path);
            }
        }
        Logger.w(StringKeys.decode(""), StringKeys.decode("") + path);
        return null;
    }

    public static Object readObjectFile(File file) throws IOException, ClassNotFoundException {
        if (file != null && file.exists() && !file.isDirectory()) {
            ObjectInputStream inputStream = null;
            try {
                inputStream = new ObjectInputStream(new FileInputStream(file));
                return inputStream.readObject();
            } finally {
                IoUtils2.closeQuietly((Closeable) inputStream);
            }
        } else {
            return null;
        }
    }

    public static String getCachedDirPath(Context context, String folderName, int limit) {
        return prepareCachedDirPath(context, folderName, limit, true);
    }

    // if trimOldFiles, the oldest entry is deleted when the folder holds more than limit entries
    public static String prepareCachedDirPath(Context context, String folderName, int limit, boolean trimOldFiles) {

        File trimDir = null;
        if (context == null) {
            return null;
        }

        String dirPath;

        try {
            if (cn.jiguang.util4.PackageUtils.isExternalStorageMounted()) {
                final File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                dirPath = dir.getAbsolutePath() + File.separator + folderName + File.separator;
                trimDir = new File(dirPath);
                if (!trimDir.exists()) {
                    trimDir.mkdirs();
                }
            } else {
                dirPath = createDirPath(context, folderName + File.separator);
            }

            if (trimOldFiles) {
                trimOldFiles(context, folderName, limit, trimDir);
            }

            return dirPath;

        } catch (Throwable e) {
            return "";
        }
    }

    public static String extractFileName(String picUrl, boolean returnRandomStr) {

        if (TextUtils.isEmpty(picUrl)) {
            return "";
        }

        int querySymLoc = picUrl.indexOf(StringKeys.decode(""));

        if (querySymLoc > 0) {
            picUrl = picUrl.substring(0, querySymLoc);

            if (TextUtils.isEmpty(picUrl)) {
                return "";
            }
        }

        return returnRandomStr ? StringKeys.decode("") + System.currentTimeMillis() : picUrl.substring(picUrl.lastIndexOf(StringKeys.decode("")) + 1);
    }

    public static void trimOldFiles(Context context, String folderName, int limit, File folder) {

        if (folder == null) {
            folder = getFilesDirFile(context, folderName);
        }
        if (folder == null) {
            return;
        }
        if (!folder.exists() || !folder.isDirectory()) {
            return;
        }

        File[] files = folder.listFiles();

        if (files != null && files.length > limit) {
            // newest first, so the last entry is the oldest
            Arrays.sort(files, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    File f1 = (File) obj1;
                    File f2 = (File) obj2;
                    return f1.lastModified() > f2.lastModified() ? -1 : (f1.lastModified() < f2.lastModified() ? 1 : 0);
                }
            });
            deleteRecursively(files[files.length - 1]);
        }
    }

    public static boolean fileExists(String file) {
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        try {
            return new File(file).exists();
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return false;
    }

    public static boolean writeTextFile(String path, String content) {

        try {
            return writeBytes(path, content != null ? content.getBytes(StringKeys.decode("")) : null);
        } catch (Exception e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return false;
    }

    public static boolean writeBytesIfNonEmpty(String dest, byte[] content) {
        if (content != null && content.length > 0) {
            return writeBytes(dest, content);
        }
        return false;
    }

    public static String createDirPath(Context context, String folderName) {
        try {
            File dir = getFilesDirFile(context, folderName);

            if (dir == null) {
                Logger.w(StringKeys.decode(""), folderName + StringKeys.decode(""));
                return "";
            }
            if (dir.isFile()) {
                dir.delete();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String dirPath = dir.getAbsolutePath() + File.separator;
            return dirPath;
        } catch (Throwable e) {
            return "";
        }
    }

    public static void createFileWithParents(File path) {
        if (path == null) {
            return;
        }

        if (path.exists()) {
            return;
        }

        File parent = path.getParentFile();
        if (parent != null) {
            if (!parent.exists()) {
                parent.mkdirs();
            }
        }

        try {
            path.createNewFile();
        } catch (Throwable e) {
        }
    }

    public static boolean writeTextWithLog(String path, String content) {
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + path + StringKeys.decode("") + content);
        if (!TextUtils.isEmpty(content)) {
            return writeTextFile(path, content);
        } else {
            return false;
        }
    }

    public static boolean writeBytes(String dest, byte[] bytes) {

        if (TextUtils.isEmpty(dest)) {
            return false;
        }
        FileOutputStream outputStream = null;
        try {
            if (bytes == null) {
                bytes = new byte[0];
            }
            File file = new File(dest);
            createFileWithParents(file);
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            return true;
        } catch (Exception e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e + StringKeys.decode("") + dest);
        } finally {
            IoUtils2.closeQuietly(outputStream);
        }

        return false;
    }

    public static String getPicturesDirPath(Context context, String dirName) {

        try {
            String dirPath;
            if (cn.jiguang.util4.PackageUtils.isExternalStorageMounted()) {
                final File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                dirPath = dir.getAbsolutePath() + File.separator + dirName + File.separator;

                File folder = new File(dirPath);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

            } else {
                trimOldFiles(context, StringKeys.decode(""), 10, null);
                dirPath = createDirPath(context, StringKeys.decode("") + File.separator + dirName);
            }

            return dirPath;

        } catch (Throwable e) {

            return "";
        }
    }

    public static boolean deleteRecursively(File fileOrDirectory) {
        try {
            if (!fileOrDirectory.exists()) {
                return false;
            }
            if (fileOrDirectory.isFile()) {
                return fileOrDirectory.delete();
            }
            String[] list = fileOrDirectory.list();
            if (list != null) {
                for (String child : list) {
                    File f = new File(fileOrDirectory, child);
                    if (f.isDirectory()) {
                        deleteRecursively(f);
                    } else {
                        f.delete();
                    }
                }
            }
            return fileOrDirectory.delete();
        } catch (Exception e) {
            Logger.e(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
    }

    public static void clearDirectory(Context context, String folderName) {
        try {
            String dirPath = FileUtils.prepareCachedDirPath(context, StringKeys.decode("") + folderName, 0, false);
            final File dirFile = new File(dirPath);
            FileUtils.deleteRecursively(dirFile);
        } catch (Throwable t) {
            Logger.ee(StringKeys.decode(""), StringKeys.decode("") + t);
        }
    }

    public static String getExistingPath(Context context, String fileName) {
        try {
            File filesDir = null;
            if (cn.jiguang.util4.PackageUtils.isExternalStorageMounted()) {
                filesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            } else {
                filesDir = context.getFilesDir();
            }
            String path = filesDir.getAbsolutePath() + File.separator + fileName;
            if (!new File(path).exists()) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return "";
            } else {
                return path;
            }
        } catch (Throwable e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e);
            return "";
        }

    }
}
