package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class il implements d_2 {
    public static void a(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashAdInfo.dailyShowCount = json.optInt(StringDecoder.decode(""));
        StatusInfo.SplashStyleControl splashStyleControl = new StatusInfo.SplashStyleControl();
        splashAdInfo.splashStyleControl = splashStyleControl;
        splashStyleControl.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject b(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int dailyShowCount = splashAdInfo.dailyShowCount;
        if (dailyShowCount != 0) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode(""), dailyShowCount);
        }
        com.kwad.sdk.utils.t.a(
                json, StringDecoder.decode(""), splashAdInfo.splashStyleControl);
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((StatusInfo.SplashAdInfo) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((StatusInfo.SplashAdInfo) obj, json);
    }
}
