package app.cache.upload;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

import app.ads.util.StringKeys;
import app.cache.image.FileUtils;

public class StoragePaths {
    public static final String STORAGE_DIR = StringKeys.decode("");

    /** The storage folder of the given type. */
    public static String getDir(Context context, int typeCode) {
        return getTypeDir(context, typeCode);
    }

    /** The app's storage folder. */
    public static String getDir(Context context) {
        return getStorageDir(context);
    }

    public static String getTypeDir(Context context, int typeCode) {
        switch (typeCode) {
            case 100000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 200000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 700000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 800000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 900000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 1000000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 1100000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 1500000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 1600000:
            case 1610000:
            case 1620000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 1630000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            case 1640000:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
            default:
                return getStorageDir(context) + File.separator
                        + StringKeys.decode("");
        }
    }

    public static String loadStoragePath(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                StringKeys.decode(""), "");
    }

    public static void saveStoragePath(Context context, String extraFilePath) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(StringKeys.decode(""), extraFilePath)
                .apply();
    }

    // Resolves the storage root once, remembers it in the preferences and makes sure the directory exists.
    public static synchronized String getStorageDir(Context context) {
        String cacheDir = loadStoragePath(context);
        if ("".equals(cacheDir)) {
            if (Environment.getExternalStorageState().equals(StringKeys.decode(""))
                    && !Environment.isExternalStorageRemovable()) {
                File externalCacheFile = context.getExternalFilesDir(null);
                if (externalCacheFile != null) {
                    cacheDir = externalCacheFile.getPath();
                }
            }

            if ("".equals(cacheDir)) {
                cacheDir = context.getFilesDir().getPath();
            }
            cacheDir = cacheDir + File.separator + StoragePaths.STORAGE_DIR;
            StoragePaths.saveStoragePath(context, cacheDir);
        }

        if (!FileUtils.exists(cacheDir)) {
            FileUtils.makeDirs(cacheDir);
        }

        return cacheDir;
    }

    public static String appendSuffix(String fileName, int typeCode) {
        switch (typeCode) {
            case 1100000:
            case 200000:
            case 1500000:
            case 1600000:
            case 1630000:
            case 1640000:
                return fileName + StringKeys.decode("");
            case 700000:
                return fileName + StringKeys.decode("");
            case 1610000:
            case 1620000:
                return fileName + StringKeys.decode("");

            default:
                return fileName + StringKeys.decode("");
        }
    }
}
