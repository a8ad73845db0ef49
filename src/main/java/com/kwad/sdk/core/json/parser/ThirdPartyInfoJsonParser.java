package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ThirdPartyInfoJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        fromJson((com.kwad.sdk.core.request.model.ThirdPartyInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.sdk.core.request.model.ThirdPartyInfo) model, json);
    }

    public static void fromJson(com.kwad.sdk.core.request.model.ThirdPartyInfo instance, JSONObject json) {
        if (json == null) return;
        instance.thirdUserId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.thirdUserId)) {
            instance.thirdUserId = "";
        }
        instance.thirdUserName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.thirdUserName)) {
            instance.thirdUserName = "";
        }
        instance.thirdAge = json.optInt(StringKeys.decode(""));
        instance.thirdGender = json.optInt(StringKeys.decode(""));
        instance.thirdInterest = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.thirdInterest)) {
            instance.thirdInterest = "";
        }
    }

    public static JSONObject toJson(com.kwad.sdk.core.request.model.ThirdPartyInfo instance, JSONObject json) {
        if(json == null)
            json = new JSONObject();

        if (instance.thirdUserId != null && !instance.thirdUserId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.thirdUserId);
        }
        if (instance.thirdUserName != null && !instance.thirdUserName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.thirdUserName);
        }
        if (instance.thirdAge != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.thirdAge);
        }
        if (instance.thirdGender != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.thirdGender);
        }
        if (instance.thirdInterest != null && !instance.thirdInterest.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.thirdInterest);
        }

        return json;
    }

}
