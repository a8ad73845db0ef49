/*
 * Fetches a JSONObject through ReflectBridge.invokeBridge using a decoded name and code 101. Any
 * other result type or a thrown error yields null, and a thrown error is logged as a warning.
 */
package cn.jiguang.util;

import android.content.Context;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import cn.jiguang.log.Logger2;

public class JsonCacheLoader {
	public static JSONObject loadJson(Context ctx) {
		JSONObject json = null;
		try {
			Object obj = ReflectBridge.invokeBridge(ctx, StringKeys.decode(""), 101, null, null, new Object[]{});
			if (obj instanceof JSONObject) {
				return (JSONObject) obj;
			}
		} catch (Throwable e) {
			Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
		}
		return json;
	}
}
