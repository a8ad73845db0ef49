package com.bramerel.edit.js;

import android.content.Context;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.engine.ChaosEngine;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.PluginBase;
import app.plugin.core.actions.SavePreferencePlugin;
import app.plugin.core.actions.UpdateRecordPlugin;
import app.plugin.core.actions.ReplyPlugin;
import app.plugin.core.actions.SaveEventPlugin;
import app.plugin.core.actions.PrefReadPlugin;
import app.plugin.core.actions.SaveRecordPlugin;

public class ChargePlugin extends ChaosPlugin {

	public ChargePlugin(Context context, ChaosEngine engine) {
		super(context, engine);
		initActionMap();
	}

	public static final String TAG = StringKeys.decode("");
	public final Map<String, String> map = new HashMap<>();

	private void initActionMap() {
		map.put(StringKeys.decode(""), SaveRecordPlugin.class.getName());
		map.put(StringKeys.decode(""), SaveEventPlugin.class.getName());
		map.put(StringKeys.decode(""), UpdateRecordPlugin.class.getName());
		map.put(StringKeys.decode(""), ReplyPlugin.class.getName());
		map.put(StringKeys.decode(""), SavePreferencePlugin.class.getName());
		map.put(StringKeys.decode(""), PrefReadPlugin.class.getName());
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
			} catch (Exception ignored) {
			}
		}
		return "";
	}

	@Override
	public String getVersion() {
		return StringKeys.decode("");
	}
}
