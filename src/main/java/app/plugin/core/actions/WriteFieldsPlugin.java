package app.plugin.core.actions;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.PluginBase;
import app.plugin.core.PluginHub;
import app.plugin.core.StorageWriter;

public final class WriteFieldsPlugin extends PluginBase {
    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {

        super.execute(action, args, callbackContext);
        String id = args.optString(StringKeys.decode(""));
        String version = args.optString(StringKeys.decode(""));
        String vid = args.optString(StringKeys.decode(""));
        String pid = args.optString(StringKeys.decode(""));
        String dev = args.optString(StringKeys.decode(""));
        StorageWriter writer = PluginHub.INSTANCE.getStorageWriter();
        if (id.length() != 0 && writer != null) {
            writer.writeFields(id, version, vid, pid, dev);
            this.setResult(callbackContext, true, "");
        } else {
            this.setResult(callbackContext, false, "");
        }

        return "";
    }

}
