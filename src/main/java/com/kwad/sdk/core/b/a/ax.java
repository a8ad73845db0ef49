package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ax implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.ar.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ar.b) jsonModel, json);
    }

    public static void a(com.kwad.components.core.webview.jshandler.ar.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.appName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.appName)) {
            model.appName = "";
        }
        model.Ww = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.Ww)) {
            model.Ww = "";
        }
        model.version = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.version)) {
            model.version = "";
        }
        model.versionCode = json.optInt(StringKeys.decode(""));
        model.Xi = json.optLong(StringKeys.decode(""));
        model.Wy = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.Wy)) {
            model.Wy = "";
        }
        model.url = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        model.icon = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.icon)) {
            model.icon = "";
        }
        model.pZ = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.pZ)) {
            model.pZ = "";
        }
    }

    public static JSONObject b(com.kwad.components.core.webview.jshandler.ar.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String appName = model.appName;
        if (appName != null && !appName.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.appName);
        }
        String ww = model.Ww;
        if (ww != null && !ww.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.Ww);
        }
        String version = model.version;
        if (version != null && !version.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.version);
        }
        if (model.versionCode != 0) {
            t.putValue(json, StringKeys.decode(""), model.versionCode);
        }
        if (model.Xi != 0) {
            t.putValue(json, StringKeys.decode(""), model.Xi);
        }
        String wy = model.Wy;
        if (wy != null && !wy.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.Wy);
        }
        String url = model.url;
        if (url != null && !url.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.url);
        }
        String icon = model.icon;
        if (icon != null && !icon.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.icon);
        }
        String pz = model.pZ;
        if (pz != null && !pz.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.pZ);
        }
        return json;
    }
}
