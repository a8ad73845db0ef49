package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ek implements d_2 {
    @Override
    public final void a(b_2 extraInfo, JSONObject json) {
        a((com.kwad.sdk.core.webview.b.a.a) extraInfo, json);
    }

    @Override
    public final JSONObject b(b_2 extraInfo, JSONObject json) {
        return b((com.kwad.sdk.core.webview.b.a.a) extraInfo, json);
    }

    public static void a(com.kwad.sdk.core.webview.b.a.a extraInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        extraInfo.aCm = json.optString(StringKeys.decode("IAlaMB4SR3o6AxUYVjlAIAZVOhpMJUs8CggE"));
        if (JSONObject.NULL.toString().equals(extraInfo.aCm)) {
            extraInfo.aCm = "";
        }
        extraInfo.aCn = json.optString(StringKeys.decode("NQNUPAMGR3g5AQ4dFBofCA1QOw=="));
        if (JSONObject.NULL.toString().equals(extraInfo.aCn)) {
            extraInfo.aCn = "";
        }
        extraInfo.aCo = json.optString(StringKeys.decode("AgVXIQgPHhQhFBEP"));
        if (JSONObject.NULL.toString().equals(extraInfo.aCo)) {
            extraInfo.aCo = "";
        }
        extraInfo.aCp = json.optString(StringKeys.decode("JQtNMA=="));
        if (JSONObject.NULL.toString().equals(extraInfo.aCp)) {
            extraInfo.aCp = "";
        }
    }

    public static JSONObject b(com.kwad.sdk.core.webview.b.a.a extraInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (extraInfo.aCm != null && !extraInfo.aCm.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode("IAlaMB4SR3o6AxUYVjlAIAZVOhpMJUs8CggE"), extraInfo.aCm);
        }
        if (extraInfo.aCn != null && !extraInfo.aCn.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode("NQNUPAMGR3g5AQ4dFBofCA1QOw=="), extraInfo.aCn);
        }
        if (extraInfo.aCo != null && !extraInfo.aCo.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode("AgVXIQgPHhQhFBEP"), extraInfo.aCo);
        }
        if (extraInfo.aCp != null && !extraInfo.aCp.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode("JQtNMA=="), extraInfo.aCp);
        }
        return json;
    }
}
