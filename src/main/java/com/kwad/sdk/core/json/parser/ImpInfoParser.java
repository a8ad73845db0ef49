package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImpInfoParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel localModel, JSONObject json) {
        fromJson2((ImpInfo) localModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel localModel, JSONObject json) {
        return toJson2((ImpInfo) localModel, json);
    }

    public static void fromJson2(ImpInfo localModel, JSONObject json) {
        if (json == null) {
            return;
        }
        localModel.pageScene = json.optLong(StringKeys.decode(""));
        localModel.subPageScene = json.optLong(StringKeys.decode(""));
        localModel.sdkExtraData = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.sdkExtraData)) {
            localModel.sdkExtraData = "";
        }
        localModel.posId = json.optLong(StringKeys.decode(""));
        localModel.entryScene = json.optLong(StringKeys.decode(""));
        localModel.adNum = json.optInt(StringKeys.decode(""));
        localModel.action = json.optInt(StringKeys.decode(""));
        localModel.width = json.optInt(StringKeys.decode(""));
        localModel.height = json.optInt(StringKeys.decode(""));
        localModel.cpmBidFloor = json.optLong(StringKeys.decode(""));
        localModel.adStyle = json.optInt(StringKeys.decode(""));
        localModel.urlPackage = new URLPackage();
        localModel.urlPackage.parseJson(json.optJSONObject(StringKeys.decode("")));
        localModel.promoteId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.promoteId)) {
            localModel.promoteId = "";
        }
        localModel.comment = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.comment)) {
            localModel.comment = "";
        }
        localModel.backUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.backUrl)) {
            localModel.backUrl = "";
        }
        localModel.userCommRateBuying = json.optLong(StringKeys.decode(""));
        localModel.userCommRateSharing = json.optLong(StringKeys.decode(""));
        localModel.screenOrientation = json.optInt(StringKeys.decode(""));
        localModel.extraData = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.extraData)) {
            localModel.extraData = "";
        }
    }

    public static JSONObject toJson2(ImpInfo localModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localModel.pageScene != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.pageScene);
        }
        if (localModel.subPageScene != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.subPageScene);
        }
        if (localModel.sdkExtraData != null && !localModel.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.sdkExtraData);
        }
        if (localModel.posId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.posId);
        }
        if (localModel.entryScene != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.entryScene);
        }
        if (localModel.adNum != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.adNum);
        }
        if (localModel.action != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.action);
        }
        if (localModel.width != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.width);
        }
        if (localModel.height != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.height);
        }
        if (localModel.cpmBidFloor != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.cpmBidFloor);
        }
        if (localModel.adStyle != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.adStyle);
        }
        JsonUtils.putJsonModel(json, StringKeys.decode(""), localModel.urlPackage);
        if (localModel.promoteId != null && !localModel.promoteId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.promoteId);
        }
        if (localModel.comment != null && !localModel.comment.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.comment);
        }
        if (localModel.backUrl != null && !localModel.backUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.backUrl);
        }
        if (localModel.userCommRateBuying != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.userCommRateBuying);
        }
        if (localModel.userCommRateSharing != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.userCommRateSharing);
        }
        if (localModel.screenOrientation != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.screenOrientation);
        }
        if (localModel.extraData != null && !localModel.extraData.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.extraData);
        }
        return json;
    }
}
