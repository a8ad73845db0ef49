package cn.jiguang.report3;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.control.ServiceHelper;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.log2.Logger2;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.cf.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.util4.FileUtils;
import cn.jiguang.util4.JsonUtils;
import cn.jiguang.util4.PackageUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.strings.util.StringDecoder2;

public class ReportCache {

    // --- 路径 ---

    /**
     * 当前进程的缓存目录路径，首次计算后缓存
     */
    public static String cacheDirPath;

    /**
     * 进程名相对包名的后缀；主进程为空串
     */
    public static String processSuffix;

    // --- 异步清理 ---

    public static final AtomicBoolean cleaning = new AtomicBoolean(false);
    public static ConcurrentHashMap<File, Boolean> pinnedFiles = new ConcurrentHashMap<>();


    public static void cleanAll(Context context) {
        cleanAllDirs(context);
    }

    public static void cleanAllDirs(Context context) {
        try {
            cleaning.set(true);
            File[] uploadDirs = FileUtils.listFilesByPath(getBaseDir(context), FileUtils.FileNameFilter.DIRS_ONLY);

            if (uploadDirs != null) {
                for (File uploadDir : uploadDirs) {
                    processDirectory(context, uploadDir);
                }
            } else {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
        } catch (Throwable tr) {
            try {
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + tr);
            } catch (Throwable tr2) {
                cleaning.set(false);
                throw tr2;
            }
        }
        cleaning.set(false);
    }

