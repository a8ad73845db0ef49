package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SceneParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseScene((SceneImpl) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel o, JSONObject json) {
		return toJsonScene((SceneImpl) o, json);
	}

	public static void parseScene(SceneImpl scene, JSONObject json) {
		if (json == null) {
			return;
		}
		scene.urlPackage = new URLPackage();
		scene.urlPackage.parseJson(json.optJSONObject(StringKeys.decode("")));
		scene.posId = json.optLong(StringKeys.decode(""));
		scene.entryScene = json.optLong(StringKeys.decode(""));
		scene.adNum = json.optInt(StringKeys.decode(""));
		scene.action = json.optInt(StringKeys.decode(""));
		scene.width = json.optInt(StringKeys.decode(""));
		scene.height = json.optInt(StringKeys.decode(""));
		scene.adStyle = json.optInt(StringKeys.decode(""));
		scene.screenOrientation = json.optInt(StringKeys.decode(""));
		scene.mKsAdLabel = new AdLabelImpl();
		scene.mKsAdLabel.parseJson(json.optJSONObject(StringKeys.decode("")));
		scene.splashExtraData = new SplashExtraDataImpl();
		scene.splashExtraData.parseJson(json.optJSONObject(StringKeys.decode("")));
		scene.nativeAdExtraData = new NativeAdExtraDataImpl();
		scene.nativeAdExtraData.parseJson(json.optJSONObject(StringKeys.decode("")));
		scene.promoteId = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(scene.promoteId)) {
			scene.promoteId = "";
		}
		scene.comment = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(scene.comment)) {
			scene.comment = "";
		}
		scene.userCommRateBuying = json.optLong(StringKeys.decode(""));
		scene.userCommRateSharing = json.optLong(StringKeys.decode(""));
		scene.backUrl = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(scene.backUrl)) {
			scene.backUrl = "";
		}
		scene.bidResponse = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(scene.bidResponse)) {
			scene.bidResponse = "";
		}
		scene.bidResponseV2 = json.optString(StringKeys.decode(""));
		if (JSONObject.NULL.toString().equals(scene.bidResponseV2)) {
			scene.bidResponseV2 = "";
		}
	}

	public static JSONObject toJsonScene(SceneImpl scene, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putModel(json, StringKeys.decode(""), scene.urlPackage);
		if (scene.posId != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.posId);
		}
		if (scene.entryScene != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.entryScene);
		}
		if (scene.adNum != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.adNum);
		}
		if (scene.action != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.action);
		}
		if (scene.width != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.width);
		}
		if (scene.height != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.height);
		}
		if (scene.adStyle != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.adStyle);
		}
		if (scene.screenOrientation != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.screenOrientation);
		}
		JsonUtils.putModel(json, StringKeys.decode(""), scene.mKsAdLabel);
		JsonUtils.putModel(json, StringKeys.decode(""), scene.splashExtraData);
		JsonUtils.putModel(json, StringKeys.decode(""), scene.nativeAdExtraData);
		if (scene.promoteId != null && !scene.promoteId.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.promoteId);
		}
		if (scene.comment != null && !scene.comment.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.comment);
		}
		if (scene.userCommRateBuying != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.userCommRateBuying);
		}
		if (scene.userCommRateSharing != 0) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.userCommRateSharing);
		}
		if (scene.backUrl != null && !scene.backUrl.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.backUrl);
		}
		if (scene.bidResponse != null && !scene.bidResponse.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.bidResponse);
		}
		if (scene.bidResponseV2 != null && !scene.bidResponseV2.equals("")) {
			JsonUtils.putValue(json, StringKeys.decode(""), scene.bidResponseV2);
		}
		return json;
	}
}
