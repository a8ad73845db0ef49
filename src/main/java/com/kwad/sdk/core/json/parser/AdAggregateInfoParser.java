package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdAggregateInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseAggregateInfo((AdInfo.AdAggregateInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject json) {
		return toJsonAggregateInfo((AdInfo.AdAggregateInfo) object, json);
	}

	public static void parseAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		adAggregateInfo.aggregateAdType = json.optInt(StringKeys.decode(""));
		adAggregateInfo.upperTab = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
			adAggregateInfo.upperTab = "";
		}
		adAggregateInfo.hotTagUrl = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
			adAggregateInfo.hotTagUrl = "";
		}
	}

	public static JSONObject toJsonAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (adAggregateInfo.aggregateAdType != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), adAggregateInfo.aggregateAdType);
		}
		if (adAggregateInfo.upperTab != null && !adAggregateInfo.upperTab.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), adAggregateInfo.upperTab);
		}
		if (adAggregateInfo.hotTagUrl != null && !adAggregateInfo.hotTagUrl.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), adAggregateInfo.hotTagUrl);
		}
		return json;
	}
}
