/*
 * Reports to the callback whether the hub's Probe succeeds, after the base class has first
 * processed the request.
 */
package app.plugin.core.actions;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.plugin.core.PluginBase;
import app.plugin.core.PluginHub;
import app.plugin.core.Probe;

public final class WxPayCheckPlugin extends PluginBase {

    @Override
    public String execute(String action, JSONObject data, CallbackContext callbackContext) {
        super.execute(action, data, callbackContext);
        Probe probe = PluginHub.INSTANCE.getProbe();
        // With no probe registered, the callback gets no result and an empty string is returned.
        if (probe == null) return "";
        if (probe.probe()) {
            setResult(callbackContext, true, "");
        } else {
            setResult(callbackContext, false, "");
        }
        return "";
    }

}
