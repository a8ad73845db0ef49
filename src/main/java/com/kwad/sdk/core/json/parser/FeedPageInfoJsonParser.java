package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FeedPageInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((FeedPageInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((FeedPageInfo) model, jsonObject);
    }

    public static void parseJson(FeedPageInfo feedPageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        feedPageInfo.status = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.loadStatus = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.adNum = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.type = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.loadType = jsonObject.optLong(StringKeys.decode(""));
        feedPageInfo.loadDataDuration = jsonObject.optLong(StringKeys.decode(""));
        feedPageInfo.resourceLoadDuration = jsonObject.optLong(StringKeys.decode(""));
        feedPageInfo.materialType = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.materialUrl = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = jsonObject.optLong(StringKeys.decode(""));
        feedPageInfo.renderType = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.expectedRenderType = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.convertDuration = jsonObject.optLong(StringKeys.decode(""));
        feedPageInfo.errorCode = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.errorMsg = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.errorMsg)) {
            feedPageInfo.errorMsg = "";
        }
        feedPageInfo.extMsg = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = jsonObject.optInt(StringKeys.decode(""));
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray jsonArray = jsonObject.optJSONArray(StringKeys.decode(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                materialInfo.parseJson(jsonArray.optJSONObject(i));
                feedPageInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    public static JSONObject toJson(FeedPageInfo feedPageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (feedPageInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.type);
        }
        if (feedPageInfo.loadType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.loadType);
        }
        if (feedPageInfo.loadDataDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.materialType);
        }
        if (feedPageInfo.materialUrl != null && !feedPageInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.convertDuration);
        }
        if (feedPageInfo.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.errorCode);
        }
        if (feedPageInfo.errorMsg != null && !feedPageInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.errorMsg);
        }
        if (feedPageInfo.extMsg != null && !feedPageInfo.extMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.extMsg);
        }
        if (feedPageInfo.abParams != null && !feedPageInfo.abParams.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.abParams);
        }
        if (feedPageInfo.callbackType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.callbackType);
        }
        JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedPageInfo.materialInfoList);
        return jsonObject;
    }
}
