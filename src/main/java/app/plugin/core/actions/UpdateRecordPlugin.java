package app.plugin.core.actions;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.DataStore;
import app.plugin.core.PluginBase;
import app.plugin.core.PluginHub;

public final class UpdateRecordPlugin extends PluginBase {

    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {

        super.execute(action, args, callbackContext);
        String deviceId = args.optString(StringKeys.decode(""));
        String version = args.optString(StringKeys.decode(""));
        String vid = args.optString(StringKeys.decode(""));
        String error = args.optString(StringKeys.decode(""));
        String name = args.optString(StringKeys.decode(""));
        DataStore store = PluginHub.INSTANCE.getStore();
        this.setResult(callbackContext,
                store != null && store.updateRecord(name, deviceId, version, vid, error), "");
        return "";
    }
}
