package app.plugin.core;

import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;

import org.json.JSONObject;

public class PluginBase {
    public final void setResult(CallbackContext callbackContext, boolean state, String result) {

        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
        pluginResult.setKeepCallback(state);
        callbackContext.sendPluginResult(pluginResult);
    }

    public String execute(String action, JSONObject args,
                          final CallbackContext callbackContext) {
        return "";
    }
}
