package app.util3;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import app.ads.util.StringKeys;
import app.io.util.file.IoUtils2;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class FileOps {

    public static interface Callback2 {
    }

    public static ArrayList<String> getStorageVolumePaths(Context ctx) {
        ArrayList<String> paths = new ArrayList();
        StorageManager sm = (StorageManager) SystemServices.getService(ctx, StringKeys.decode(""));
        // The StorageManager methods are looked up by reflection
        try {
            Method mVolumeList = StorageManager.class.getMethod(StringKeys.decode(""), new Class[0]);
            Method mGetPath = StorageManager.class.getMethod(StringKeys.decode(""), new Class[]{String.class});
            Object[] volumes = (Object[]) ((Object[]) mVolumeList.invoke(sm, new Object[0]));
            int i;
            if (ctx.getApplicationInfo().targetSdkVersion <= 29 || Build.VERSION.SDK_INT <= 29) {
                // Keeps each volume path whose reported state matches
                Method mPath = volumes[0].getClass().getMethod(StringKeys.decode(""), new Class[0]);
                for (i = 0; i < volumes.length; i++) {
                    String path = (String) mPath.invoke(volumes[i], new Object[0]);
                    if (StringKeys.decode("").equals((String) mGetPath.invoke(sm, new Object[]{path}))) {
                        paths.add(path);
                    }
                }
            } else {
                // On API 30+ each volume yields a File
                Method mPath = volumes[0].getClass().getMethod(StringKeys.decode(""), new Class[0]);
                for (i = 0; i < volumes.length; i++) {
                    File file = (File) mPath.invoke(volumes[i], new Object[0]);
                    if (file != null) {
                        paths.add(file.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
        }
        return paths;
    }

    // Returns false and deletes the destination if copying, flushing or closing fails
    public static boolean copyStreamToFile(InputStream source, File destination) {
        boolean success = false;
        OutputStream output = null;
        try {
            if (!destination.getParentFile().exists()) {
                destination.getParentFile().mkdirs();
            } else if (destination.exists()) {
                destination.delete();
            }
            output = new FileOutputStream(destination);
            byte[] buf = new byte[4096];
            while (true) {
                int read = source.read(buf);
                if (read < 0) {
                    break;
                }
                output.write(buf, 0, read);
            }
            success = true;
            if (output != null) {
                try {
                    output.flush();
                } catch (Exception e) {
                    success = false;
                }
                try {
                    output.close();
                } catch (Exception e) {
                    success = false;
                }
            }
        } catch (Exception e) {
            if (output != null) {
                try {
                    output.flush();
                } catch (Exception ignored) {
                }
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable th) {
            if (output != null) {
                try {
                    output.flush();
                } catch (Exception ignored) {
                }
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        if (!success) {
            destination.delete();
        }
        return success;
    }

    public static String readFileToString(File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            String copy = readStreamToString(fis);
            return copy;
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils2.closeQuietly(fis);
        }
    }

    public static String readStreamToString(InputStream in) {
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(in);
            int read;
            CharArrayWriter writer = new CharArrayWriter();
            char[] buffer = new char[8192];
            while (true) {
                read = reader.read(buffer);
                if (read > 0) {
                    writer.write(buffer, 0, read);
                } else {
                    String text = writer.toString();
                    return text;
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils2.closeReaderQuietly(reader);
        }
    }

    static {
        StringDecoder.decode(new byte[0]);
    }

    public static void deleteFileOrThrow(File file) throws java.io.IOException {
        boolean exists = file.exists();
        if (!file.delete()) {
            if (exists) {
                throw new IOException(StringKeys.decode("") + file);
            }
            throw new FileNotFoundException(StringKeys.decode("") + file);
        }
    }

    public static void cleanDirectory(File directory) throws java.io.IOException {
        if (!directory.exists()) {
            throw new IllegalArgumentException(directory + StringKeys.decode(""));
        } else if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException(StringKeys.decode("") + directory);
            }
            IOException exception = null;
            for (File file : files) {
                try {
                    deleteAny(file);
                } catch (IOException ioe) {
                    exception = ioe;
                }
            }
            if (exception != null) {
                throw exception;
            }
        } else {
            throw new IllegalArgumentException(directory + StringKeys.decode(""));
        }
    }

    public static void forceDelete(File file) throws java.io.IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                cleanDirectory(file);
            }
            if (!file.delete()) {
                throw new IOException(StringKeys.decode("") + file + StringKeys.decode(""));
            }
        }
    }

    public static void deleteAny(File file) throws java.io.IOException {
        if (file.isDirectory()) {
            forceDelete(file);
        } else {
            deleteFileOrThrow(file);
        }
    }

    public static boolean copyFile(File srcFile, File desFile) {
        if (srcFile == null || !srcFile.exists()) {
            return false;
        }
        InputStream inputStream = null;
        boolean close;
        try {
            inputStream = new FileInputStream(srcFile);
            close = copyStreamToFile(inputStream, desFile);
            try {
                inputStream.close();
                return close;
            } catch (Exception ignored) {
                return close;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
    }

    public static void setCallback(Callback2 callback) {
    }
}
