package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.jshandler.model.JsPackageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsPackageInfoParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel localModel, JSONObject json) {
        fromJson2((JsPackageInfo) localModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel localModel, JSONObject json) {
        return toJson2((JsPackageInfo) localModel, json);
    }

    public static void fromJson2(JsPackageInfo localModel, JSONObject json) {
        if (json == null) {
            return;
        }
        localModel.packageName = json.optString(StringKeys.decode("EQtaPgwGD3c0AAQ="));
        if (JSONObject.NULL.toString().equals(localModel.packageName)) {
            localModel.packageName = "";
        }
    }

    public static JSONObject toJson2(JsPackageInfo localModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localModel.packageName != null && !localModel.packageName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode("EQtaPgwGD3c0AAQ="), localModel.packageName);
        }
        return json;
    }
}
