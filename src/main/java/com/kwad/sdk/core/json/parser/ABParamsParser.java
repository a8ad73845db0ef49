package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ABParamsParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ABParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ABParams) jsonModel, json);
    }

    public static void readFields(ABParams abParams, JSONObject json) {
        if (json != null) {
            abParams.videoBlackAreaClick = json.optInt(StringKeys.getString(""));
            abParams.videoBlackAreaNewStyle = json.optInt(StringKeys.getString(""));
            abParams.drawActionBarTimes = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(abParams.drawActionBarTimes)) {
                abParams.drawActionBarTimes = "";
            }
            abParams.showVideoAtH5 = json.optInt(StringKeys.getString(""));
            abParams.playableStyle = json.optInt(StringKeys.getString(""));
        }
    }

    public static JSONObject writeFields(ABParams abParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (abParams.videoBlackAreaClick != 0) {
            JsonUtils.putValue(json, StringKeys.getString(""), abParams.videoBlackAreaClick);
        }
        if (abParams.videoBlackAreaNewStyle != 0) {
            JsonUtils.putValue(json, StringKeys.getString(""), abParams.videoBlackAreaNewStyle);
        }
        if (!(abParams.drawActionBarTimes == null || abParams.drawActionBarTimes.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), abParams.drawActionBarTimes);
        }
        if (abParams.showVideoAtH5 != 0) {
            JsonUtils.putValue(json, StringKeys.getString(""), abParams.showVideoAtH5);
        }
        if (abParams.playableStyle != 0) {
            JsonUtils.putValue(json, StringKeys.getString(""), abParams.playableStyle);
        }
        return json;
    }
}
