package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class gn implements d_2 {
    @Override
    public final void a(b_2 metricsData, JSONObject jSONObject) {
        a((com.kwad.components.core.n.b_2) metricsData, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 metricsData, JSONObject jSONObject) {
        return b((com.kwad.components.core.n.b_2) metricsData, jSONObject);
    }

    public static void a(com.kwad.components.core.n.b_2 metricsData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        metricsData.Mo = jSONObject.optInt(StringKeys.decrypt(""));
        metricsData.Mp = jSONObject.optLong(StringKeys.decrypt(""));
        metricsData.Mq = jSONObject.optLong(StringKeys.decrypt(""));
        metricsData.Mr = jSONObject.optLong(StringKeys.decrypt(""));
        metricsData.Ms = jSONObject.optLong(StringKeys.decrypt(""));
    }

    public static JSONObject b(com.kwad.components.core.n.b_2 metricsData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (metricsData.Mo != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), metricsData.Mo);
        }
        if (metricsData.Mp != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), metricsData.Mp);
        }
        if (metricsData.Mq != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), metricsData.Mq);
        }
        if (metricsData.Mr != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), metricsData.Mr);
        }
        if (metricsData.Ms != 0) {
            t.putValue(jSONObject, StringKeys.decrypt(""), metricsData.Ms);
        }
        return jSONObject;
    }
}
