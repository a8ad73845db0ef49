package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImageLoaderInfoParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel localModel, JSONObject json) {
        fromJson2((ImageLoaderInfo) localModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel localModel, JSONObject json) {
        return toJson2((ImageLoaderInfo) localModel, json);
    }

    public static void fromJson2(ImageLoaderInfo localModel, JSONObject json) {
        if (json == null) {
            return;
        }
        localModel.totalCount = json.optInt(StringKeys.decode(""));
        localModel.failedCount = json.optInt(StringKeys.decode(""));
        localModel.successCount = json.optInt(StringKeys.decode(""));
        localModel.duration = json.optDouble(StringKeys.decode(""));
    }

    public static JSONObject toJson2(ImageLoaderInfo localModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localModel.totalCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.totalCount);
        }
        if (localModel.failedCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.failedCount);
        }
        if (localModel.successCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.successCount);
        }
        if (localModel.duration != 0.0d) {
            JsonUtils.putValue(json, StringKeys.decode(""), localModel.duration);
        }
        return json;
    }
}
