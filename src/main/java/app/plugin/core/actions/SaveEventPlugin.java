package app.plugin.core.actions;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.DataStore;
import app.plugin.core.PluginBase;
import app.plugin.core.PluginHub;

public final class SaveEventPlugin extends PluginBase {
    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {

        super.execute(action, args, callbackContext);
        String id = args.optString(StringKeys.decode(""));
        String event = args.optString(StringKeys.decode(""));
        String time = args.optString(StringKeys.decode(""));
        DataStore store = PluginHub.INSTANCE.getStore();
        if (store != null) {
            store.saveEvent(id, event, time);
        }

        this.setResult(callbackContext, true, "");
        return "";
    }
}
