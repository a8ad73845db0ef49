package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdProductInfo;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class ij implements d_2 {
    public static void a(
            AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        spikeInfo.endTime = json.optLong(StringDecoder.decode(""));
        spikeInfo.soldStock = json.optInt(StringDecoder.decode(""));
        spikeInfo.originalStock = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject b(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long endTime = spikeInfo.endTime;
        if (endTime != 0) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode(""), endTime);
        }
        int soldStock = spikeInfo.soldStock;
        if (soldStock != 0) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode(""), soldStock);
        }
        int originalStock = spikeInfo.originalStock;
        if (originalStock != 0) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode(""), originalStock);
        }
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdProductInfo.SpikeInfo) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdProductInfo.SpikeInfo) obj, json);
    }
}
