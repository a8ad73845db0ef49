package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AppInfoJsonParser2 implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        fromJson((com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo) model, json);
    }

    public static void fromJson(com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo instance, JSONObject json) {
        if (json == null) return;
        instance.type = json.optInt(StringKeys.decode(""));
        instance.appName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.appName)) {
            instance.appName = "";
        }
        instance.packageName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.packageName)) {
            instance.packageName = "";
        }
        instance.version = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.version)) {
            instance.version = "";
        }
        instance.versionCode = json.optInt(StringKeys.decode(""));
        instance.size = json.optInt(StringKeys.decode(""));
        instance.developerName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.developerName)) {
            instance.developerName = "";
        }
        instance.url = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.url)) {
            instance.url = "";
        }
        instance.privacyUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.privacyUrl)) {
            instance.privacyUrl = "";
        }
        instance.icon = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.icon)) {
            instance.icon = "";
        }
        instance.description = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.description)) {
            instance.description = "";
        }
        instance.appId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.appId)) {
            instance.appId = "";
        }
        instance.functionDesc = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.functionDesc)) {
            instance.functionDesc = "";
        }
        instance.showDetail = json.optBoolean(StringKeys.decode(""));
        instance.showPermission = json.optBoolean(StringKeys.decode(""));
        instance.showPrivacy = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject toJson(com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo instance, JSONObject json) {
        if(json == null)
            json = new JSONObject();

        if (instance.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.type);
        }
        if (instance.appName != null && !instance.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.appName);
        }
        if (instance.packageName != null && !instance.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.packageName);
        }
        if (instance.version != null && !instance.version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.version);
        }
        if (instance.versionCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.versionCode);
        }
        if (instance.size != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.size);
        }
        if (instance.developerName != null && !instance.developerName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.developerName);
        }
        if (instance.url != null && !instance.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.url);
        }
        if (instance.privacyUrl != null && !instance.privacyUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.privacyUrl);
        }
        if (instance.icon != null && !instance.icon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.icon);
        }
        if (instance.description != null && !instance.description.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.description);
        }
        if (instance.appId != null && !instance.appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.appId);
        }
        if (instance.functionDesc != null && !instance.functionDesc.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.functionDesc);
        }
        if (instance.showDetail) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.showDetail);
        }
        if (instance.showPermission) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.showPermission);
        }
        if (instance.showPrivacy) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.showPrivacy);
        }

        return json;
    }

}
