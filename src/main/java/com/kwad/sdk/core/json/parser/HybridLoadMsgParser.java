package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HybridLoadMsgParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel localModel, JSONObject json) {
        fromJson2((HybridLoadMsg) localModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel localModel, JSONObject json) {
        return toJson2((HybridLoadMsg) localModel, json);
    }

    public static void fromJson2(HybridLoadMsg localModel, JSONObject json) {
        if (json == null) {
            return;
        }
        localModel.sceneId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.sceneId)) {
            localModel.sceneId = "";
        }
        localModel.h5Version = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.h5Version)) {
            localModel.h5Version = "";
        }
        localModel.loadType = json.optInt(StringKeys.decode(""));
        localModel.state = json.optInt(StringKeys.decode(""));
        localModel.interval = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.interval)) {
            localModel.interval = "";
        }
        localModel.failState = json.optInt(StringKeys.decode(""));
        localModel.failReason = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.failReason)) {
            localModel.failReason = "";
        }
        localModel.url = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.url)) {
            localModel.url = "";
        }
        localModel.packageUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(localModel.packageUrl)) {
            localModel.packageUrl = "";
        }
    }

    public static JSONObject toJson2(HybridLoadMsg localModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localModel.sceneId != null && !localModel.sceneId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.sceneId);
        }
        if (localModel.h5Version != null && !localModel.h5Version.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.h5Version);
        }
        if (localModel.loadType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.loadType);
        }
        if (localModel.state != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.state);
        }
        if (localModel.interval != null && !localModel.interval.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.interval);
        }
        if (localModel.failState != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.failState);
        }
        if (localModel.failReason != null && !localModel.failReason.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.failReason);
        }
        if (localModel.url != null && !localModel.url.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.url);
        }
        if (localModel.packageUrl != null && !localModel.packageUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.packageUrl);
        }
        return json;
    }
}
