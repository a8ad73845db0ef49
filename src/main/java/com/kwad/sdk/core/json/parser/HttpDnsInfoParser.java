package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel localModel, JSONObject json) {
        fromJson2((HttpDnsInfo) localModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel localModel, JSONObject json) {
        return toJson2((HttpDnsInfo) localModel, json);
    }

    public static void fromJson2(HttpDnsInfo localModel, JSONObject json) {
        if (json == null) {
            return;
        }
        localModel.recommendList = new ArrayList();
        JSONArray recommendArray = json.optJSONArray(StringKeys.decode("Ew9aOgAMD1cxIQgZTQ=="));
        if (recommendArray != null) {
            for (int i = 0; i < recommendArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(recommendArray.optJSONObject(i));
                localModel.recommendList.add(ipInfo);
            }
        }
        localModel.backUpList = new ArrayList();
        JSONArray backUpArray = json.optJSONArray(StringKeys.decode("AwtaPjgRJlAmGQ=="));
        if (backUpArray != null) {
            for (int i = 0; i < backUpArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(backUpArray.optJSONObject(i));
                localModel.backUpList.add(ipInfo);
            }
        }
        localModel.otherList = new ArrayList();
        JSONArray otherArray = json.optJSONArray(StringKeys.decode("Dh5RMB8tA0oh"));
        if (otherArray != null) {
            for (int i = 0; i < otherArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(otherArray.optJSONObject(i));
                localModel.otherList.add(ipInfo);
            }
        }
    }

    public static JSONObject toJson2(HttpDnsInfo localModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.decode("Ew9aOgAMD1cxIQgZTQ=="), localModel.recommendList);
        JsonUtils.putValue(json, StringKeys.decode("AwtaPjgRJlAmGQ=="), localModel.backUpList);
        JsonUtils.putValue(json, StringKeys.decode("Dh5RMB8tA0oh"), localModel.otherList);
        return json;
    }
}
