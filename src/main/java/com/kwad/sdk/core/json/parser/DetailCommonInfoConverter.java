package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DetailCommonInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, json);
    }

    public static void fromJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.middleEndcardShowTime = json.optInt(StringKeys.get(""));
        info.rewardFullClickSwitch = json.optInt(StringKeys.get(""));
        info.rewardInteractionType = json.optInt(StringKeys.get(""));
    }

    public static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.DetailCommonInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.middleEndcardShowTime != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.middleEndcardShowTime);
        }
        if (info.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.rewardFullClickSwitch);
        }
        if (info.rewardInteractionType != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.rewardInteractionType);
        }
        return json;
    }
}
