package com.kwad.library.solder.lib.loader;

import com.kwad.library.solder.lib.DexLoader;
import com.kwad.library.solder.lib.info.PluginInfo;
import com.kwad.library.solder.lib.plugin.BasePlugin;

public final class HostPluginTask extends LoaderTask {
    public HostPluginTask(PluginInfo info) {
        super(info);
    }

    @Override
    public final BasePlugin createPlugin(String apkPath) {
        return newPlugin(apkPath);
    }

    public static DexLoader newPlugin(String path) {
        return new DexLoader(path);
    }
}
