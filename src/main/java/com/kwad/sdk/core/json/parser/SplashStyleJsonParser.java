package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SplashStyleJsonParser implements JsonParser {
    
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((StatusInfo.SplashStyleControl) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((StatusInfo.SplashStyleControl) model, jsonobject);
    }

    public static void readFields(StatusInfo.SplashStyleControl splashstylecontrol, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        splashstylecontrol.disableShake = jsonobject.optBoolean(StringKeys.decode(""));
        splashstylecontrol.disableRotate = jsonobject.optBoolean(StringKeys.decode(""));
        splashstylecontrol.disableSlide = jsonobject.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject writeFields(StatusInfo.SplashStyleControl splashstylecontrol, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (splashstylecontrol.disableShake)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashstylecontrol.disableShake);
        if (splashstylecontrol.disableRotate)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashstylecontrol.disableRotate);
        if (splashstylecontrol.disableSlide)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashstylecontrol.disableSlide);
        return jsonobject;
    }
}
