package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class VideoPositionCornerHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    public static void parseJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel model, JSONObject json) {
        if (json == null) return;
        model.topLeft = json.optDouble(StringKeys.decode(""));
        model.topRight = json.optDouble(StringKeys.decode(""));
        model.bottomRight = json.optDouble(StringKeys.decode(""));
        model.bottomLeft = json.optDouble(StringKeys.decode(""));
    }
    public static JSONObject toJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel model, JSONObject json) {
        if (json == null)
            json = new JSONObject();

        if (model.topLeft != 0.0)
            JsonUtils.putValue(json, StringKeys.decode(""), model.topLeft);

        if (model.topRight != 0.0)
            JsonUtils.putValue(json, StringKeys.decode(""), model.topRight);

        if (model.bottomRight != 0.0)
            JsonUtils.putValue(json, StringKeys.decode(""), model.bottomRight);

        if (model.bottomLeft != 0.0)
            JsonUtils.putValue(json, StringKeys.decode(""), model.bottomLeft);

        return json;
    }
}
