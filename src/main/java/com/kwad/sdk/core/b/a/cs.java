package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class cs implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.request.model.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.request.model.b) model, json);
    }

    // Reads the model from JSON; a JSON null read as the text "null" is stored as an empty string.
    public static void a(com.kwad.sdk.core.request.model.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.aqb = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.aqb)) {
            model.aqb = "";
        }
        model.axd = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axd)) {
            model.axd = "";
        }
        model.axe = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axe)) {
            model.axe = "";
        }
        model.axf = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axf)) {
            model.axf = "";
        }
        model.aqc = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.aqc)) {
            model.aqc = "";
        }
        model.axg = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axg)) {
            model.axg = "";
        }
        model.axh = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axh)) {
            model.axh = "";
        }
        model.Rw = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.Rw)) {
            model.Rw = "";
        }
        model.Wl = json.optInt(StringKeys.decode(""));
        model.Wn = json.optInt(StringKeys.decode(""));
        model.axi = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axi)) {
            model.axi = "";
        }
        model.Wo = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.Wo)) {
            model.Wo = "";
        }
        model.Wq = json.optInt(StringKeys.decode(""));
        model.Wr = json.optInt(StringKeys.decode(""));
        model.axj = json.optInt(StringKeys.decode(""));
        model.axk = json.optInt(StringKeys.decode(""));
        model.axl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axl)) {
            model.axl = "";
        }
        model.axm = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axm)) {
            model.axm = "";
        }
        model.axn = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axn)) {
            model.axn = "";
        }
        model.axo = json.optInt(StringKeys.decode(""));
        model.axp = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axp)) {
            model.axp = "";
        }
        model.Wk = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.Wk)) {
            model.Wk = "";
        }
        model.axq = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axq)) {
            model.axq = "";
        }
        model.axr = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axr)) {
            model.axr = "";
        }
        model.axs = json.optJSONArray(StringKeys.decode(""));
        model.axt = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axt)) {
            model.axt = "";
        }
        model.axu = json.optInt(StringKeys.decode(""));
        model.axv = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axv)) {
            model.axv = "";
        }
        model.axw = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axw)) {
            model.axw = "";
        }
        model.axx = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axx)) {
            model.axx = "";
        }
        model.axy = json.optLong(StringKeys.decode(""));
        model.axz = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axz)) {
            model.axz = "";
        }
        model.axA = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.axA)) {
            model.axA = "";
        }
    }

    // Writes the model to JSON; empty strings and zero numbers are left out.
    public static JSONObject b(com.kwad.sdk.core.request.model.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String aqb = model.aqb;
        if (aqb != null && !aqb.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.aqb);
        }
        String axd = model.axd;
        if (axd != null && !axd.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axd);
        }
        String axe = model.axe;
        if (axe != null && !axe.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axe);
        }
        String axf = model.axf;
        if (axf != null && !axf.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axf);
        }
        String aqc = model.aqc;
        if (aqc != null && !aqc.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.aqc);
        }
        String axg = model.axg;
        if (axg != null && !axg.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axg);
        }
        String axh = model.axh;
        if (axh != null && !axh.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axh);
        }
        String rw = model.Rw;
        if (rw != null && !rw.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.Rw);
        }
        int wl = model.Wl;
        if (wl != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), wl);
        }
        int wn = model.Wn;
        if (wn != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), wn);
        }
        String axi = model.axi;
        if (axi != null && !axi.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axi);
        }
        String wo = model.Wo;
        if (wo != null && !wo.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.Wo);
        }
        int wq = model.Wq;
        if (wq != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), wq);
        }
        int wr = model.Wr;
        if (wr != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), wr);
        }
        int axj = model.axj;
        if (axj != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), axj);
        }
        int axk = model.axk;
        if (axk != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), axk);
        }
        String axl = model.axl;
        if (axl != null && !axl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axl);
        }
        String axm = model.axm;
        if (axm != null && !axm.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axm);
        }
        String axn = model.axn;
        if (axn != null && !axn.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axn);
        }
        int axo = model.axo;
        if (axo != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), axo);
        }
        String axp = model.axp;
        if (axp != null && !axp.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axp);
        }
        String wk = model.Wk;
        if (wk != null && !wk.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.Wk);
        }
        String axq = model.axq;
        if (axq != null && !axq.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axq);
        }
        String axr = model.axr;
        if (axr != null && !axr.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axr);
        }
        com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axs);
        String axt = model.axt;
        if (axt != null && !axt.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axt);
        }
        int axu = model.axu;
        if (axu != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), axu);
        }
        String axv = model.axv;
        if (axv != null && !axv.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axv);
        }
        String axw = model.axw;
        if (axw != null && !axw.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axw);
        }
        String axx = model.axx;
        if (axx != null && !axx.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axx);
        }
        long axy = model.axy;
        if (axy != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), axy);
        }
        String axz = model.axz;
        if (axz != null && !axz.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axz);
        }
        String axA = model.axA;
        if (axA != null && !axA.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.axA);
        }
        return json;
    }
}
