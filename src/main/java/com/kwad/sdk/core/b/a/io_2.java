package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class io_2 implements d_2 {
    public static void a(AdMatrixInfo.SplashInfo splashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        AdMatrixInfo.AdInteractionInfo adInteractionInfo = new AdMatrixInfo.AdInteractionInfo();
        splashInfo.interactionInfo = adInteractionInfo;
        adInteractionInfo.parseJson(json.optJSONObject(StringDecoder.decode("CARNMB8ACU08Ag8jVzMC")));
    }

    public static JSONObject b(AdMatrixInfo.SplashInfo splashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.t.a(
                json, StringDecoder.decode("CARNMB8ACU08Ag8jVzMC"), splashInfo.interactionInfo);
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdMatrixInfo.SplashInfo) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdMatrixInfo.SplashInfo) obj, json);
    }
}
