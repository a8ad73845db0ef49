package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewCommercialMsgJsonParser implements JsonParser {

	//region Parser
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
		readFromJson((WebViewCommercialMsg) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
		return writeToJson((WebViewCommercialMsg) jsonModel, json);
	}
	//endregion

	//region Reader
	public static void readFromJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
		if (json == null) {
			return;
		}
		webViewCommercialMsg.category = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
			webViewCommercialMsg.category = "";
		}
		webViewCommercialMsg.tag = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
			webViewCommercialMsg.tag = "";
		}
		webViewCommercialMsg.primaryKey = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
			webViewCommercialMsg.primaryKey = "";
		}
		webViewCommercialMsg.msg = json.optJSONObject(StringKeys.decode(""));
		webViewCommercialMsg.extraParam =
				json.optJSONObject(StringKeys.decode(""));
		webViewCommercialMsg.eventId = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
			webViewCommercialMsg.eventId = "";
		}
		webViewCommercialMsg.rate = json.optDouble(StringKeys.decode(""));
		webViewCommercialMsg.suffixRatio = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
			webViewCommercialMsg.suffixRatio = "";
		}
	}
	//endregion

	//region Writer
	public static JSONObject writeToJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (webViewCommercialMsg.category != null && !webViewCommercialMsg.category.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewCommercialMsg.category);
		}
		if (webViewCommercialMsg.tag != null && !webViewCommercialMsg.tag.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewCommercialMsg.tag);
		}
		if (webViewCommercialMsg.primaryKey != null && !webViewCommercialMsg.primaryKey.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewCommercialMsg.primaryKey);
		}
		JsonUtils.putValue(json, StringKeys.decode(""), webViewCommercialMsg.msg);
		JsonUtils.putValue(json, StringKeys.decode(""),
				webViewCommercialMsg.extraParam);
		if (webViewCommercialMsg.eventId != null && !webViewCommercialMsg.eventId.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewCommercialMsg.eventId);
		}
		if (webViewCommercialMsg.rate != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewCommercialMsg.rate);
		}
		if (webViewCommercialMsg.suffixRatio != null && !webViewCommercialMsg.suffixRatio.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewCommercialMsg.suffixRatio);
		}
		return json;
	}
	//endregion
}
