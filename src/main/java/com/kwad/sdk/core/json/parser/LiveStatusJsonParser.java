package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class LiveStatusJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readLiveStatus((LiveStatusHandler.LiveStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeLiveStatus((LiveStatusHandler.LiveStatus) model, json);
    }

    public static void readLiveStatus(LiveStatusHandler.LiveStatus liveStatus, JSONObject json) {
        if (json != null) {
            liveStatus.showLiveStatus = json.optInt(StringKeys.decode("EgJWIiEIHFwGGQAeTCY="));
            liveStatus.showLiveStyle = json.optInt(StringKeys.decode("EgJWIiEIHFwGGRgGXA=="));
        }
    }

    public static JSONObject writeLiveStatus(LiveStatusHandler.LiveStatus liveStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (liveStatus.showLiveStatus != 0) {
            JsonUtils.putValue(json, StringKeys.decode("EgJWIiEIHFwGGQAeTCY="), liveStatus.showLiveStatus);
        }
        if (liveStatus.showLiveStyle != 0) {
            JsonUtils.putValue(json, StringKeys.decode("EgJWIiEIHFwGGRgGXA=="), liveStatus.showLiveStyle);
        }
        return json;
    }
}
