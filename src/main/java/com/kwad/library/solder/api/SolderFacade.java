/*
 * Static entry points that hand plugin work to the PluginManager2 singleton. installWithCallback
 * and installWithListener wrap the PluginInfo in a HostPluginTask or a HostPluginListenerTask and
 * start a load with the given receiver. getLoadedPlugin looks up a plugin that is already loaded.
 */
package com.kwad.library.solder.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.library.plugin.HostPlugin;
import com.kwad.library.solder.lib.PluginManager2;
import com.kwad.library.solder.lib.ext.listener.Callback;
import com.kwad.library.solder.lib.ext.listener.Listener;
import com.kwad.library.solder.lib.info.PluginInfo;
import com.kwad.library.solder.lib.loader.HostPluginListenerTask;
import com.kwad.library.solder.lib.loader.HostPluginTask;
import com.kwad.library.solder.lib.plugin.BasePlugin;

public final class SolderFacade {
    public static HostPlugin getLoadedPlugin(Context context, String pluginId) {
        BasePlugin plugin = PluginManager2.getInstance().getPlugin(context, pluginId);
        // Returns null unless the plugin exists, reports isLoaded() and is a HostPlugin, so a
        // plugin that is still loading, or one of another BasePlugin kind, counts as absent.
        if (plugin == null || !plugin.isLoaded() || !(plugin instanceof HostPlugin)) {
            return null;
        }
        return (HostPlugin) plugin;
    }

    public static void installWithCallback(Context context, @NonNull PluginInfo pluginInfo, Callback callback) {
        PluginManager2.getInstance().load(context, new HostPluginTask(pluginInfo), callback);
    }

    public static void installWithListener(Context context, @NonNull PluginInfo pluginInfo, Listener listener) {
        PluginManager2.getInstance().load(context, new HostPluginListenerTask(pluginInfo), listener);
    }
}
