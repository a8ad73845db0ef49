package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class bc implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    public static void a(com.kwad.components.ad.reward.model.b rewardModelInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardModelInfo.jD = json.optLong(StringKeys.decode(""));
        rewardModelInfo.jE = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject b(com.kwad.components.ad.reward.model.b rewardModelInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardModelInfo.jD != 0) {
            t.putValue(json, StringKeys.decode(""), rewardModelInfo.jD);
        }
        if (rewardModelInfo.jE != 0) {
            t.putValue(json, StringKeys.decode(""), rewardModelInfo.jE);
        }
        return json;
    }
}
