package com.kwad.components.core.cache2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.TimeUnit;

/**
 * 用于清理缓存
 */
public final class CacheCleaner {

    /**
     * 延迟10秒后清理旧的缓存文件
     */
    public final void scheduleCleanup(final Context context) {
        final long startTime = System.currentTimeMillis();
        TaskExecutor.schedule(new Runnable() {
            @Override
            public final void run() {
                try {
                    deleteStale(context, startTime);
                } catch (Throwable throwable) {
                    Logger2.printStackTraceOnly(throwable);
                }
            }
        }, 10, TimeUnit.SECONDS);
    }

    private void deleteStale(Context context, long startTime) {
        File[] files = getCacheFile(context).listFiles(new FileFilter() {
            @Override
            public final boolean accept(File file) {
                String name = file.getName();
                return name.startsWith(StringKeys.decode(""))
                        && name.endsWith(StringKeys.decode(""));
            }
        });
        if (files == null || files.length <= 0) {
            return;
        }

        long maxTime = 0;
        for (File file : files) {
            maxTime = Math.max(maxTime, file.lastModified());
        }
        // 保留最新的文件，删除早于最新文件和开始时间的文件
        long breakLine = Math.min(startTime, maxTime);
        for (File file : files) {
            if (file.exists() && file.lastModified() < breakLine) {
                file.delete();
            }
        }
    }

    public static File getCacheFile(@NonNull Context context) {
        return new File(context.getApplicationInfo().dataDir, StringKeys.decode(""));
    }

    public static final class Holder {
        public static final CacheCleaner INSTANCE = new CacheCleaner();

        public static CacheCleaner get() {
            return INSTANCE;
        }
    }

    public static CacheCleaner getInstance() {
        return Holder.get();
    }

    private CacheCleaner() {

    }
}
