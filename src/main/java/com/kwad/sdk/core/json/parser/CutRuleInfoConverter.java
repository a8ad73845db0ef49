package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CutRuleInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdInfo.CutRuleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdInfo.CutRuleInfo) model, json);
    }

    public static void fromJson(AdInfo.CutRuleInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.picHeight = json.optInt(StringKeys.get(""));
        info.viewTopMargin = json.optInt(StringKeys.get(""));
        info.safeAreaHeight = json.optInt(StringKeys.get(""));
    }

    public static JSONObject toJsonObject(AdInfo.CutRuleInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.picHeight != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.picHeight);
        }
        if (info.viewTopMargin != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.viewTopMargin);
        }
        if (info.safeAreaHeight != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.safeAreaHeight);
        }
        return json;
    }
}
