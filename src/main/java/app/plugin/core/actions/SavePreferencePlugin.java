package app.plugin.core.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.PluginBase;
import app.sdk.device.AppFacade;

public final class SavePreferencePlugin extends PluginBase {
    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {

        String key = args.optString(StringKeys.decode(""));
        String value = args.optString(StringKeys.decode(""));
        boolean hasKey = key.length() > 0;
        if (hasKey && value.length() > 0) {
           String prefsName = StringKeys.decode("");
            SharedPreferences preferences = AppFacade.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            preferences.edit().putString(key, value).apply();
        }

        this.setResult(callbackContext, true, "");
        return super.execute(action, args, callbackContext);
    }
}
