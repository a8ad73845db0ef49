package com.chaos.library;

import android.content.Context;

import com.chaos.library.engine.ChaosEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * The plugins of one page by service name (made on first call with (Context, ChaosEngine)) and the
 * queue that takes their results to the page.
 */
public class PluginManager {
    public final Context context;
    public final ChaosEngine engine;
    public final Map<String, Class<?>> pluginClasses;
    public final Map<String, ChaosPlugin> plugins = new HashMap<>();
    public NativeToEngineQueue queue;

    public PluginManager(Context context, ChaosEngine engine, Map<String, Class<?>> pluginClasses) {
        this.context = context;
        this.engine = engine;
        this.pluginClasses = pluginClasses == null ? new HashMap<String, Class<?>>() : pluginClasses;
    }

    public NativeToEngineQueue getQueue() {
        return queue;
    }

    public void setNativeToEngineQueue(NativeToEngineQueue queue) {
        this.queue = queue;
    }

    /** The plugin registered for the service; null when none is, or it cannot be made. */
    public synchronized ChaosPlugin getPlugin(String service) {
        ChaosPlugin plugin = plugins.get(service);
        if (plugin != null) {
            return plugin;
        }
        Class<?> type = pluginClasses.get(service);
        if (type == null || !ChaosPlugin.class.isAssignableFrom(type)) {
            return null;
        }
        try {
            plugin = (ChaosPlugin) type.getConstructor(Context.class, ChaosEngine.class).newInstance(context, engine);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        plugins.put(service, plugin);
        return plugin;
    }
}
