package com.chaos.library;

import android.content.Context;

import com.chaos.library.engine.ChaosEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plugin the web bridge calls by action name with JSON arguments.
 */
public abstract class ChaosPlugin {
    public final Context context;
    public final ChaosEngine engine;

    public ChaosPlugin() {
        this(null, null);
    }

    public ChaosPlugin(Context context, ChaosEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    /** Runs the action; the answer goes through the callback context (and may be returned). */
    public abstract String exec(String action, JSONObject args, CallbackContext callbackContext) throws JSONException;

    public String getVersion() {
        return "1.0.0";
    }
}
