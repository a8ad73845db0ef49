package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.network.RequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NetworkRequestInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseRequestInfo((RequestInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildRequestInfoJson((RequestInfo) model, jSONObject);
    }

    public static void parseRequestInfo(RequestInfo requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        requestInfo.url = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.url)) {
            requestInfo.url = "";
        }
        requestInfo.host = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.host)) {
            requestInfo.host = "";
        }
        requestInfo.httpCode = jSONObject.optInt(StringKeys.decode(""));
        requestInfo.errorMsg = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.errorMsg)) {
            requestInfo.errorMsg = "";
        }
        requestInfo.extraMsg = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.extraMsg)) {
            requestInfo.extraMsg = "";
        }
        requestInfo.extraCode = jSONObject.optInt(StringKeys.decode(""));
        requestInfo.extraInfo = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(requestInfo.extraInfo)) {
            requestInfo.extraInfo = "";
        }
    }

    public static JSONObject buildRequestInfoJson(RequestInfo requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = requestInfo.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), requestInfo.url);
        }
        String str2 = requestInfo.host;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), requestInfo.host);
        }
        if (requestInfo.httpCode != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), requestInfo.httpCode);
        }
        String str3 = requestInfo.errorMsg;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), requestInfo.errorMsg);
        }
        String str4 = requestInfo.extraMsg;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), requestInfo.extraMsg);
        }
        if (requestInfo.extraCode != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), requestInfo.extraCode);
        }
        String str5 = requestInfo.extraInfo;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), requestInfo.extraInfo);
        }
        return jSONObject;
    }
}
