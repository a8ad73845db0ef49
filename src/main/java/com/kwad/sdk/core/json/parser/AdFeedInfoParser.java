package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdFeedInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdInfo.AdFeedInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdInfo.AdFeedInfo) model, jSONObject);
    }

    public static void parseJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adFeedInfo.videoSoundType = jSONObject.optInt(StringKeys.decode(""));
        adFeedInfo.videoAutoPlayType = jSONObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        int videoSoundType = adFeedInfo.videoSoundType;
        if (videoSoundType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoSoundType);
        }
        int videoAutoPlayType = adFeedInfo.videoAutoPlayType;
        if (videoAutoPlayType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoAutoPlayType);
        }
        return jSONObject;
    }
}
