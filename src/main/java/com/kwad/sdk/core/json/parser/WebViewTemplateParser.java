package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewTemplateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewTemplateParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseWebViewTemplate((WebViewTemplateInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject json) {
		return toJsonWebViewTemplate((WebViewTemplateInfo) object, json);
	}

	public static void parseWebViewTemplate(WebViewTemplateInfo webViewTemplate, JSONObject json) {
		if (json == null) {
			return;
		}
		webViewTemplate.templateId = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(webViewTemplate.templateId)) {
			webViewTemplate.templateId = "";
		}
	}

	public static JSONObject toJsonWebViewTemplate(WebViewTemplateInfo webViewTemplate, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (webViewTemplate.templateId != null && !webViewTemplate.templateId.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), webViewTemplate.templateId);
		}
		return json;
	}
}
