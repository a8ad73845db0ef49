package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdBidJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        fromJson((AdBid) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdBid) model, json);
    }

    public static void fromJson(AdBid instance, JSONObject json) {
        if (json == null) return;
        instance.creativeId = json.optLong(StringKeys.decode(""));
        instance.ecpm = json.optLong(StringKeys.decode(""));
        instance.bidEcpm = json.optInt(StringKeys.decode(""));
        instance.winNoticeUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.winNoticeUrl)) {
            instance.winNoticeUrl = "";
        }
        instance.materialId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.materialId)) {
            instance.materialId = "";
        }
    }

    public static JSONObject toJson(AdBid instance, JSONObject json) {
        if(json == null)
            json = new JSONObject();

        if (instance.creativeId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.creativeId);
        }
        if (instance.ecpm != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.ecpm);
        }
        if (instance.bidEcpm != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.bidEcpm);
        }
        if (instance.winNoticeUrl != null && !instance.winNoticeUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.winNoticeUrl);
        }
        if (instance.materialId != null && !instance.materialId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.materialId);
        }

        return json;
    }

}
