package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.dailyshow.DailyCloseCount;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class InterstitialInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dsf, JSONObject json) {
        fromJson((DailyCloseCount) dsf, json);
    }

    @Override
    public final JSONObject toJson(JsonModel dsf, JSONObject json) {
        return toJson((DailyCloseCount) dsf, json);
    }

    public static void fromJson(DailyCloseCount dailyCloseCount, JSONObject json) {
        if (json == null) {
            return;
        }
        dailyCloseCount.lastShowTime = json.optLong(StringKeys.decode(""));
        dailyCloseCount.showCount = json.optInt(StringKeys.decode(""));
        dailyCloseCount.closeCount = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(DailyCloseCount dailyCloseCount, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (dailyCloseCount.lastShowTime != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), dailyCloseCount.lastShowTime);
        }
        if (dailyCloseCount.showCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), dailyCloseCount.showCount);
        }
        if (dailyCloseCount.closeCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), dailyCloseCount.closeCount);
        }
        return json;
    }
}
