package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class ik
        implements d_2 {
    public static void a(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashActionBarInfo.title = json.optString(StringDecoder.decode("FQNNOQg="));
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            splashActionBarInfo.title = "";
        }
        AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashActionBarInfo.downloadTexts = downloadTexts;
        downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("BQVOOwEOC10BCBkeSg==")));
    }

    public static JSONObject b(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = splashActionBarInfo.title;
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode("FQNNOQg="), splashActionBarInfo.title);
        }
        com.kwad.sdk.utils.t.a(
                json, StringDecoder.decode("BQVOOwEOC10BCBkeSg=="), splashActionBarInfo.downloadTexts);
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdMatrixInfo.SplashActionBarInfo) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdMatrixInfo.SplashActionBarInfo) obj, json);
    }
}
