package app.plugin.core.actions;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.PluginBase;

public final class ReplyPlugin extends PluginBase {
    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {

        this.setResult(callbackContext, true, StringKeys.decode(""));
        return super.execute(action, args, callbackContext);
    }
}
