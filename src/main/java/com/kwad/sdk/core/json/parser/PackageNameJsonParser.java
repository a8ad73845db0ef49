package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageName;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PackageNameJsonParser implements JsonParser {
    
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((PackageName) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((PackageName) model, jsonobject);
    }

    public static void readFields(PackageName packagename, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        packagename.packageName = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(packagename.packageName))
            packagename.packageName = "";
    }

    public static JSONObject writeFields(PackageName packagename, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (packagename.packageName != null && !packagename.packageName.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), packagename.packageName);
        return jsonobject;
    }

}
