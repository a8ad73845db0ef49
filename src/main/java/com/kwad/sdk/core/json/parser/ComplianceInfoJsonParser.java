package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ComplianceInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonSerializable model, JSONObject jsonObject) {
        parseFromJson((AdInfo.ComplianceInfo) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonSerializable model, JSONObject jsonObject) {
        return toJson((AdInfo.ComplianceInfo) model, jsonObject);
    }

    public static void parseFromJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        complianceInfo.materialJumpType = jsonObject.optInt(StringKeys.key(""));
        complianceInfo.actionBarType = jsonObject.optInt(StringKeys.key(""));
        complianceInfo.describeBarType = jsonObject.optInt(StringKeys.key(""));
        complianceInfo.titleBarTextSwitch = jsonObject.optInt(StringKeys.key(""));
    }

    public static JSONObject toJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (complianceInfo.materialJumpType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), complianceInfo.materialJumpType);
        }
        if (complianceInfo.actionBarType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), complianceInfo.actionBarType);
        }
        if (complianceInfo.describeBarType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), complianceInfo.describeBarType);
        }
        if (complianceInfo.titleBarTextSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), complianceInfo.titleBarTextSwitch);
        }
        return jsonObject;
    }
}
