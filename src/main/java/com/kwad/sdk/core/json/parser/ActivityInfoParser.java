package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ActivityInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((ActivityInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((ActivityInfo) jsonModel, json);
    }

    public static void parse(ActivityInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.actTypeId = object.optInt(StringKeys.decode(""));
        info.sceneTypeId = object.optInt(StringKeys.decode(""));
    }

    public static JSONObject serialize(ActivityInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.actTypeId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.actTypeId);
        }
        if (info.sceneTypeId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.sceneTypeId);
        }
        return json;
    }
}
