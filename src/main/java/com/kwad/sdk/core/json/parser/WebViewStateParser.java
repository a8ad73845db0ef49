package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewStateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewStateParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseWebViewState((WebViewStateInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject json) {
		return toJsonWebViewState((WebViewStateInfo) object, json);
	}

	public static void parseWebViewState(WebViewStateInfo webViewState, JSONObject json) {
		if (json == null) {
			return;
		}
		webViewState.visible = json.optBoolean(StringKeys.decode(""));
		webViewState.type = json.optInt(StringKeys.decode(""));
	}

	public static JSONObject toJsonWebViewState(WebViewStateInfo webViewState, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (webViewState.visible) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewState.visible);
		}
		if (webViewState.type != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewState.type);
		}
		return json;
	}
}
