package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.webview.d.a_2;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Reads and writes the fields of {@code a_2.a} from and to JSON.
 * A JSON null read as a string becomes an empty string; empty strings, zeros and false are not written.
 */
public final class ei implements d_2 {
    @Override
    public final void a(b_2 appInfo, JSONObject json) {
        a((a_2.a) appInfo, json);
    }

    @Override
    public final JSONObject b(b_2 appInfo, JSONObject json) {
        return b((a_2.a) appInfo, json);
    }

    public static void a(a_2.a appInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        appInfo.Wd = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wd)) {
            appInfo.Wd = "";
        }
        appInfo.We = json.optInt(StringKeys.decode(""));
        appInfo.avB = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.avB)) {
            appInfo.avB = "";
        }
        appInfo.Wf = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wf)) {
            appInfo.Wf = "";
        }
        appInfo.Wg = json.optInt(StringKeys.decode(""));
        appInfo.Wh = json.optInt(StringKeys.decode(""));
        appInfo.appVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appVersion)) {
            appInfo.appVersion = "";
        }
        appInfo.appName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.appId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.aCB = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.aCB)) {
            appInfo.aCB = "";
        }
        appInfo.axr = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.axr)) {
            appInfo.axr = "";
        }
        appInfo.axq = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.axq)) {
            appInfo.axq = "";
        }
        appInfo.Wi = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wi)) {
            appInfo.Wi = "";
        }
        appInfo.Wj = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wj)) {
            appInfo.Wj = "";
        }
        appInfo.model = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.model)) {
            appInfo.model = "";
        }
        appInfo.Wk = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wk)) {
            appInfo.Wk = "";
        }
        appInfo.Wl = json.optInt(StringKeys.decode(""));
        appInfo.Wm = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wm)) {
            appInfo.Wm = "";
        }
        appInfo.Wn = json.optInt(StringKeys.decode(""));
        appInfo.Wo = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wo)) {
            appInfo.Wo = "";
        }
        appInfo.Wp = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.Wp)) {
            appInfo.Wp = "";
        }
        appInfo.aCC = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.aCC)) {
            appInfo.aCC = "";
        }
        appInfo.aCD = json.optBoolean(StringKeys.decode(""));
        appInfo.Wq = json.optInt(StringKeys.decode(""));
        appInfo.Wr = json.optInt(StringKeys.decode(""));
        appInfo.aqb = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.aqb)) {
            appInfo.aqb = "";
        }
        appInfo.aqc = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.aqc)) {
            appInfo.aqc = "";
        }
        appInfo.axl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.axl)) {
            appInfo.axl = "";
        }
        appInfo.axE = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.axE)) {
            appInfo.axE = "";
        }
        appInfo.Ws = json.optInt(StringKeys.decode(""));
        appInfo.Wt = json.optInt(StringKeys.decode(""));
        appInfo.aCE = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.aCE)) {
            appInfo.aCE = "";
        }
    }

    public static JSONObject b(a_2.a appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (appInfo.Wd != null && !appInfo.Wd.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wd);
        }
        if (appInfo.We != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.We);
        }
        if (appInfo.avB != null && !appInfo.avB.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.avB);
        }
        if (appInfo.Wf != null && !appInfo.Wf.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wf);
        }
        if (appInfo.Wg != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wg);
        }
        if (appInfo.Wh != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wh);
        }
        if (appInfo.appVersion != null && !appInfo.appVersion.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.appVersion);
        }
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.appName);
        }
        if (appInfo.appId != null && !appInfo.appId.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.appId);
        }
        if (appInfo.aCB != null && !appInfo.aCB.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.aCB);
        }
        if (appInfo.axr != null && !appInfo.axr.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.axr);
        }
        if (appInfo.axq != null && !appInfo.axq.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.axq);
        }
        if (appInfo.Wi != null && !appInfo.Wi.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wi);
        }
        if (appInfo.Wj != null && !appInfo.Wj.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wj);
        }
        if (appInfo.model != null && !appInfo.model.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.model);
        }
        if (appInfo.Wk != null && !appInfo.Wk.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wk);
        }
        if (appInfo.Wl != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wl);
        }
        if (appInfo.Wm != null && !appInfo.Wm.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wm);
        }
        if (appInfo.Wn != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wn);
        }
        if (appInfo.Wo != null && !appInfo.Wo.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wo);
        }
        if (appInfo.Wp != null && !appInfo.Wp.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wp);
        }
        if (appInfo.aCC != null && !appInfo.aCC.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.aCC);
        }
        if (appInfo.aCD) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.aCD);
        }
        if (appInfo.Wq != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wq);
        }
        if (appInfo.Wr != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wr);
        }
        if (appInfo.aqb != null && !appInfo.aqb.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.aqb);
        }
        if (appInfo.aqc != null && !appInfo.aqc.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.aqc);
        }
        if (appInfo.axl != null && !appInfo.axl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.axl);
        }
        if (appInfo.axE != null && !appInfo.axE.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.axE);
        }
        if (appInfo.Ws != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Ws);
        }
        if (appInfo.Wt != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.Wt);
        }
        if (appInfo.aCE != null && !appInfo.aCE.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), appInfo.aCE);
        }
        return json;
    }
}
