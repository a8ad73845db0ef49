package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WidgetAdInfoJsonParser implements JsonParser {

	//region Parser
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
		readFromJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
		return writeToJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, json);
	}
	//endregion

	//region Reader
	public static void readFromJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		widgetAdInfo.widgetAdIcon = json.optString(StringKeys.decode("FgNdMggVK10cDg4E"));
		if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
			widgetAdInfo.widgetAdIcon = "";
		}
		widgetAdInfo.downloadStartLabel = json.optString(StringKeys.decode("BQVOOwEOC10GGQAYTRkMAw9V"),
				new String(StringKeys.decode("hNa5sMrqjoHehdzX")));
		widgetAdInfo.downloadOngoingLabel = json.optString(StringKeys.decode("BQVOOwEOC10aAwYFUDsKLQtbMAE="),
				new String(StringKeys.decode("hdKyvdDcjoH4")));
		widgetAdInfo.downloadResumeLabel = json.optString(StringKeys.decode("BQVOOwEOC10HCBIfVDAhAAhcOQ=="),
				new String(StringKeys.decode("h+ubsMnsjoHehdzX")));
		widgetAdInfo.installAppLabel = json.optString(StringKeys.decode("CARKIQwNBnglHS0LWzAB"),
				new String(StringKeys.decode("hNa5sMrqj5fchcLv")));
		widgetAdInfo.openAppLabel = json.optString(StringKeys.decode("DhpcOywRGnU0DwQG"),
				new String(StringKeys.decode("hsGysOXajLDGiN3q")));
		widgetAdInfo.type = json.optInt(StringKeys.decode("FRNJMA=="));
	}
	//endregion

	//region Writer
	public static JSONObject writeToJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (widgetAdInfo.widgetAdIcon != null && !widgetAdInfo.widgetAdIcon.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode("FgNdMggVK10cDg4E"), widgetAdInfo.widgetAdIcon);
		}
		JsonUtils.putValue(json, StringKeys.decode("BQVOOwEOC10GGQAYTRkMAw9V"), widgetAdInfo.downloadStartLabel);
		JsonUtils.putValue(json, StringKeys.decode("BQVOOwEOC10aAwYFUDsKLQtbMAE="), widgetAdInfo.downloadOngoingLabel);
		JsonUtils.putValue(json, StringKeys.decode("BQVOOwEOC10HCBIfVDAhAAhcOQ=="), widgetAdInfo.downloadResumeLabel);
		JsonUtils.putValue(json, StringKeys.decode("CARKIQwNBnglHS0LWzAB"), widgetAdInfo.installAppLabel);
		JsonUtils.putValue(json, StringKeys.decode("DhpcOywRGnU0DwQG"), widgetAdInfo.openAppLabel);
		if (widgetAdInfo.type != 0) {
			JsonUtils.putValue(json, StringKeys.decode("FRNJMA=="), widgetAdInfo.type);
		}
		return json;
	}
	//endregion
}
