package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdBrowseInfoJsonParser implements JsonParser {

	//region Parser

	@Override
	public final void parseJson(final JsonModel jsonModel,final JSONObject json) {
		readFromJson((AdStyleInfo.AdBrowseInfo) jsonModel,json);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel,final JSONObject json) {
		return writeToJson((AdStyleInfo.AdBrowseInfo) jsonModel,json);
	}

	//endregion

    //region Reader

	public static void readFromJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		adBrowseInfo.enableAdBrowse = json.optInt(StringKeys.decode(""));
		adBrowseInfo.adBrowseDuration = json.optInt(StringKeys.decode(""));
		adBrowseInfo.rewardDescription = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
			adBrowseInfo.rewardDescription = "";
		}
	}

    //endregion

    //region Writer
    public static JSONObject writeToJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (adBrowseInfo.enableAdBrowse != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), adBrowseInfo.enableAdBrowse);
		}
		if (adBrowseInfo.adBrowseDuration != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), adBrowseInfo.adBrowseDuration);
		}
		if (adBrowseInfo.rewardDescription != null && !adBrowseInfo.rewardDescription.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), adBrowseInfo.rewardDescription);
		}
		return json;
	}
    //endregion
}
