package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class b implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.core.f.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.core.f.b) jsonModel, json);
    }

    public static void a(com.kwad.sdk.core.f.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.asd = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.asd)) {
            model.asd = "";
        }
        model.ase = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.ase)) {
            model.ase = "";
        }
    }

    public static JSONObject b(com.kwad.sdk.core.f.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String asd = model.asd;
        if (asd != null && !asd.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.asd);
        }
        String ase = model.ase;
        if (ase != null && !ase.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.ase);
        }
        return json;
    }
}
