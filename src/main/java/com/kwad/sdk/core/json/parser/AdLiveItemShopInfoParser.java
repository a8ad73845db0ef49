package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdLiveItemShopInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readShopInfo((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeShopInfo((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) model, json);
    }

    public static void readShopInfo(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adLiveItemShopInfo.status = json.optInt(StringKeys.decode(""));
        adLiveItemShopInfo.title = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        adLiveItemShopInfo.price = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    public static JSONObject writeShopInfo(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adLiveItemShopInfo.status != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adLiveItemShopInfo.status);
        }
        String title = adLiveItemShopInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adLiveItemShopInfo.title);
        }
        String url = adLiveItemShopInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adLiveItemShopInfo.url);
        }
        String price = adLiveItemShopInfo.price;
        if (price != null && !price.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adLiveItemShopInfo.price);
        }
        return json;
    }
}
