package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Reads and writes the fields of {@link AdStyleInfo} from and to JSON.
 */
public final class aj
        implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AdStyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AdStyleInfo) jsonModel, json);
    }

    public static void a(AdStyleInfo adStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        adStyleInfo.playDetailInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        adStyleInfo.playEndInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        adStyleInfo.feedAdInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        adStyleInfo.adBrowseInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        adStyleInfo.extraDisplayInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adStyleInfo.playableExtraData = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
            adStyleInfo.playableExtraData = "";
        }
        adStyleInfo.slideClick = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject b(AdStyleInfo adStyleInfo, JSONObject json) {
        JSONObject result = json;
        if (result == null) {
            result = new JSONObject();
        }
        com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adStyleInfo.playDetailInfo);
        com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adStyleInfo.playEndInfo);
        com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adStyleInfo.feedAdInfo);
        com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adStyleInfo.adBrowseInfo);
        com.kwad.sdk.utils.t.a(result, StringKeys.decode(""), adStyleInfo.extraDisplayInfo);
        if (adStyleInfo.playableExtraData != null && !adStyleInfo.playableExtraData.equals("")) {
            com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adStyleInfo.playableExtraData);
        }
        if (adStyleInfo.slideClick) {
            com.kwad.sdk.utils.t.putValue(result, StringKeys.decode(""), adStyleInfo.slideClick);
        }
        return result;
    }
}
