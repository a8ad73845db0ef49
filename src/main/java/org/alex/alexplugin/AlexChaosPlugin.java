package org.alex.alexplugin;

import android.content.Context;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.engine.ChaosEngine;

import org.json.JSONObject;

/** The web bridge plugin that the order and VIP web pages register: it answers no action of its own. */
public class AlexChaosPlugin extends ChaosPlugin {
    public AlexChaosPlugin(Context context, ChaosEngine engine) {
        super(context, engine);
    }

    /** Handles a call from the page: an action this plugin does not know gives an empty answer. */
    public String exec(String action, JSONObject param, CallbackContext callbackContext) {
        return "";
    }
}
