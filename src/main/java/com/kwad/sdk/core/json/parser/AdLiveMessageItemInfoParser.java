package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdLiveMessageItemInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readMessageItem((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMessageItem((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model, json);
    }

    public static void readMessageItem(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adLiveMessageItemInfo.userName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    public static JSONObject writeMessageItem(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String userName = adLiveMessageItemInfo.userName;
        if (userName != null && !userName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adLiveMessageItemInfo.userName);
        }
        String content = adLiveMessageItemInfo.content;
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adLiveMessageItemInfo.content);
        }
        return json;
    }
}
