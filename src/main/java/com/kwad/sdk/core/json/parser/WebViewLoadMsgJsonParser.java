package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewLoadMsgJsonParser implements JsonParser {

	//region Parser
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
		readFromJson((WebViewLoadMsg) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
		return writeToJson((WebViewLoadMsg) jsonModel, json);
	}
	//endregion

	//region Reader
	public static void readFromJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
		if (json == null) {
			return;
		}
		webViewLoadMsg.url = json.optString(StringKeys.decode("FBhV"));
		if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
			webViewLoadMsg.url = "";
		}
		webViewLoadMsg.state = json.optInt(StringKeys.decode("Eh5YIQg="));
		webViewLoadMsg.interval = json.optString(StringKeys.decode("CARNMB8XC1U="));
		if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
			webViewLoadMsg.interval = "";
		}
		webViewLoadMsg.failReason = json.optString(StringKeys.decode("BwtQOTITD1gmAg8="));
		if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
			webViewLoadMsg.failReason = "";
		}
		webViewLoadMsg.costTime = json.optString(StringKeys.decode("AgVKITIVA1Qw"));
		if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
			webViewLoadMsg.costTime = "";
		}
	}
	//endregion

	//region Writer
	public static JSONObject writeToJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (webViewLoadMsg.url != null && !webViewLoadMsg.url.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode("FBhV"), webViewLoadMsg.url);
		}
		if (webViewLoadMsg.state != 0) {
			JsonUtils.putValue(json, StringKeys.decode("Eh5YIQg="), webViewLoadMsg.state);
		}
		if (webViewLoadMsg.interval != null && !webViewLoadMsg.interval.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode("CARNMB8XC1U="), webViewLoadMsg.interval);
		}
		if (webViewLoadMsg.failReason != null && !webViewLoadMsg.failReason.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode("BwtQOTITD1gmAg8="), webViewLoadMsg.failReason);
		}
		if (webViewLoadMsg.costTime != null && !webViewLoadMsg.costTime.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode("AgVKITIVA1Qw"), webViewLoadMsg.costTime);
		}
		return json;
	}
	//endregion
}
