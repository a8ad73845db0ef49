package com.chaos.library.engine;

import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;

/**
 * Written from its callers: the engine that runs a page for the bridge. init hands it its builder
 * and plugin manager; connect is the page's answer that its script is up.
 */
public class ChaosEngine {
    /** Whether the page's script has connected to the bridge. */
    public volatile boolean connected;

    public void init(ChaosBuilder builder, PluginManager manager) {
    }

    public void connect() {
        connected = true;
    }

    public void clearCache() {
    }

    public void closePage() {
    }

    public void destroy() {
        connected = false;
    }
}
