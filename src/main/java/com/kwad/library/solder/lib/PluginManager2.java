/*
 * Offers a lazily built, process-wide plugin manager that wires a PluginLoader, PluginStorage,
 * DefaultUpdater and PluginDispatcher together on first use. The static ManagerCallback supplies
 * the retry count, the async flag and the actual download work, so it must be set before init runs
 * for those values to apply. load initializes the manager, applies the retry limit to the task,
 * and wraps the caller's listener with one that cancels and retries the task after an error. It
 * then starts the task in mode 16. getPlugin also initializes on demand, while getConfig throws
 * until initialization has happened.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.library.solder.lib.ext.InstallConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener;
import com.kwad.library.solder.lib.ext.PluginPolicy;
import com.kwad.library.solder.lib.plugin.BasePlugin;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.library.solder.lib.plugin.Updater;
import com.kwad.sdk.utils.ExceptionUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.util.StringKeys;

/**
 * 插件管理者
 */
public final class PluginManager2 {
    /**
     * Static, so one callback serves the whole process; it is read once at init and again on each
     * download.
     */
    @Nullable
    public static ManagerCallback listener;
    public static volatile PluginManager2 instance;
    public PluginDispatcher core;
    /**
     * Volatile, so the unsynchronized check in getPlugin sees the value set inside the
     * synchronized init.
     */
    public volatile boolean mHasInit = false;

    private synchronized void init(Context context) {
        if (mHasInit) {
            return;
        }

        // Without a listener the config uses one retry and async disabled. These values are read
        // only here, so later listener changes do not affect them.
        InstallConfig config = new InstallConfig.ConfigBuilder()
                .setDirName(StringKeys.decode(""))
                .setMaxRetryCount(listener != null ? listener.getMaxRetryCount() : 1)
                .setSecure(false)
                .setAsyncEnabled(listener != null && listener.isEnabled())
                .setExecutor(createExecutor())
                .build();

        PluginLoader loader = new PluginLoader(context);
        PluginStorage storage = new PluginStorage(context, config);
        Updater updater = new DefaultUpdater(context).setCallback(new Updater.UpdateCallback() {
            @Override
            public void onDownload(PluginTask task, File file) throws PluginError.UpdateError {
                // When no listener is set, this callback returns without downloading anything.
                if (getListener() != null) {
                    try {
                        getListener().onDownloaded(task.getDownloadUrl(), file);
                    } catch (Throwable e) {
                        getListener().onDownloadError(task.getDownloadUrl(), e);
                        // Any failure in onDownloaded is passed to the listener and rethrown as an
                        // UpdateError with code 1, which DefaultUpdater turns into a failure
                        // notification.
                        throw new PluginError.UpdateError(e.getMessage(), 1);
                    }
                }
            }
        });

        core = new PluginDispatcher(loader, updater, storage, config, new PluginPolicy());
        mHasInit = true;
    }

    /**
     * 获取插件管理者实例
     *
     * @return 插件管理者
     */
    public static PluginManager2 getInstance() {
        // Double-checked locking; because instance is volatile, other threads only see a fully
        // constructed manager.
        if (instance == null) {
            synchronized (PluginManager2.class) {
                if (instance == null) {
                    instance = new PluginManager2();
                }
            }
        }

        return instance;
    }

    public static ExecutorService createExecutor() {
        // The queue is unbounded, so extra tasks wait in the queue instead of starting more
        // threads. In practice at most one worker runs at a time, and an idle worker ends after 60
        // seconds.
        return new ThreadPoolExecutor(0, 3,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    // Numbers the threads from 1 upward in the order they are created.
                    public final AtomicInteger poolNumber = new AtomicInteger(1);

                    public Thread newThread(Runnable r) {
                        return new Thread(r, StringKeys.decode("") + poolNumber.getAndIncrement());
                    }
                }
        );
    }

    /**
     * 获取监听器
     *
     * @return 监听器
     */
    public static ManagerCallback getListener() {
        return listener;
    }

    /**
     * 获取插件
     *
     * @param pluginId 插件ID
     * @return 插件
     */
    @Nullable
    public BasePlugin getPlugin(Context context, String pluginId) {
        // Initializes lazily only when a context is given; with a null context before init, null
        // is returned.
        if (!mHasInit && context != null) {
            init(context);
        }

        if (core != null) {
            return core.getLoader().getPlugin(pluginId);
        }

        return null;
    }

    /**
     * 获取配置
     *
     * @return 配置
     */
    public InstallConfig getConfig() {
        if (!mHasInit) {
            throw new RuntimeException(StringKeys.decode(""));
        }

        return core.getConfig();
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public static void setListener(ManagerCallback listener) {
        PluginManager2.listener = listener;
    }

    /**
     * 加载指定任务
     *
     * @param task 初始任务
     * @param <P>  P extends BasePlugin
     * @param <R>  R extends PluginTask<P>
     */
    public <P extends BasePlugin, R extends PluginTask<P>> void load(Context context, @NonNull final R task, PluginListener<P, R> listener) {
        init(context);
        // The retry limit comes from the config, which took it from the listener's
        // getMaxRetryCount at init.
        task.setMaxRetries(core.getConfig().getRetryCount());
        task.setListener(new LoadListener<P, R>(listener, new PluginListener.DefaultListener<P, R>()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onError(final R task, PluginError error) {
                super.onError(task, error);
                SolderLog.logError(StringKeys.decode(""), StringKeys.decode("") + error.getCode() + StringKeys.decode("") + error.getMessage());
                // The failed task is canceled in the dispatcher before any retry is scheduled.
                PluginManager2.getCore(PluginManager2.this).cancelTask(task);
                // Update failures wait 1000 ms before retrying on the UI thread, and other errors
                // retry with no delay. task.retry decides whether another attempt is allowed.
                boolean isNetError = task.getError() instanceof PluginError.UpdateError;
                ExceptionUtils.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (task.retry()) {
                            PluginManager2.getCore(PluginManager2.this).startTaskWithMode(task, 16);
                        }
                    }
                }, isNetError ? 1000 : 0);
            }
        });
        core.startTaskWithMode(task, 16);
    }

    /**
     * Static accessor that the anonymous listener uses to reach the dispatcher of this manager.
     */
    public static PluginDispatcher getCore(PluginManager2 manager) {
        return manager.core;
    }

    public interface ManagerCallback {
        boolean isEnabled();

        int getMaxRetryCount();

        void onDownloaded(String url, File file);

        void onDownloadError(String url, Throwable throwable);

    }
}
