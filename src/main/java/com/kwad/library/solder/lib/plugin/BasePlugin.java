package com.kwad.library.solder.lib.plugin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.PluginManager2;
import com.kwad.library.solder.lib.ext.InstallConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.info.PluginInfo;

import java.io.File;

import app.ads.util.StringKeys;

public abstract class BasePlugin {
    public final byte[] lock = new byte[0];
    public boolean loaded = false;

    public final String name;
    public String displayName;

    public String mVersion;
    /**
     * 插件的 id
     */
    public String pluginId;
    public File pluginFile;

    public PluginInfo pluginInfo;

    public InstallConfig config;

    public BasePlugin(String pluginName) {
        name = pluginName;
        displayName = pluginName;
        config = PluginManager2.getInstance().getConfig();
    }

    public final BasePlugin setInfo(@NonNull PluginInfo info) {
        pluginInfo = info;
        return this;
    }

    @SuppressWarnings("SameParameterValue")
    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setVersion(String version) {
        mVersion = version;
    }

    public final void setPluginId(String newId) {
        pluginId = newId;
    }

    public final String getId() {
        return pluginId;
    }

    public final String getVersion() {
        return mVersion;
    }

    public final boolean isLoaded() {
        boolean v = loaded;
        if (!v) {
            synchronized (lock) {
                v = loaded;
            }
        }
        return v;
    }

    private void markLoaded() {
        if (loaded) {
            return;
        }
        synchronized (lock) {
            loaded = true;
        }
    }

    public abstract void loadPlugin(Context hostContext, String pluginPath) throws PluginError.LoadError;

    public final void load(Context hostContext, String pluginPath) throws PluginError.LoadError {
        loadPlugin(hostContext, pluginPath);
        markLoaded();
    }

    @Override
    @NonNull
    public String toString() {
        return StringKeys.decode("") + name + '\'' + '}';
    }

    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        if (pluginInfo != null) {
            return pluginInfo.packageName;
        }
        return null;
    }
}
