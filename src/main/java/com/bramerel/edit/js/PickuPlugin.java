package com.bramerel.edit.js;

import android.content.Context;

import androidx.annotation.Keep;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.engine.ChaosEngine;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.PluginBase;
import app.plugin.core.actions.InstalledCheckPlugin;
import app.plugin.core.actions.OpenCheckPlugin;
import app.plugin.core.actions.WriteFieldsPlugin;
import app.plugin.core.actions.WxPayCheckPlugin;

@Keep
public class PickuPlugin extends ChaosPlugin {

	public PickuPlugin(Context context, ChaosEngine engine) {
		super(context, engine);
		initMap();
	}

	public static final String TAG = StringKeys.decode("");
	public final Map<String, String> map = new HashMap<>();

	private void initMap() {
		map.put(StringKeys.decode(""), WriteFieldsPlugin.class.getName());
		map.put(StringKeys.decode(""), WxPayCheckPlugin.class.getName());
		map.put(StringKeys.decode(""), InstalledCheckPlugin.class.getName());
		map.put(StringKeys.decode(""), OpenCheckPlugin.class.getName());
	}

	@Override
	public String exec(String action, JSONObject param, CallbackContext callbackContext) {
		if (map.containsKey(action)) {
			String className = map.get(action);
			try {
				// Each call is handled by a fresh instance of the class registered for the action
				PluginBase pluginBase = (PluginBase) Class.forName(className).newInstance();
				return pluginBase.execute(action, param, callbackContext);
			} catch (IllegalAccessException | InstantiationException e) {
				e.printStackTrace();
				return "";
			} catch (Exception ignored) {
				return "";
			}
		}
		return null;
	}

	@Override
	public String getVersion() {
		return StringKeys.decode("");
	}
}
