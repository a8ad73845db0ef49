package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class HttpDnsIpInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dsf, JSONObject json) {
        fromJson((HttpDnsInfo.IpInfo) dsf, json);
    }

    @Override
    public final JSONObject toJson(JsonModel dsf, JSONObject json) {
        return toJson((HttpDnsInfo.IpInfo) dsf, json);
    }

    public static void fromJson(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        ipInfo.ip = json.optString(StringKeys.decode("CBo="));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = json.optInt(StringKeys.decode("Fg9QMgUV"));
    }

    public static JSONObject toJson(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode("CBo="), ipInfo.ip);
        }
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(json, StringKeys.decode("Fg9QMgUV"), ipInfo.weight);
        }
        return json;
    }
}
