package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PlayDetailInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdStyleInfo.PlayDetailInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo) jsonModel, json);
    }

    public static void parseJson(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        playDetailInfo.type = json.optInt(StringKeys.decode(""));
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (playDetailInfo.type != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), playDetailInfo.type);
        }
        JsonUtils.putJsonModel(json, StringKeys.decode(""),
                playDetailInfo.detailWebCardInfo);
        JsonUtils.putJsonModel(json, StringKeys.decode(""),
                playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putJsonModel(json, StringKeys.decode(""), playDetailInfo.actionBarInfo);
        JsonUtils.putJsonModel(json, StringKeys.decode(""), playDetailInfo.patchAdInfo);
        JsonUtils.putJsonModel(json, StringKeys.decode(""),
                playDetailInfo.detailCommonInfo);
        JsonUtils.putJsonModel(json, StringKeys.decode(""), playDetailInfo.drawAdInfo);
        return json;
    }
}
