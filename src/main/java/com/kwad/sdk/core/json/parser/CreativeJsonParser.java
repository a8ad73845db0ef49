package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.components.core.webview.jshandler.CreativeHandler.CreativeInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class CreativeJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseCreative((CreativeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toCreativeJson((CreativeInfo) jsonModel, json);
    }

    public static void parseCreative(CreativeInfo creativeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        creativeInfo.creativeId = json.optLong(StringDecoder2.decode(""),
                new Long(StringDecoder2.decode("")));
        creativeInfo.adStyle = json.optInt(StringDecoder2.decode(""),
                new Integer(StringDecoder2.decode("")));
    }

    public static JSONObject toCreativeJson(CreativeInfo creativeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder2.decode(""), creativeInfo.creativeId);
        JsonUtils.putValue(json, StringDecoder2.decode(""), creativeInfo.adStyle);
        return json;
    }
}
