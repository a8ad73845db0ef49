package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.Request;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewStringParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dsf, JSONObject json) {
        fromJson((Request) dsf, json);
    }

    @Override
    public final JSONObject toJson(JsonModel dsf, JSONObject json) {
        return toJson((Request) dsf, json);
    }

    public static void fromJson(Request request, JSONObject json) {
        if (json == null) {
            return;
        }
        request.param = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(request.param)) {
            request.param = "";
        }
    }

    public static JSONObject toJson(Request request, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (request.param != null && !request.param.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), request.param);
        }
        return json;
    }
}
