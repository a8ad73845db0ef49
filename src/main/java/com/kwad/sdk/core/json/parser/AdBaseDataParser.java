package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.versionreport.ProbeRequest;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdBaseDataParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseBaseData((ProbeRequest) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel baseData, JSONObject json) {
		return toJsonBaseData((ProbeRequest) baseData, json);
	}

	public static void parseBaseData(ProbeRequest baseData, JSONObject json) {
		if (json == null) {
			return;
		}
		baseData.type = json.optInt(StringKeys.decode(""));
		baseData.className = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(baseData.className)) {
			baseData.className = "";
		}
		baseData.checkMethod = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(baseData.checkMethod)) {
			baseData.checkMethod = "";
		}
		baseData.factoryMethod = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(baseData.factoryMethod)) {
			baseData.factoryMethod = "";
		}
		baseData.versionMethod = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(baseData.versionMethod)) {
			baseData.versionMethod = "";
		}
		baseData.nameMethod = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(baseData.nameMethod)) {
			baseData.nameMethod = "";
		}
	}

	public static JSONObject toJsonBaseData(ProbeRequest baseData, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (baseData.type != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), baseData.type);
		}
		if (baseData.className != null && !baseData.className.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), baseData.className);
		}
		if (baseData.checkMethod != null && !baseData.checkMethod.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), baseData.checkMethod);
		}
		if (baseData.factoryMethod != null && !baseData.factoryMethod.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), baseData.factoryMethod);
		}
		if (baseData.versionMethod != null && !baseData.versionMethod.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), baseData.versionMethod);
		}
		if (baseData.nameMethod != null && !baseData.nameMethod.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), baseData.nameMethod);
		}
		return json;
	}
}
