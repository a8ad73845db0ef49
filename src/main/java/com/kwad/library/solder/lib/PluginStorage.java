/*
 * Manages plugin files in an app-private directory whose name comes from the install config, laid
 * out as base/id/version/fileName. installPlugin finds the target path and reuses an existing file
 * whose hash matches. Otherwise it checks the source file's hash, then moves it into place by
 * rename, or by copy and delete when the rename fails. verifyFile backs both installPlugin and
 * verifyPlugin, and it deletes any file whose hash mismatches. The constructor fixes the config,
 * the plugin directory and the cache directory, and every method reads them.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import com.kwad.library.solder.lib.ext.InstallConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.plugin.BasePlugin;
import com.kwad.library.solder.lib.plugin.PluginFileStore;
import com.kwad.library.solder.lib.util.Md5Utils;
import com.kwad.sdk.utils.FileHashUtils;
import com.kwad.sdk.utils.FileUtils2;

import java.io.File;
import java.io.IOException;

public final class PluginStorage implements PluginFileStore {
    public final InstallConfig config;
    public final Context mContext;
    public final File cacheDir;
    public final File pluginDir;

    public PluginStorage(Context context, InstallConfig installConfig) {
        this.mContext = context.getApplicationContext();
        this.config = installConfig;
        // getDir with mode 0 is private mode, and it creates the directory if it is missing, so
        // later paths can assume the base exists.
        this.pluginDir = this.mContext.getDir(installConfig.getDirName(), 0);
        this.cacheDir = this.mContext.getCacheDir();
    }

    @Override
    public final void checkFreeSpace() throws IOException {
        // getFreeSpace reports bytes, so anything under 10,000,000 bytes fails; installPlugin
        // turns this IOException into InstallError 3005.
        if (this.pluginDir.getFreeSpace() < 10000000) {
            throw new IOException(StringKeys.decode(""));
        }
    }

    @Nullable
    private String getPathForPlugin(BasePlugin basePlugin) {
        return getPluginFilePath(basePlugin.getId(), basePlugin.getVersion());
    }

    public static void delete(String path) {
        FileUtils2.delete(path);
    }

    @Override
    public final void deletePath(String relativePath) {
        // The path is resolved against the plugin base directory, and a missing path is a no-op
        // rather than an error.
        File file = new File(resolvePath(relativePath));
        if (!file.exists()) {
            return;
        }
        FileUtils2.deleteRecursively(file);
    }

    @Override
    public final String resolvePath(@NonNull String relativePath) {
        return getBaseDir() + File.separator + relativePath;
    }

    @Override
    public final String getPluginFilePath(String pluginId, String version) {
        // Every plugin shares one file name from the config; for example, id "a" and version "1"
        // give <base>/a/1/<fileName>.
        return getBaseDir() + File.separator + pluginId + File.separator + version + File.separator + this.config.getFileName();
    }

    @Override
    public final String installPlugin(BasePlugin basePlugin) throws PluginError.InstallError {
        String pathForPlugin = getPathForPlugin(basePlugin);
        if (TextUtils.isEmpty(pathForPlugin)) {
            throw new PluginError.InstallError(StringKeys.decode(""), 3006);
        }
        new StringBuilder(StringKeys.decode("")).append(basePlugin.getId()).append(StringKeys.decode("")).append(pathForPlugin);
        File file = new File(pathForPlugin);
        // Fast path when reinstall is not forced. A target that fails the hash check is deleted by
        // verifyFile, so the rename or copy below writes to a vacant path.
        if (file.exists() && !this.config.isForceReinstall() && verifyFile(file.getAbsolutePath(), basePlugin.pluginInfo.hash, true)) {
            return pathForPlugin;
        }
        String sourcePath = basePlugin.getPath();
        new StringBuilder(StringKeys.decode("")).append(basePlugin.getId()).append(StringKeys.decode("")).append(sourcePath);
        File file2 = new File(sourcePath);
        // Without a source file there is nothing to install, so this fails with 3001.
        if (!file2.exists()) {
            throw new PluginError.InstallError(StringKeys.decode(""), 3001);
        }
        new StringBuilder(StringKeys.decode("")).append(basePlugin.getId());
        // A mismatching source has already been deleted by verifyFile before 3003 is thrown.
        if (!verifyFile(sourcePath, basePlugin.pluginInfo.hash, true)) {
            throw new PluginError.InstallError(StringKeys.decode(""), 3003);
        }
        // renameTo signals failure by returning false rather than throwing, which is why the copy
        // path follows.
        if (file2.renameTo(file)) {
            new StringBuilder(StringKeys.decode("")).append(basePlugin.getId());
            return pathForPlugin;
        }
        // The rename failed, so the file is copied instead.
        try {
            // Free space matters only here, because a copy needs room for a second file and a
            // rename does not.
            checkFreeSpace();
        } catch (Throwable e) {
            SolderLog.logError(StringKeys.decode(""), e);
            throw new PluginError.InstallError(e, 3005);
        }
        try {
            FileUtils2.copyFile(file2, file);
            // The source is removed only after the copy returns, so a failed copy leaves it in
            // place.
            FileUtils2.deleteRecursively(file2);
            return pathForPlugin;
        } catch (Throwable e) {
            SolderLog.logError(StringKeys.decode(""), e);
            throw new PluginError.InstallError(e, 3004);
        }
    }

    @Override
    public final void removePlugin(String pluginId, String version) {
        // This deletes the whole version directory, not just the plugin file inside it.
        File file = new File(buildPluginPath(pluginId, version));
        if (!file.exists()) {
            return;
        }
        FileUtils2.deleteRecursively(file);
    }

    private String buildPluginPath(String pluginId, String version) {
        return getBaseDir() + File.separator + pluginId + File.separator + version;
    }

    @Override
    public final boolean verifyPlugin(String pluginId, String version, String fileHash) {
        // A forced reinstall makes every installed file count as invalid, so callers install
        // again.
        if (this.config.isForceReinstall()) {
            return false;
        }
        return verifyFile(getPluginFilePath(pluginId, version), fileHash, true);
    }

    // An empty expected hash skips the check; a file whose hash differs is deleted.
    private boolean verifyFile(String path, String expectedHash, boolean strict) {
        // Cases: missing file gives false; empty expected hash gives true; a mismatch deletes the
        // file and gives false.
        if (!FileUtils2.isFileExists(path)) {
            return false;
        }
        if (TextUtils.isEmpty(expectedHash)) {
            return true;
        }
        if (!TextUtils.equals(expectedHash, FileHashUtils.getFileHash(path))) {
            new StringBuilder(StringKeys.decode("")).append(expectedHash).append(StringKeys.decode("")).append(path);
            delete(path);
            return false;
        }
        return true;
    }

    private String getBaseDir() {
        return this.pluginDir.getAbsolutePath();
    }

    // Reuses a cache file named after the key when asked to, else creates a new temp file.
    @Override
    public final File createCacheFile(String key, boolean reuse) throws IOException {
        File file = null;
        if (key == null) {
            return null;
        }
        // The cache file name is built from the key's MD5, and a null key or null digest returns
        // null.
        String md5 = Md5Utils.getMD5(key);
        if (md5 == null) {
            return null;
        }
        if (reuse) {
            StringBuilder builder = new StringBuilder();
            builder.append(md5);
            if (this.config.getFileSuffix() != null) {
                builder.append(this.config.getFileSuffix());
            }
            File file2 = new File(this.cacheDir, builder.toString());
            // For example, with a ".apk" suffix the file is <md5>.apk. If it is absent and
            // createNewFile returns false, the method returns null.
            return file2.exists() || file2.createNewFile() ? file2 : file;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(md5);
        stringBuilder.append(System.currentTimeMillis());
        // createTempFile adds its own random part after the md5-plus-timestamp prefix, so each
        // call gives a new file; a null suffix becomes ".tmp".
        return File.createTempFile(stringBuilder.toString(), this.config.getFileSuffix(), this.cacheDir);
    }
}