    public static void processDirectory(Context context, File uploadDir) {
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + shortPath(uploadDir));
        // 先合并，再整理，再上传，最后按尺寸裁剪
        mergeReports(context, uploadDir);
        consolidateReports(uploadDir);
        uploadReports(context, uploadDir);
        trimToLimit(uploadDir);
    }

    public static String shortPath(File f) {
        try {
            File pkg = f.getParentFile();
            return pkg.getParentFile().getName() + File.separator + pkg.getName() + File.separator + f.getName();
        } catch (Throwable t) {
            return f.getAbsolutePath();
        }
    }

    public static void uploadReports(Context context, File uploadDir) {
        if (SharedPrefs.get(context, ConfigEntry.remoteZeroLongB()).longValue() == 0) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        File[] dataFiles = FileUtils.listFiles(uploadDir, FileUtils.FileNameFilter.FILES_ONLY);
        if (dataFiles == null || dataFiles.length == 0) {
            return;
        }

        // 跳过标记为使用中的文件
        List<File> unmerged = new LinkedList<>();
        for (File f : dataFiles) {
            if (!Boolean.TRUE.equals(pinnedFiles.get(f))) {
                unmerged.add(f);
            }
        }
        if (unmerged.isEmpty()) {
            return;
        }

        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + shortPath(uploadDir)
                + StringDecoder2.decode("") + unmerged.size() + StringDecoder2.decode(""));

        // 按修改时间从新到旧
        Collections.sort(unmerged, (f1, f2) -> {
            long diff = f1.lastModified() - f2.lastModified();
            return diff < 0 ? 1 : diff == 0 ? 0 : -1;
        });

        for (File f : unmerged) {
            try {
                JSONObject data = CacheFile.readJson(f);
                if (data == null) {
                    FileUtils.deleteFile(f);
                    continue;
                }
                markInUse(f);
                Set<String> types = ReportManager2.getTagSet(data);
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + types);
                if (ReportManager2.report(context, types, data, f, null) == -2) {
                    return;
                }
            } catch (Throwable tr) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + tr);
            }
        }
    }

    public static void mergeReports(Context context, File uploadDir) {
        try {
            JSONObject self = ReportManager2.buildBaseInfo(context);
            if (JsonUtils.isEmpty(self)) {
                return;
            }

            File actMergedDir = new File(uploadDir, StringDecoder2.decode(""));
            File[] dataFiles = FileUtils.listFiles(actMergedDir, FileUtils.FileNameFilter.FILES_ONLY);
            if (dataFiles == null || dataFiles.length == 0) {
                return;
            }

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + shortPath(uploadDir)
                    + StringDecoder2.decode("") + dataFiles.length + StringDecoder2.decode(""));

            File tempDir = new File(uploadDir, StringDecoder2.decode(""));
            CacheFile holder = CacheFile.loadWithData(dataFiles[0], self);
            for (int i = 1; i < dataFiles.length; i++) {
                CacheFile child = CacheFile.loadWithData(dataFiles[i], self);
                if (child == null) {
                    continue;
                }
                if (holder == null || !holder.mergeFrom(child, tempDir)) {
                    holder = child;
                }
            }
            if (holder != null) {
                holder.mergeFrom(null, tempDir);
            }
        } catch (Throwable tr) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + tr);
        }
    }

    public static void consolidateReports(File uploadDir) {
        try {
            File actDir = new File(uploadDir, StringDecoder2.decode(""));
            File[] dataFiles = FileUtils.listFiles(actDir, FileUtils.FileNameFilter.FILES_ONLY);
            if (dataFiles == null || dataFiles.length == 0) {
                return;
            }

            List<File> unmerged = new LinkedList<>();
            for (File f : dataFiles) {
                if (!Boolean.TRUE.equals(pinnedFiles.get(f))) {
                    unmerged.add(f);
                }
            }
            if (unmerged.isEmpty()) {
                return;
            }

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + shortPath(uploadDir)
                    + StringDecoder2.decode("") + unmerged.size() + StringDecoder2.decode(""));

            Set<String> reserved = getReservedKeys();

            Map<String, CacheFile> latestByTag = new HashMap<>();


            CacheFile tail = CacheFile.loadFiltered(FileUtils.getLatestFile(FileUtils.listFiles(uploadDir, FileUtils.FileNameFilter.FILES_ONLY)), reserved);
            if (tail != null) {
                latestByTag.put(String.valueOf(tail.filt), tail);
            }

            for (File file : unmerged) {
                CacheFile entry = CacheFile.loadFiltered(file, reserved);
                if (entry == null) {
                    continue;
                }

                String key = String.valueOf(entry.filt);
                CacheFile prev = latestByTag.get(key);

                if (prev == null || !prev.mergeFrom(entry, uploadDir)) {
                    latestByTag.put(key, entry);
                }
            }

            for (CacheFile cf : latestByTag.values()) {
                cf.mergeFrom(null, uploadDir);
            }
        } catch (Throwable tr) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + tr);
        }
    }

    /**
     * 按修改时间从新到旧累计大小，超过 1MB 后删除较旧的文件
     */
    public static void trimToLimit(File uploadDir) {
        File[] dataFiles = FileUtils.listFiles(uploadDir, FileUtils.FileNameFilter.FILES_ONLY);
        if (dataFiles == null || dataFiles.length <= 1) {
            return;
        }

        int totalBytes = 0;
        List<File> fileList = Arrays.asList(dataFiles);
        Collections.sort(fileList, (f1, f2) -> {
            if (f1.lastModified() - f2.lastModified() < 0) {
                return 1;
            } else if (f1.lastModified() - f2.lastModified() == 0) {
                return 0;
            }
            return -1;
        });

        for (File f : fileList) {
            totalBytes += f.length();
            if (totalBytes > 1048576) {
                FileUtils.deleteFile(f);
            }
        }
        if (fileList.size() < dataFiles.length) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + shortPath(uploadDir)
                    + StringDecoder2.decode("") + dataFiles.length + StringDecoder2.decode("") + fileList.size());
        }
    }

    // =====================================================================
    // 公共路径工具
    // =====================================================================


    public static String getBaseDir(Context context) {
        String network = AnalyticsHelper.getNetworkInfo(context);
        if (TextUtils.isEmpty(network)) {
            network = StringDecoder2.decode("");
        }
        return getCacheDir(context) + File.separator + network;
    }

    /**
     * 进程独立的缓存目录，结果会被缓存
     */
    public static synchronized String getCacheDir(Context context) {
        if (!TextUtils.isEmpty(cacheDirPath)) {
            return cacheDirPath;
        }
        if (processSuffix == null) {
            String pName = PackageUtils.getProcessName(context);
            if (!TextUtils.isEmpty(pName)) {
                processSuffix = pName.equals(context.getPackageName()) ? "" : pName.replaceFirst(context.getPackageName() + StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
        }
        File dir = FileUtils.getFileInFilesDir(context, processSuffix != null ? (StringDecoder2.decode("") + processSuffix) : (StringDecoder2.decode("")));
        if (dir != null) {
            return cacheDirPath = dir.getAbsolutePath();
        }
        return StringDecoder2.decode("") + processSuffix;
    }

    public static void markInUse(File file) {
        if (file != null) {
            pinnedFiles.put(file, Boolean.TRUE);
        }
    }

    public static void unmarkInUse(File file) {
        if (file != null) {
            pinnedFiles.remove(file);
        }
    }

    /**
     * 返回固定的保留键以及 SDK 版本信息中的键
     */
    public static Set<String> getReservedKeys() {
        Set<String> reserved = new HashSet<>();

        reserved.add(StringDecoder2.decode(""));
        reserved.add(StringDecoder2.decode(""));
        reserved.add(StringDecoder2.decode(""));
        reserved.add(StringDecoder2.decode(""));
        reserved.add(StringDecoder2.decode(""));

        JSONObject sdkInfo = new JSONObject();
        ActionManager.getInstance().wrapSdkVersionInfo(sdkInfo);

        Iterator<String> keys = sdkInfo.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            reserved.add(key);
        }
        return reserved;
    }

    public static void scheduleCleanup(Context context) {
        if (cleaning.get()) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        if (!TextUtils.isEmpty(ServiceHelper.getServiceName(context)) && context.getPackageName().equals(PackageUtils.getProcessName(context))) {
            TaskExecutor.execute(StringDecoder2.decode(""), new Task2(StringDecoder2.decode("")) {
                @Override
                public void run() {
                    ReportCache.cleanAll(context);
                }
            });
        } else {
            TaskExecutor.execute(StringDecoder2.decode(""), new Task2(StringDecoder2.decode("")) {
                @Override
                public void run() {
                    ReportCache.cleanAll(context);
                }
            });
        }
    }

    public static File createUniqueFile(Context context, String baseDir) {
        String fullPath = getBaseDir(context) + baseDir + File.separator + UUID.randomUUID().toString();
        return new File(fullPath);
    }

    /**
     * 在缓存目录下生成唯一文件并写入 JSON；pinInConsolidate 为 true 时先标记为使用中
     */
    public static File saveJson(Context context, String baseDir, JSONObject data, boolean pinInConsolidate) {
        File f = createUniqueFile(context, baseDir);
        if (pinInConsolidate) {
            markInUse(f);
        }
        FileUtils.writeEncodedText(f, data.toString());
        return f;
    }

    /**
     * 接受名称长度不为 24 且不等于特定名称的文件
     */
    public static FileFilter fileNameFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.getName().length() != 24 && !file.getName().equals(StringDecoder2.decode(""))) {
                    return true;
                }
                return false;
            }
        };
    }

    public static void migrateLegacyFiles(Context context) {
        FileUtils.FileNameFilter tempDirFilter = new FileUtils.FileNameFilter(false, true, StringDecoder2.decode(""), 1);
        String network = AnalyticsHelper.getNetworkInfo(context);
        File[] files = FileUtils.listFiles(context.getFilesDir(), tempDirFilter, fileNameFilter());
        if (files != null) {
            for (File file : files) {
                try {
                    FileUtils.deleteRecursively(new File(file, StringDecoder2.decode("")));
                    File realTarget = new File(file.getParent() + File.separator + network + File.separator + file.getName());
                    if (!realTarget.getParentFile().exists()) {
                        realTarget.getParentFile().mkdirs();
                    }
                    file.renameTo(realTarget);
                } catch (Throwable tr) {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + tr);
                }
            }
        }
    }

    /**
     * 删除 files 目录下匹配的缓存目录；names 为附加的名称过滤条件
     */
    public static void clearCacheDirs(Context context, String... names) {
        FileFilter[] filters;
        if (names != null && names.length != 0) {
            filters = new FileFilter[names.length + 1];
            for (int i = 0; i < names.length; i++) {
                filters[i + 1] = FileUtils.FileNameFilter.ofName(names[i]);
            }
        } else {
            filters = new FileFilter[1];
        }
        filters[0] = new FileUtils.FileNameFilter(false, true, StringDecoder2.decode(""), 1);
        File[] files = FileUtils.listFiles(context.getFilesDir(), filters);
        if (files != null) {
            for (File file : files) {
                FileUtils.deleteRecursively(file);
            }
        }
    }

}
