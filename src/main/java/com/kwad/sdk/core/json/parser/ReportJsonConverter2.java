package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link ReportAction} as JSON.
 */
public final class ReportJsonConverter2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((ReportAction) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReportAction) jsonModel, jSONObject);
    }

    public static void fromJson(ReportAction action, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        action.timestamp = jSONObject.optLong(StringKeys.decode(""));
        action.sessionId = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.sessionId)) {
            action.sessionId = "";
        }
        action.sessionSeq = jSONObject.optLong(StringKeys.decode(""));
        action.actionSeq = jSONObject.optLong(StringKeys.decode(""));
        action.actionType = jSONObject.optLong(StringKeys.decode(""));
        action.actionPayload = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.actionPayload)) {
            action.actionPayload = "";
        }
        action.llsid = jSONObject.optLong(StringKeys.decode(""));
        action.extraJson = jSONObject.optJSONObject(StringKeys.decode(""));
        action.adExtraJson = jSONObject.optJSONObject(StringKeys.decode(""));
        action.posId = jSONObject.optLong(StringKeys.decode(""));
        action.contentType = jSONObject.optInt(StringKeys.decode(""));
        action.realShowType = jSONObject.optInt(StringKeys.decode(""));
        action.photoId = jSONObject.optLong(StringKeys.decode(""));
        action.position = jSONObject.optLong(StringKeys.decode(""));
        action.positionStart = jSONObject.optLong(StringKeys.decode(""));
        action.positionEnd = jSONObject.optLong(StringKeys.decode(""));
        action.positionOffset = jSONObject.optLong(StringKeys.decode(""));
        action.blockStart = jSONObject.optLong(StringKeys.decode(""));
        action.blockDuration = jSONObject.optLong(StringKeys.decode(""));
        action.blockCount = jSONObject.optLong(StringKeys.decode(""));
        action.playStart = jSONObject.optLong(StringKeys.decode(""));
        action.playEnd = jSONObject.optLong(StringKeys.decode(""));
        action.playOffset = jSONObject.optLong(StringKeys.decode(""));
        action.contentSourceType = jSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        action.contentSourceIndex = jSONObject.optInt(StringKeys.decode(""));
        action.entryPageSource = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.entryPageSource)) {
            action.entryPageSource = "";
        }
        action.urlPackage = new URLPackage();
        action.urlPackage.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        action.referUrlPackage = new URLPackage();
        action.referUrlPackage.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        action.referId = jSONObject.optLong(StringKeys.decode(""));
        action.referName = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.referName)) {
            action.referName = "";
        }
        action.referList = jSONObject.optJSONArray(StringKeys.decode(""));
        action.extraList = jSONObject.optJSONArray(StringKeys.decode(""));
        action.extraInfo = new ReportAction.ExtraInfo();
        action.extraInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        action.extraType = jSONObject.optInt(StringKeys.decode(""));
        action.extraStatus = jSONObject.optInt(StringKeys.decode(""));
        action.extraCode = jSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        action.extraCount = jSONObject.optInt(StringKeys.decode(""));
        action.extraState = jSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        action.errorDetail = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.errorDetail)) {
            action.errorDetail = "";
        }
        action.errorMsg = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.errorMsg)) {
            action.errorMsg = "";
        }
        action.errorCode = jSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        action.creativeId = jSONObject.optLong(StringKeys.decode(""));
        action.creativeName = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.creativeName)) {
            action.creativeName = "";
        }
        action.creativeJson = jSONObject.optJSONObject(StringKeys.decode(""));
        action.creativeList = jSONObject.optJSONArray(StringKeys.decode(""));
        action.downloadDuration = jSONObject.optLong(StringKeys.decode(""));
        action.pageType = jSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        action.pageIndex = jSONObject.optInt(StringKeys.decode(""));
        action.pageCount = jSONObject.optInt(StringKeys.decode(""));
        action.pageStatus = jSONObject.optInt(StringKeys.decode(""));
        action.pageList = jSONObject.optJSONArray(StringKeys.decode(""));
        action.pageFlag = jSONObject.optBoolean(StringKeys.decode(""));
        action.pageName = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.pageName)) {
            action.pageName = "";
        }
        action.pageScene = jSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        action.clickTime = jSONObject.optLong(StringKeys.decode(""));
        action.clickEnd = jSONObject.optLong(StringKeys.decode(""));
        action.clickType = jSONObject.optInt(StringKeys.decode(""));
        action.clickInfo = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.clickInfo)) {
            action.clickInfo = "";
        }
        action.loadStart = jSONObject.optLong(StringKeys.decode(""));
        action.loadEnd = jSONObject.optLong(StringKeys.decode(""));
        action.loadOffset = jSONObject.optLong(StringKeys.decode(""));
        action.loadSize = jSONObject.optLong(StringKeys.decode(""));
        action.loadInfo = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.loadInfo)) {
            action.loadInfo = "";
        }
        action.statusText = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.statusText)) {
            action.statusText = "";
        }
        action.statusStart = jSONObject.optLong(StringKeys.decode(""));
        action.statusEnd = jSONObject.optLong(StringKeys.decode(""));
        action.statusCode = jSONObject.optInt(StringKeys.decode(""));
        action.statusList = jSONObject.optJSONArray(StringKeys.decode(""));
        action.statusOffset = jSONObject.optLong(StringKeys.decode(""));
        action.resultList = jSONObject.optJSONArray(StringKeys.decode(""));
        action.resultText = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.resultText)) {
            action.resultText = "";
        }
        action.resultExtra = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.resultExtra)) {
            action.resultExtra = "";
        }
        action.resultSource = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.resultSource)) {
            action.resultSource = "";
        }
        action.resultTag = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.resultTag)) {
            action.resultTag = "";
        }
        action.resultName = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.resultName)) {
            action.resultName = "";
        }
        action.resultCode = jSONObject.optInt(StringKeys.decode(""));
        action.traceSource = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.traceSource)) {
            action.traceSource = "";
        }
        action.traceName = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.traceName)) {
            action.traceName = "";
        }
        action.trace = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.trace)) {
            action.trace = "";
        }
        action.traceLevel = jSONObject.optInt(StringKeys.decode(""));
        action.traceCount = jSONObject.optInt(StringKeys.decode(""));
        action.sdkVersion = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.sdkVersion)) {
            action.sdkVersion = "";
        }
        action.sdkExtra = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.sdkExtra)) {
            action.sdkExtra = "";
        }
        action.hostVersion = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.hostVersion)) {
            action.hostVersion = "";
        }
        action.hostType = jSONObject.optInt(StringKeys.decode(""));
        action.hostStart = jSONObject.optLong(StringKeys.decode(""));
        action.hostEnd = jSONObject.optLong(StringKeys.decode(""));
        action.hostOffset = jSONObject.optLong(StringKeys.decode(""));
        action.hostInfo = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.hostInfo)) {
            action.hostInfo = "";
        }
        action.hostExtra = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(action.hostExtra)) {
            action.hostExtra = "";
        }
    }

    public static JSONObject toJson(ReportAction action, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (action.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.timestamp);
        }
        String sessionId = action.sessionId;
        if (sessionId != null && !sessionId.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.sessionId);
        }
        if (action.sessionSeq != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.sessionSeq);
        }
        if (action.actionSeq != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.actionSeq);
        }
        if (action.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.actionType);
        }
        String actionPayload = action.actionPayload;
        if (actionPayload != null && !actionPayload.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.actionPayload);
        }
        if (action.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.llsid);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.extraJson);
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.adExtraJson);
        if (action.posId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.posId);
        }
        if (action.contentType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.contentType);
        }
        if (action.realShowType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.realShowType);
        }
        if (action.photoId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.photoId);
        }
        if (action.position != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.position);
        }
        if (action.positionStart != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.positionStart);
        }
        if (action.positionEnd != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.positionEnd);
        }
        if (action.positionOffset != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.positionOffset);
        }
        if (action.blockStart != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.blockStart);
        }
        if (action.blockDuration != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.blockDuration);
        }
        if (action.blockCount != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.blockCount);
        }
        if (action.playStart != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.playStart);
        }
        if (action.playEnd != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.playEnd);
        }
        if (action.playOffset != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.playOffset);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.contentSourceType);
        if (action.contentSourceIndex != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.contentSourceIndex);
        }
        String entryPageSource = action.entryPageSource;
        if (entryPageSource != null && !entryPageSource.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.entryPageSource);
        }
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), action.urlPackage);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), action.referUrlPackage);
        if (action.referId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.referId);
        }
        String referName = action.referName;
        if (referName != null && !referName.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.referName);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.referList);
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.extraList);
        JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), action.extraInfo);
        if (action.extraType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.extraType);
        }
        if (action.extraStatus != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.extraStatus);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.extraCode);
        if (action.extraCount != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.extraCount);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.extraState);
        String errorDetail = action.errorDetail;
        if (errorDetail != null && !errorDetail.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.errorDetail);
        }
        String errorMsg = action.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.errorMsg);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.errorCode);
        if (action.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.creativeId);
        }
        String creativeName = action.creativeName;
        if (creativeName != null && !creativeName.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.creativeName);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.creativeJson);
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.creativeList);
        if (action.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.downloadDuration);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageType);
        if (action.pageIndex != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageIndex);
        }
        if (action.pageCount != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageCount);
        }
        if (action.pageStatus != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageStatus);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageList);
        if (action.pageFlag) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageFlag);
        }
        String pageName = action.pageName;
        if (pageName != null && !pageName.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageName);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.pageScene);
        if (action.clickTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.clickTime);
        }
        if (action.clickEnd != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.clickEnd);
        }
        if (action.clickType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.clickType);
        }
        String clickInfo = action.clickInfo;
        if (clickInfo != null && !clickInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.clickInfo);
        }
        if (action.loadStart != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.loadStart);
        }
        if (action.loadEnd != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.loadEnd);
        }
        if (action.loadOffset != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.loadOffset);
        }
        if (action.loadSize != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.loadSize);
        }
        String loadInfo = action.loadInfo;
        if (loadInfo != null && !loadInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.loadInfo);
        }
        String statusText = action.statusText;
        if (statusText != null && !statusText.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.statusText);
        }
        if (action.statusStart != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.statusStart);
        }
        if (action.statusEnd != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.statusEnd);
        }
        if (action.statusCode != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.statusCode);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.statusList);
        if (action.statusOffset != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.statusOffset);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.resultList);
        String resultText = action.resultText;
        if (resultText != null && !resultText.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.resultText);
        }
        String resultExtra = action.resultExtra;
        if (resultExtra != null && !resultExtra.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.resultExtra);
        }
        String resultSource = action.resultSource;
        if (resultSource != null && !resultSource.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.resultSource);
        }
        String resultTag = action.resultTag;
        if (resultTag != null && !resultTag.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.resultTag);
        }
        String resultName = action.resultName;
        if (resultName != null && !resultName.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.resultName);
        }
        if (action.resultCode != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.resultCode);
        }
        String traceSource = action.traceSource;
        if (traceSource != null && !traceSource.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.traceSource);
        }
        String traceName = action.traceName;
        if (traceName != null && !traceName.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.traceName);
        }
        String trace = action.trace;
        if (trace != null && !trace.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.trace);
        }
        if (action.traceLevel != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.traceLevel);
        }
        if (action.traceCount != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.traceCount);
        }
        String sdkVersion = action.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.sdkVersion);
        }
        String sdkExtra = action.sdkExtra;
        if (sdkExtra != null && !sdkExtra.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.sdkExtra);
        }
        String hostVersion = action.hostVersion;
        if (hostVersion != null && !hostVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.hostVersion);
        }
        if (action.hostType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.hostType);
        }
        if (action.hostStart != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.hostStart);
        }
        if (action.hostEnd != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.hostEnd);
        }
        if (action.hostOffset != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.hostOffset);
        }
        String hostInfo = action.hostInfo;
        if (hostInfo != null && !hostInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.hostInfo);
        }
        String hostExtra = action.hostExtra;
        if (hostExtra != null && !hostExtra.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), action.hostExtra);
        }
        return jSONObject;
    }
}
