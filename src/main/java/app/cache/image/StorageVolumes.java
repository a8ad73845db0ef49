package app.cache.image;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.core.startup.main.model.StorageInfo;

public class StorageVolumes {
    static {
        StringKeys.decrypt("");
    }

    public static String primaryPath = "";//基本存储
    public static String secondaryPath = "";//扩展SD
    public static ArrayList<String> volumePaths;

    public static Method getVolumeListMethod = null;
    public static Method getVolumePathMethod = null;
    public static boolean methodsLoaded = false;
    //Storage模块
    public static List<StorageInfo> storageInfos = new ArrayList<>();

    public static void refresh(Context context) {
        reset();
        if (DeviceSdk.isStorageSupported) {
            getVolumePaths(context);
        }
    }

    public static void reset() {
        primaryPath = null;
        secondaryPath = null;
        volumePaths = null;
    }

    public static ArrayList<String> getVolumePaths(Context context) {
        if (volumePaths != null) {
            return volumePaths;
        }

        if (volumePaths != null && !volumePaths.isEmpty()) {
            return new ArrayList<>(volumePaths);
        }
        ArrayList<String> result = new ArrayList<>();
        List<StorageInfo> storageInfoList = getStorageInfos(context);
        if (null != storageInfoList && !storageInfoList.isEmpty()) {
            for (StorageInfo info : storageInfoList) {
                if (info.type == 0) {
                    if (!TextUtils.isEmpty(info.label)) {
                        primaryPath = info.label;
                        result.add(info.label);
                    }
                } else if (info.type == 1) {
                    if (!TextUtils.isEmpty(info.label)) {
                        secondaryPath = info.label;
                        result.add(info.label);
                    }
                }
            }
        } else {
            String defaultStorage = System.getenv(StringKeys.decrypt(""));
            if (isDirectory(defaultStorage)) {
                result.add(defaultStorage);
                primaryPath = defaultStorage;
            }
            String secondaryStorages = System.getenv(StringKeys.decrypt(""));
            if (!TextUtils.isEmpty(secondaryStorages)) {
                String[] paths = secondaryStorages.split(StringKeys.decrypt(""));
                if (paths.length > 0
                        && isDirectory(paths[0]) && getTotalBytes(paths[0]) > 0
                        && !TextUtils.equals(defaultStorage, paths[0])
                ) {
                    result.add(paths[0]);
                    secondaryPath = paths[0];
                }
            }
            //未找到任何存储路径时，使用外部存储目录
            if (result.size() <= 0 && TextUtils.equals(StringKeys.decrypt(""), Environment.getExternalStorageState())) {
                secondaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                result.add(secondaryPath);
            }
        }

        //缓存结果
        if (volumePaths == null) {
            volumePaths = new ArrayList<>(result);
        } else {
            volumePaths.clear();
            volumePaths.addAll(result);
        }
        return result;
    }

    public static boolean isDirectory(String folder) {
        if (folder == null) {
            return false;
        }
        File file = new File(folder);
        return file.exists() && file.isDirectory();
    }

    public static long getAvailableBytes(String volume) {
        try {
            StatFs stat = new StatFs(volume);
            return (long) stat.getAvailableBlocks() * stat.getBlockSize();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getTotalBytes(String volume) {
        try {
            StatFs stat = new StatFs(volume);
            return (long) stat.getBlockCount() * stat.getBlockSize();
        } catch (Exception e) {
            return 0;
        }
    }

    //Storage模块
    public static List<StorageInfo> getStorageInfos(Context context) {
        if (context == null) {
            return null;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(StringKeys.decrypt(""));
        if (storageManager == null) {
            return null;
        }

        synchronized (StorageVolumes.class) {
            if (!methodsLoaded) {
                try {
                    Method getVolumeStateMethod = storageManager.getClass().getMethod(StringKeys.decrypt(""));
                    getVolumeStateMethod.setAccessible(true);
                    getVolumeListMethod = storageManager.getClass().getMethod(StringKeys.decrypt(""));
                    getVolumeListMethod.setAccessible(true);
                    getVolumePathMethod = storageManager.getClass().getMethod(StringKeys.decrypt(""), String.class);
                    getVolumePathMethod.setAccessible(true);
                } catch (Exception ignored) {
                }
                methodsLoaded = true;
            }
        }

        if (getVolumeListMethod == null) {
            return null;
        }

        String[] paths = null;
        try {
            paths = (String[]) getVolumeListMethod.invoke(storageManager);
        } catch (Exception ignored) {
        }
        if (paths == null) {
            return null;
        }

        if (getVolumePathMethod == null) {
            return null;
        }

        //判断外部存储是否挂载
        String EXTERNAL_STORAGE_DIRECTORY_PATH = null;
        try {
            if (TextUtils.equals(StringKeys.decrypt(""), Environment.getExternalStorageState())) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                if (externalStorageDirectory != null) {
                    EXTERNAL_STORAGE_DIRECTORY_PATH = externalStorageDirectory.getAbsolutePath();
                }
            }
        } catch (Exception ignored) {
        }

        List<StorageInfo> storageList = new ArrayList<>();

        for (int j = 0; j < paths.length; j++) {
            String s = paths[j];
            if (TextUtils.isEmpty(s)) {
                continue;
            }

            try {
                String state = (String) getVolumePathMethod.invoke(storageManager, s);

                //判断存储卷状态
                if (!StringKeys.decrypt("").equals(state)) {
                    continue;
                }

                int type;
                //判断内外置存储
                if (DeviceSdk.isRemovableSupported()) {
                    type = Environment.isExternalStorageRemovable(new File(s)) ? 1 : 0;
                } else {
                    type = TextUtils.equals(s, EXTERNAL_STORAGE_DIRECTORY_PATH) ? 0 : 1;
                }

                StatFs stat = new StatFs(s);
                long totalBytes = (long) stat.getBlockSize() * stat.getBlockCount();
                long availableBytes = (long) stat.getAvailableBlocks() * stat.getBlockSize();
                StorageInfo storageInfo = new StorageInfo(context, s, type, totalBytes, availableBytes);
                storageList.add(storageInfo);
            } catch (Exception ignored) {
            }
        }

        storageInfos.clear();
        storageInfos.addAll(storageList);
        return storageList;
    }

    /** The free bytes at the path, or 0 when it cannot be read. */
    public static long getAvailableSpace(String path) {
        try {
            android.os.StatFs stat = new android.os.StatFs(path);
            return stat.getAvailableBytes();
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
