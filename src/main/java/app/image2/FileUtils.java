package app.image2;

import java.io.File;

import app.ads.util.StringKeys;

public final class FileUtils {
    public static final FileUtils INSTANCE;

    static {
        StringKeys.init("");
        INSTANCE = new FileUtils();
    }


    public static final boolean delete(String path) {
        return INSTANCE.delete(new File(path));
    }


    public final boolean exists(String path) {
        File file = new File(path);
        return file.exists();
    }

    public final boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        boolean result = true;
        final File[] files = file.listFiles();
        if (files != null) {
            for (final File child : files) {
                result &= delete(child);
            }
        }
        result &= file.delete();

        return result;
    }

    public boolean isValid(String path) {
        return exists(path);
    }
}
