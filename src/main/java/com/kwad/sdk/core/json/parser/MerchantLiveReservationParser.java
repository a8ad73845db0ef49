package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MerchantLiveReservationParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, json);
    }

    public static void parse(AdMatrixInfo.MerchantLiveReservationInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.title = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
        }
        info.userHeadUrl = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(info.userHeadUrl)) {
            info.userHeadUrl = "";
        }
        info.bookUserCount = object.optInt(StringKeys.decode(""));
        info.liveStartTime = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(info.liveStartTime)) {
            info.liveStartTime = "";
        }
        info.displayWeakCard = object.optBoolean(StringKeys.decode(""));
        info.bookUserUrlList = new ArrayList<>();
        String str = StringKeys.decode("");
        JSONArray jsonArray = object.optJSONArray(str);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                info.bookUserUrlList.add((String) jsonArray.opt(i));
            }
        }
        info.displayBookCount = object.optBoolean(StringKeys.decode(""));
        info.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        info.playEndCard.parseJson(object.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject serialize(AdMatrixInfo.MerchantLiveReservationInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.title != null && !info.title.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.title);
        }
        if (info.userHeadUrl != null && !info.userHeadUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.userHeadUrl);
        }
        if (info.bookUserCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.bookUserCount);
        }
        if (info.liveStartTime != null && !info.liveStartTime.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.liveStartTime);
        }
        if (info.displayWeakCard) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.displayWeakCard);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), info.bookUserUrlList);
        if (info.displayBookCount) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.displayBookCount);
        }
        JsonUtils.putJsonModel(json, StringKeys.decode(""), info.playEndCard);
        return json;
    }
}
