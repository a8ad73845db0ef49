package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.template.AdReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ReportTemplateJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((AdReportInfo) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((AdReportInfo) model,jsonObject);
    }

    public static void readFields(AdReportInfo adReportInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        adReportInfo.templateId = jsonObject.optString(StringKeys.decode(""));
        if(JSONObject.NULL.toString().equals(adReportInfo.templateId)){
            adReportInfo.templateId = "";
        }
        adReportInfo.reportKey = jsonObject.optString(StringKeys.decode(""));
        if(JSONObject.NULL.toString().equals(adReportInfo.reportKey)){
            adReportInfo.reportKey = "";
        }
        adReportInfo.viewCount = jsonObject.optInt(StringKeys.decode(""));
        adReportInfo.clickCount = jsonObject.optInt(StringKeys.decode(""));
        adReportInfo.closeCount = jsonObject.optInt(StringKeys.decode(""));
        adReportInfo.playCount = jsonObject.optInt(StringKeys.decode(""));
        adReportInfo.endCount = jsonObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeFields(AdReportInfo adReportInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(adReportInfo.templateId != null && !adReportInfo.templateId.equals("")) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),adReportInfo.templateId);
        }
        if(adReportInfo.reportKey != null && !adReportInfo.reportKey.equals("")) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),adReportInfo.reportKey);
        }
        if(adReportInfo.viewCount != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),adReportInfo.viewCount);
        }
        if(adReportInfo.clickCount != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),adReportInfo.clickCount);
        }
        if(adReportInfo.closeCount != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),adReportInfo.closeCount);
        }
        if(adReportInfo.playCount != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),adReportInfo.playCount);
        }
        if(adReportInfo.endCount != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),adReportInfo.endCount);
        }
        return jsonObject;
    }
}
