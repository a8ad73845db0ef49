package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SplashSlideJsonParser implements JsonParser {
    
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((AdMatrixInfo.SplashSlideInfo) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((AdMatrixInfo.SplashSlideInfo) model, jsonobject);
    }

    public static void readFields(AdMatrixInfo.SplashSlideInfo splashslideinfo, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        splashslideinfo.title = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(splashslideinfo.title))
            splashslideinfo.title = "";
        splashslideinfo.subtitle = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(splashslideinfo.subtitle))
            splashslideinfo.subtitle = "";
        splashslideinfo.style = jsonobject.optInt(StringKeys.decode(""));
        splashslideinfo.convertDistance = jsonobject.optInt(StringKeys.decode(""));
        splashslideinfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashslideinfo.downloadTexts.parseJson(jsonobject.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject writeFields(AdMatrixInfo.SplashSlideInfo splashslideinfo, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (splashslideinfo.title != null && !splashslideinfo.title.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashslideinfo.title);
        if (splashslideinfo.subtitle != null && !splashslideinfo.subtitle.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashslideinfo.subtitle);
        if (splashslideinfo.style != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashslideinfo.style);
        if (splashslideinfo.convertDistance != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashslideinfo.convertDistance);
        JsonUtils.putJsonModel(jsonobject, StringKeys.decode(""), splashslideinfo.downloadTexts);
        return jsonobject;
    }
}
