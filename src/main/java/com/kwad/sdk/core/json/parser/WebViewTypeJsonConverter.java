package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.StateHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewTypeJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((StateHandler.StateData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((StateHandler.StateData) jsonModel, json);
    }

    public static void parseJson(StateHandler.StateData stateData, JSONObject json) {
        if (json == null) {
            return;
        }
        stateData.state = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(StateHandler.StateData stateData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (stateData.state != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), stateData.state);
        }
        return json;
    }
}
