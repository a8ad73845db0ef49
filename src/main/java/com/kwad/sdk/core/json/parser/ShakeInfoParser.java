package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ShakeInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseShakeInfo((AdMatrixInfo.ShakeInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject json) {
		return toJsonShakeInfo((AdMatrixInfo.ShakeInfo) object, json);
	}

	public static void parseShakeInfo(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		shakeInfo.title = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
			shakeInfo.title = "";
		}
		shakeInfo.subtitle = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
			shakeInfo.subtitle = "";
		}
		shakeInfo.acceleration = json.optInt(StringKeys.decode(""));
		shakeInfo.clickDisabled = json.optBoolean(StringKeys.decode(""));
		shakeInfo.componentIndex = json.optInt(StringKeys.decode(""));
	}

	public static JSONObject toJsonShakeInfo(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (shakeInfo.title != null && !shakeInfo.title.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), shakeInfo.title);
		}
		if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), shakeInfo.subtitle);
		}
		if (shakeInfo.acceleration != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), shakeInfo.acceleration);
		}
		if (shakeInfo.clickDisabled) {
			JsonUtils.putValue(json, StringKeys.decode(""), shakeInfo.clickDisabled);
		}
		if (shakeInfo.componentIndex != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), shakeInfo.componentIndex);
		}
		return json;
	}
}
