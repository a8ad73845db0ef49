package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class gr implements d_2 {
    @Override
    public final void a(b_2 sceneData, JSONObject jSONObject) {
        a((com.kwad.sdk.h.a.a) sceneData, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 sceneData, JSONObject jSONObject) {
        return b((com.kwad.sdk.h.a.a) sceneData, jSONObject);
    }

    public static void a(com.kwad.sdk.h.a.a sceneData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        sceneData.sceneId = jSONObject.optString(StringKeys.decrypt(""));
        if (JSONObject.NULL.toString().equals(sceneData.sceneId)) {
            sceneData.sceneId = "";
        }
        sceneData.aFQ = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringKeys.decrypt(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.core.response.a.a apkInfo = new com.kwad.sdk.h.a.b();
                apkInfo.parseJson(optJSONArray.optJSONObject(i));
                ((List) sceneData.aFQ).add(apkInfo);
            }
        }
    }

    public static JSONObject b(com.kwad.sdk.h.a.a sceneData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (sceneData.sceneId != null && !sceneData.sceneId.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt(""), sceneData.sceneId);
        }
        t.putValue(jSONObject, StringKeys.decrypt(""), sceneData.aFQ);
        return jSONObject;
    }
}
