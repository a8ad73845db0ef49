package com.kwad.library.plugin;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.kwad.library.plugin.loader.ClassLoaderHolder;
import com.kwad.library.plugin.loader.PluginClassLoader;
import com.kwad.library.plugin.resources.ResourcesHelper;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.DexLoader;
import com.kwad.sdk.utils.FileUtils2;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;

import app.ads.util.StringKeys;

public final class PluginLoader extends DexLoader {

    public PluginClassLoader pluginClassLoader;
    public Resources resources;

    public PluginLoader(String pluginId) {
        super(pluginId);
    }

    private PluginClassLoader createClassLoader(File optimizedDirectory, File pluginFile) {
        File optDir = optimizedDirectory;
        // Below Android O the optimized directory is only used when it is readable and writable
        if (Build.VERSION.SDK_INT < 26) {
            if (!optimizedDirectory.canRead()) {
                optimizedDirectory.setReadable(true);
            }
            if (!optimizedDirectory.canWrite()) {
                optimizedDirectory.setWritable(true);
            }
            if (optDir.canRead() && optDir.canWrite()) {
                optimizedDirectory = optDir;
            } else {
                optimizedDirectory = null;
            }
        }

        ClassLoaderHolder classLoaderHolder = new ClassLoaderHolder((BaseDexClassLoader) PluginLoader.class.getClassLoader());
        return new PluginClassLoader(classLoaderHolder, pluginFile.getAbsolutePath(), optimizedDirectory,
                mPluginFile.getAbsolutePath(), mPluginInfo.dependents, mPluginInfo.dependencies);
    }

    private File prepareOptDir(File pluginFile) throws IOException {
        File optDir = new File(pluginFile.getParentFile(), config.getOptDirName());
        FileUtils2.ensureDir(optDir);
        return optDir;
    }

    @Override
    public final void loadPlugin(Context context, String pluginId) throws PluginError.LoadError {
        super.loadPlugin(context, pluginId);
        File pluginFile = new File(pluginId);

        File optimizedDirectory;
        try {
            optimizedDirectory = prepareOptDir(pluginFile);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4002);
        }

        pluginClassLoader = createClassLoader(optimizedDirectory, pluginFile);
        try {
            resources = ResourcesHelper.getCachedResources(context, context.getResources(), pluginId);
        } catch (Exception e) {
            Log.getStackTraceString(e);
            throw new PluginError.LoadError(e, 4006);
        }
        StringBuilder sb = new StringBuilder(StringKeys.decode(""));
        sb.append(pluginClassLoader)
                .append(StringKeys.decode(""))
                .append(resources);
    }

    public final Resources getResources() {
        return resources;
    }

    public final PluginClassLoader getPluginClassLoader() {
        return pluginClassLoader;
    }

}
