package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdInsertScreenInfoParser implements JsonParser {//插屏流程信息
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readInsertScreenInfo((AdInfo.AdInsertScreenInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeInsertScreenInfo((AdInfo.AdInsertScreenInfo) model, json);
    }

    public static void readInsertScreenInfo(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = json.optBoolean(StringKeys.decode(""));
        adInsertScreenInfo.cycleAggregateDailyShowCount = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")));
        adInsertScreenInfo.cycleAggregateStyle = json.optInt(StringKeys.decode(""));
        adInsertScreenInfo.cycleAggregateInterval = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")));
        adInsertScreenInfo.autoCloseTime = json.optInt(StringKeys.decode(""));
        adInsertScreenInfo.retainWindowStyle = json.optInt(StringKeys.decode(""));
        adInsertScreenInfo.retainWindowText = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = json.optInt(StringKeys.decode(""));
        adInsertScreenInfo.retainWindowDailyShowCount = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeInsertScreenInfo(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.cycleAggregateSwitch);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.retainWindowStyle);
        }
        String retainWindowText = adInsertScreenInfo.retainWindowText;
        if (retainWindowText != null && !retainWindowText.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return json;
    }
}
