package com.chaos.library;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's calls into the native side: service, action, callback id and JSON arguments go to
 * the service's plugin; what it sends later goes back through the manager's queue.
 */
public class ChaosBridge {
    public final PluginManager manager;

    public ChaosBridge(PluginManager manager) {
        this.manager = manager;
    }

    public PluginManager getManager() {
        return manager;
    }

    public String jsExec(String service, String action, String callbackId, String args) throws JSONException {
        CallbackContext callbackContext = new CallbackContext(callbackId, manager.getQueue());
        ChaosPlugin plugin = manager.getPlugin(service);
        if (plugin == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "no plugin: " + service));
            return "";
        }
        JSONObject json = TextUtils.isEmpty(args) ? new JSONObject() : new JSONObject(args);
        String ret = plugin.exec(action, json, callbackContext);
        return ret == null ? "" : ret;
    }
}
