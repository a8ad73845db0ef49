/*
 * Answers a plugin request with one value from a private preferences file. Both the lookup key and
 * the file name come from StringKeys.resolve, and the result is sent to the callback before the
 * base class handles the call.
 */
package app.plugin.core.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.PluginBase;
import app.sdk.device.AppFacade;

public final class PrefReadPlugin extends PluginBase {

    // Reads a stored string from shared preferences using the key passed in the request.
    @Override
    public String execute(String action, JSONObject data, CallbackContext callbackContext) {
        String key = data.optString(StringKeys.resolve(""));
        if (key == null) key = "";
        SharedPreferences sp = AppFacade.getContext().getSharedPreferences(StringKeys.resolve(""), Context.MODE_PRIVATE);
        String result = sp.getString(key, "");
        // A missing entry yields the empty default, so the callback always reports success, with
        // an empty string when nothing is stored.
        setResult(callbackContext, true, result != null ? result : "");
        return super.execute(action, data, callbackContext);
    }

}
