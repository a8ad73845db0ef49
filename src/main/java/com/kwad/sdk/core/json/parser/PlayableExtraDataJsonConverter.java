package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraDataState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PlayableExtraDataJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((PlayableExtraDataState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((PlayableExtraDataState) jsonModel, json);
    }

    public static void parseJson(PlayableExtraDataState playableExtraDataState, JSONObject json) {
        if (json == null) {
            return;
        }
        playableExtraDataState.playableExtraData = json.optString(StringKeys.decode("EQZYLAwDBlwQFRUYWBEMFQs="));
        if (JSONObject.NULL.toString().equals(playableExtraDataState.playableExtraData)) {
            playableExtraDataState.playableExtraData = "";
        }
    }

    public static JSONObject toJson(PlayableExtraDataState playableExtraDataState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (playableExtraDataState.playableExtraData != null
                && !playableExtraDataState.playableExtraData.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode("EQZYLAwDBlwQFRUYWBEMFQs="), playableExtraDataState.playableExtraData);
        }
        return json;
    }
}
