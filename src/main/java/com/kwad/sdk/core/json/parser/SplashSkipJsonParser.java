package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SplashSkipJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((SplashSkipViewModel) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((SplashSkipViewModel) model, jsonobject);
    }

    public static void readFields(SplashSkipViewModel splashskipviewmodel, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        splashskipviewmodel.skipSecond = jsonobject.optInt(StringKeys.decode("EgFQJT4ECVY7CQ=="));
    }

    public static JSONObject writeFields(SplashSkipViewModel splashskipviewmodel, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (splashskipviewmodel.skipSecond != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode("EgFQJT4ECVY7CQ=="), splashskipviewmodel.skipSecond);
        return jsonobject;
    }

}
