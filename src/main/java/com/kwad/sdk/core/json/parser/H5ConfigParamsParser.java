package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class H5ConfigParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseH5ConfigParams((AdInfo.H5Config) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildH5ConfigParams((AdInfo.H5Config) jsonModel, jsonObject);
    }

    public static void parseH5ConfigParams(AdInfo.H5Config h5Config, JSONObject jsonObject) {
        if (jsonObject != null) {
            h5Config.apiMisTouch = jsonObject.optInt(StringKeys.decode(""));
            h5Config.apiAdTag = jsonObject.optInt(StringKeys.decode(""));
            h5Config.apiBreathLamp = jsonObject.optInt(StringKeys.decode(""));
            h5Config.tagTip = jsonObject.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
                h5Config.tagTip = "";
            }
            h5Config.aggregateMiddlePageShowPathSwitch = jsonObject.optBoolean(StringKeys.decode(""));
        }
    }

    public static JSONObject buildH5ConfigParams(AdInfo.H5Config h5Config, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        int apiMisTouch = h5Config.apiMisTouch;
        if (apiMisTouch != 0) {
            JsonUtils.putValue(result, StringKeys.decode(""), apiMisTouch);
        }
        int apiAdTag = h5Config.apiAdTag;
        if (apiAdTag != 0) {
            JsonUtils.putValue(result, StringKeys.decode(""), apiAdTag);
        }
        int apiBreathLamp = h5Config.apiBreathLamp;
        if (apiBreathLamp != 0) {
            JsonUtils.putValue(result, StringKeys.decode(""), apiBreathLamp);
        }
        String tagTip = h5Config.tagTip;
        if (tagTip != null && !tagTip.equals("")) {
            JsonUtils.putValue(result, StringKeys.decode(""), h5Config.tagTip);
        }
        boolean showPathSwitch = h5Config.aggregateMiddlePageShowPathSwitch;
        if (showPathSwitch) {
            JsonUtils.putValue(result, StringKeys.decode(""), showPathSwitch);
        }
        return result;
    }
}
