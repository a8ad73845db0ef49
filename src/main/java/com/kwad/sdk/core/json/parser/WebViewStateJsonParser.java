package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewStateJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        fromJson((com.kwad.components.core.webview.jsbridge.model.WebViewState) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.jsbridge.model.WebViewState) model, json);
    }

    public static void fromJson(com.kwad.components.core.webview.jsbridge.model.WebViewState instance, JSONObject json) {
        if (json == null) return;
        instance.state = json.optInt(StringKeys.decode("FwNdMAIiBlYmCDUDVDA="), new Integer(StringKeys.decode("UQ==")).intValue());
    }

    public static JSONObject toJson(com.kwad.components.core.webview.jsbridge.model.WebViewState instance, JSONObject json) {
        if(json == null)
            json = new JSONObject();

        com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode("FwNdMAIiBlYmCDUDVDA="), instance.state);

        return json;
    }

}
