package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class in implements d_2 {
    public static void a(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        splashExtraDataImpl.disableShake = json.optBoolean(StringDecoder.decode("BQNKNA8ND2o9DAoP"));
        splashExtraDataImpl.disableRotate = json.optBoolean(StringDecoder.decode("BQNKNA8ND2s6GQAeXA=="));
        splashExtraDataImpl.disableSlide = json.optBoolean(StringDecoder.decode("BQNKNA8ND2o5BAUP"));
    }

    public static JSONObject b(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashExtraDataImpl.disableShake) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode("BQNKNA8ND2o9DAoP"), splashExtraDataImpl.disableShake);
        }
        if (splashExtraDataImpl.disableRotate) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode("BQNKNA8ND2s6GQAeXA=="), splashExtraDataImpl.disableRotate);
        }
        if (splashExtraDataImpl.disableSlide) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode("BQNKNA8ND2o5BAUP"), splashExtraDataImpl.disableSlide);
        }
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((SplashExtraDataImpl) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((SplashExtraDataImpl) obj, json);
    }
}
