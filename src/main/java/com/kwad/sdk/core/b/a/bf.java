package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class bf implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.k.n.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.k.n.a) jsonModel, json);
    }

    public static void a(com.kwad.components.ad.reward.k.n.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.name = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.name)) {
            model.name = "";
        }
    }

    public static JSONObject b(com.kwad.components.ad.reward.k.n.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = model.name;
        if (name != null && !name.equals("")) {
            t.putValue(json, StringKeys.decode(""), model.name);
        }
        return json;
    }
}
