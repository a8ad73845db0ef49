/*
 * Lets page JavaScript reach native code: exec passes a call's service, action, callback id and
 * arguments to the ChaosBridge and returns its result as is, and init asks the JsEngine behind the
 * bridge's manager queue to inject its page script.
 */
package com.chaos.engine.js;

import android.webkit.JavascriptInterface;

import com.chaos.library.ChaosBridge;

import org.json.JSONException;

public class JsBridge {

    public final ChaosBridge chaosBridge;

    public JsBridge(ChaosBridge bridge) {
        chaosBridge = bridge;
    }

    @JavascriptInterface
    public String exec(String service, String action, String callbackId, String args) throws JSONException {
        return chaosBridge.jsExec(service, action, callbackId, args);
    }

    @JavascriptInterface
    public String init() {
        JsEngine engine = (JsEngine) chaosBridge.getManager().getQueue().getEngine();
        engine.injectChaosScript();
        return "";
    }
}
