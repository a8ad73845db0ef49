package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class EndTopToolBarInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    public static void parseJson(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    public static JSONObject toJson(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String callButtonDescription = endTopToolBarInfo.callButtonDescription;
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), endTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = endTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), endTopToolBarInfo.rewardIconUrl);
        }
        return json;
    }
}
