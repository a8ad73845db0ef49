package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class im
        implements d_2 {
    public static void a(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashEndCardTKInfo.endCardCountDaily =
                json.optInt(
                        StringDecoder.decode(""),
                        new Integer(StringDecoder.decode("")).intValue());
        splashEndCardTKInfo.endCardShowSecond =
                json.optInt(
                        StringDecoder.decode(""),
                        new Integer(StringDecoder.decode("")).intValue());
        splashEndCardTKInfo.endCardFullScreenClick =
                json.optBoolean(
                        StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        splashEndCardTKInfo.endCardShowCountDown =
                json.optBoolean(
                        StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
    }

    public static JSONObject b(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.t.putValue(
                json, StringDecoder.decode(""), splashEndCardTKInfo.endCardCountDaily);
        com.kwad.sdk.utils.t.putValue(
                json, StringDecoder.decode(""), splashEndCardTKInfo.endCardShowSecond);
        com.kwad.sdk.utils.t.putValue(
                json, StringDecoder.decode(""), splashEndCardTKInfo.endCardFullScreenClick);
        com.kwad.sdk.utils.t.putValue(
                json, StringDecoder.decode(""), splashEndCardTKInfo.endCardShowCountDown);
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdMatrixInfo.SplashEndCardTKInfo) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdMatrixInfo.SplashEndCardTKInfo) obj, json);
    }
}
