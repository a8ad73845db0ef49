package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PhotoBaseInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseBaseInfo((PhotoInfo.BaseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildBaseInfoJson((PhotoInfo.BaseInfo) model, json);
    }

    public static void parseBaseInfo(PhotoInfo.BaseInfo photoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        photoInfo.photoId = json.optLong(StringKeys.decode(""));
        photoInfo.sdkExtraData = json.optString(StringKeys.decode(""));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(photoInfo.sdkExtraData)) {
            photoInfo.sdkExtraData = "";
        }
        photoInfo.title = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(photoInfo.title)) {
            photoInfo.title = "";
        }
        photoInfo.photoDescribeSize = json.optInt(StringKeys.decode(""));
        photoInfo.photoTitleSize = json.optInt(StringKeys.decode(""));
        photoInfo.shareUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(photoInfo.shareUrl)) {
            photoInfo.shareUrl = "";
        }
        photoInfo.waterMarkPosition = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        photoInfo.waterMarkShowDuration = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
        photoInfo.recoExt = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(photoInfo.recoExt)) {
            photoInfo.recoExt = "";
        }
        photoInfo.likeCount = json.optLong(StringKeys.decode(""));
        photoInfo.commentCount = json.optLong(StringKeys.decode(""));
        photoInfo.viewCount = json.optLong(StringKeys.decode(""));
        photoInfo.createTime = json.optLong(StringKeys.decode(""));
        photoInfo.videoDesc = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(photoInfo.videoDesc)) {
            photoInfo.videoDesc = "";
        }
        photoInfo.playTimes = json.optLong(StringKeys.decode(""));
        photoInfo.videoUrlCacheTime = json.optLong(StringKeys.decode(""));
        photoInfo.contentSourceType = json.optInt(StringKeys.decode(""));
        photoInfo.toolbarDisable = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject buildBaseInfoJson(PhotoInfo.BaseInfo photoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (photoInfo.photoId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.photoId);
        }
        if (photoInfo.sdkExtraData != null && !photoInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.sdkExtraData);
        }
        if (photoInfo.title != null && !photoInfo.title.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.title);
        }
        if (photoInfo.photoDescribeSize != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.photoDescribeSize);
        }
        if (photoInfo.photoTitleSize != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.photoTitleSize);
        }
        if (photoInfo.shareUrl != null && !photoInfo.shareUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.shareUrl);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.waterMarkPosition);
        JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.waterMarkShowDuration);
        if (photoInfo.recoExt != null && !photoInfo.recoExt.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.recoExt);
        }
        if (photoInfo.likeCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.likeCount);
        }
        if (photoInfo.commentCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.commentCount);
        }
        if (photoInfo.viewCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.viewCount);
        }
        if (photoInfo.createTime != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.createTime);
        }
        if (photoInfo.videoDesc != null && !photoInfo.videoDesc.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.videoDesc);
        }
        if (photoInfo.playTimes != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.playTimes);
        }
        if (photoInfo.videoUrlCacheTime != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.videoUrlCacheTime);
        }
        if (photoInfo.contentSourceType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.contentSourceType);
        }
        if (photoInfo.toolbarDisable) {
            JsonUtils.putValue(json, StringKeys.decode(""), photoInfo.toolbarDisable);
        }
        return json;
    }
}
