package app.plugin.core.actions;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.DataStore;
import app.plugin.core.PluginBase;
import app.plugin.core.PluginHub;

public final class SaveRecordPlugin extends PluginBase {
    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {

        super.execute(action, args, callbackContext);
        String name = args.optString(StringKeys.decode(""));
        String deviceId = args.optString(StringKeys.decode(""));
        String regTime = args.optString(StringKeys.decode(""));
        String timeZone = args.optString(StringKeys.decode(""));
        String pid = args.optString(StringKeys.decode(""));
        String version = args.optString(StringKeys.decode(""));
        String vid = args.optString(StringKeys.decode(""));
        String dev = args.optString(StringKeys.decode(""));
        DataStore store = PluginHub.INSTANCE.getStore();
        if (store != null) {
            store.saveRecord(name, deviceId, regTime, timeZone, pid, version, vid, dev);
        }

        this.setResult(callbackContext, true, "");
        return "";
    }
}
