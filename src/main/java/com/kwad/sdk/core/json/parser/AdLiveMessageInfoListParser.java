package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdLiveMessageInfoListParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readMessageList((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMessageList((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model, json);
    }

    public static void readMessageList(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
        if (json == null) {
            return;
        }
        adLiveMessageInfoList.adLiveMessageInfos = new ArrayList();
        JSONArray messageArray = json.optJSONArray(StringKeys.decode(""));
        if (messageArray != null) {
            for (int i = 0; i < messageArray.length(); i++) {
                AdInfoBase itemInfo = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                itemInfo.parseJson(messageArray.optJSONObject(i));
                ((List) adLiveMessageInfoList.adLiveMessageInfos).add(itemInfo);
            }
        }
    }

    public static JSONObject writeMessageList(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adLiveMessageInfoList.adLiveMessageInfos);
        return json;
    }
}
