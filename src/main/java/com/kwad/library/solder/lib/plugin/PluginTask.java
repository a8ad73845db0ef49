package com.kwad.library.solder.lib.plugin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.library.solder.lib.ext.PluginListener;
import com.kwad.library.solder.lib.info.PluginInfo;
import com.kwad.library.solder.lib.info.PushCore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.util.StringKeys;

public abstract class PluginTask<P extends BasePlugin> {
    /**
     * 插件的 id
     */
    public String pluginId;

    public String mVersion;
    /**
     * 当前任务的状态
     */
    public int mState = -1;
    public PluginListener listener;
    /**
     * 当前管理器
     */
    public PushCallbackDispatcher manager;
    public P plugin;
    /**
     * 是否已完成
     */
    public boolean finished;

    /**
     * 当前任务执行完毕后插件的路径
     */
    public String localPath;
    /**
     * localPath 为空时使用的路径
     */
    public String fallbackPath;

    public final byte[] lock = new byte[0];

    /**
     * 执行过程中的 log
     */
    public StringBuffer log = new StringBuffer(String.valueOf(-1));

    /**
     * 执行过程中的错误
     */
    public Throwable error;
    /**
     * 当前任务重试计数
     */
    public int retryCount = 0;
    /**
     * 最大重试计数
     */
    public int maxRetries;
    /**
     * 依赖的列表
     */
    public List<PushCore> dependencies;

    public String packageName;
    public boolean builtIn;
    public String hash;
    public long fileSize;
    public String mDownloadUrl;

    public PluginInfo info;

    public PluginTask(PluginInfo info) {
        this.info = info;
        pluginId = info.pluginId;
        mVersion = info.version;
        packageName = info.packageName;
        builtIn = info.builtIn;
        hash = info.hash;
        fileSize = info.fileSize;
        mDownloadUrl = info.downloadUrl;
    }

    public final PluginTask setManager(PushCallbackDispatcher manager) {
        this.manager = manager;
        return this;
    }

    public abstract P createPlugin(String apkPath);

    public final void setMaxRetries(int maxRetries) {
        if (maxRetries > 0) {
            this.maxRetries = maxRetries;
        }
    }

    /**
     * 追加 log
     */
    @SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
    public final PluginTask appendLog(String log) {
        if (!TextUtils.isEmpty(log)) {
            this.log.append(StringKeys.decode("")).append(log);
        }
        return this;
    }

    /**
     * 设置当前任务执行完成后，插件的路径
     */
    public final void setLocalPath(String finalPath) {
        this.localPath = finalPath;
    }

    /**
     * 设置备用的插件路径
     */
    public final void setFallbackPath(String fallbackPath) {
        this.fallbackPath = fallbackPath;
    }

    public final PluginTask setState(int state) {

        synchronized (lock) {
            mState = state;
        }

        return appendLog(String.valueOf(state));
    }

    /**
     * 设置插件要加载的版本号
     */
    @SuppressWarnings("SameParameterValue")
    public final void setVersion(String version) {
        this.mVersion = version;
    }

    public final void setPlugin(P plugin) {
        this.plugin = plugin;
    }

    public final void cancel() {
        synchronized (lock) {
            setState(0);
        }
    }

    @Nullable
    public final String getDownloadUrl() {
        return mDownloadUrl;
    }

    public final int getState() {

        synchronized (lock) {
            return mState;
        }

    }

    public final String getVersion() {
        return mVersion;
    }

    public final boolean isCanceled() {
        return mState == 0;
    }

    /**
     * 记录错误信息
     */
    public final PluginTask recordError(@NonNull Throwable error) {
        this.error = error;
        return appendLog(error.getLocalizedMessage());
    }

    @Override
    @NonNull
    public String toString() {
        return StringKeys.decode("") + pluginId + '\'' + '}';
    }

    public final PushCallbackDispatcher getManager() {
        return manager;
    }

    public final String getLog() {
        return log.toString();
    }

    @Nullable
    public final Throwable getError() {
        return error;
    }

    public final boolean retry() {
        setState(-1);
        dependencies = null;
        ++retryCount;
        return retryCount <= maxRetries;
    }

    @Nullable
    public final String getPluginId() {
        return pluginId;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    @Nullable
    public final String getResultPath() {
        // 优先返回 localPath，否则返回 fallbackPath
        if (!TextUtils.isEmpty(localPath)) {
            return localPath;
        }

        return fallbackPath;
    }

    @Nullable
    public final PluginListener getListener() {
        return listener;
    }

    public final boolean isBuiltIn() {
        return builtIn;
    }

    public final String getHash() {
        return hash;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final PluginInfo getInfo() {
        return info;
    }

    public final void setListener(PluginListener listener) {
        this.listener = listener;
    }

    /**
     * 返回依赖列表，首次调用时扫描生成
     */
    public final List<PushCore> getDependencies() {
        String id = getPluginId();
        if (!TextUtils.isEmpty(id)) {
            // 如果当前已有依赖列表，直接返回
            if (dependencies == null) {
                String v = getVersion();
                String name = getPackageName();
                dependencies = scanInstalledVersions(id, v, name);
            }

        }

        return dependencies;
    }

    // region 逻辑方法

    private List<PushCore> scanInstalledVersions(String id, String version, String packageName) {
        List<PushCore> deps = new ArrayList<>();
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(version)) {
            return deps;
        }

        final String dir = manager.getInstaller().getPluginDir(id);

        File file = new File(dir);
        if (!file.exists()) {
            return deps;
        }

        String[] versions = file.list();
        if (versions == null || versions.length == 0) {
            return deps;
        }

        for (String id1 : versions) {
            if (TextUtils.isEmpty(id1) || TextUtils.isEmpty(version) || !version.equals(id1)) {
                manager.getInstaller().removeVersion(id, id1);
                continue;
            }

            if (manager.getInstaller().isVersionInstalled(id, id1, packageName)) {
                PushCore item = new PushCore();
                item.pluginId = id;
                item.version = id1;
                item.installed = true;
                deps.add(item);
            } else {
                manager.getInstaller().removeVersion(id, id1);
            }
        }
        Collections.sort(deps);
        return deps;
    }

    // endregion
}
