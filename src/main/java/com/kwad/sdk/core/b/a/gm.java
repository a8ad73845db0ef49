package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.network.j_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class gm implements d_2 {
    @Override
    public final void a(b_2 networkStats, JSONObject jSONObject) {
        a((j_2) networkStats, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 networkStats, JSONObject jSONObject) {
        return b((j_2) networkStats, jSONObject);
    }

    public static void a(j_2 networkStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        networkStats.asH = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asI = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asJ = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asK = jSONObject.optInt(StringKeys.decrypt(""));
        networkStats.asL = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asM = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asN = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asO = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asP = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asQ = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asR = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asS = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asT = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asU = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asV = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asW = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asX = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.asY = jSONObject.optInt(StringKeys.decrypt(""));
        networkStats.asZ = jSONObject.optString(StringKeys.decrypt(""));
        if (JSONObject.NULL.toString().equals(networkStats.asZ)) {
            networkStats.asZ = "";
        }
        networkStats.ata = jSONObject.optInt(StringKeys.decrypt(""));
        networkStats.result = jSONObject.optInt(StringKeys.decrypt(""));
        networkStats.atb = jSONObject.optLong(StringKeys.decrypt(""));
        networkStats.atc = jSONObject.optString(StringKeys.decrypt(""));
        if (JSONObject.NULL.toString().equals(networkStats.atc)) {
            networkStats.atc = "";
        }
        networkStats.atd = jSONObject.optInt(StringKeys.decrypt(""));
        networkStats.ate = jSONObject.optInt(StringKeys.decrypt(""));
        networkStats.atf = jSONObject.optInt(StringKeys.decrypt(""));
        networkStats.atg = jSONObject.optInt(StringKeys.decrypt(""));
    }

    public static JSONObject b(j_2 networkStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (networkStats.asH != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asH);
        }
        if (networkStats.asI != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asI);
        }
        if (networkStats.asJ != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asJ);
        }
        if (networkStats.asK != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asK);
        }
        if (networkStats.asL != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asL);
        }
        if (networkStats.asM != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asM);
        }
        if (networkStats.asN != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asN);
        }
        if (networkStats.asO != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asO);
        }
        if (networkStats.asP != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asP);
        }
        if (networkStats.asQ != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asQ);
        }
        if (networkStats.asR != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asR);
        }
        if (networkStats.asS != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asS);
        }
        if (networkStats.asT != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asT);
        }
        if (networkStats.asU != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asU);
        }
        if (networkStats.asV != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asV);
        }
        if (networkStats.asW != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asW);
        }
        if (networkStats.asX != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asX);
        }
        if (networkStats.asY != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asY);
        }
        if (networkStats.asZ != null && !networkStats.asZ.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.asZ);
        }
        if (networkStats.ata != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.ata);
        }
        if (networkStats.result != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.result);
        }
        if (networkStats.atb != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.atb);
        }
        if (networkStats.atc != null && !networkStats.atc.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.atc);
        }
        if (networkStats.atd != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.atd);
        }
        if (networkStats.ate != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.ate);
        }
        if (networkStats.atf != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.atf);
        }
        if (networkStats.atg != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), networkStats.atg);
        }
        return jSONObject;
    }
}
