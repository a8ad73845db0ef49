package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ba implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    public static void a(com.kwad.components.core.request.model.b.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.streamType = json.optInt(StringKeys.decode("Eh5LMAwMPkAlCA=="));
        model.RJ = json.optInt(StringKeys.decode("DAtBAwINH1Qw"));
        model.RK = json.optInt(StringKeys.decode("DANXAwINH1Qw"));
        model.RL = json.optInt(StringKeys.decode("Ah9LJwgPHm86ARQHXA=="));
    }

    public static JSONObject b(com.kwad.components.core.request.model.b.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.streamType != 0) {
            t.putValue(json, StringKeys.decode("Eh5LMAwMPkAlCA=="), model.streamType);
        }
        if (model.RJ != 0) {
            t.putValue(json, StringKeys.decode("DAtBAwINH1Qw"), model.RJ);
        }
        if (model.RK != 0) {
            t.putValue(json, StringKeys.decode("DANXAwINH1Qw"), model.RK);
        }
        if (model.RL != 0) {
            t.putValue(json, StringKeys.decode("Ah9LJwgPHm86ARQHXA=="), model.RL);
        }
        return json;
    }
}
