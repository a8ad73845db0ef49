package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class ip implements d_2 {
    public static void a(com.kwad.components.ad.splashscreen.local.a localSplashConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        localSplashConfig.gJ = json.optLong(StringDecoder.decode("DQtKIT4JBU4BBAwPSiEMDBo="));
        localSplashConfig.gK = json.optInt(StringDecoder.decode("Ah9LJwgPHn00BA0TejoYDx4="));
    }

    public static JSONObject b(com.kwad.components.ad.splashscreen.local.a localSplashConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localSplashConfig.gJ != 0L) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode("DQtKIT4JBU4BBAwPSiEMDBo="), localSplashConfig.gJ);
        }
        if (localSplashConfig.gK != 0) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode("Ah9LJwgPHn00BA0TejoYDx4="), localSplashConfig.gK);
        }
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((com.kwad.components.ad.splashscreen.local.a) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((com.kwad.components.ad.splashscreen.local.a) obj, json);
    }
}
