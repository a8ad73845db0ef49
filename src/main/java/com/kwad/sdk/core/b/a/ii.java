package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class ii implements d_2 {
    public static void a(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        String value;
        if (json == null) {
            return;
        }
        smallAppJumpInfo.smallAppJumpUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        smallAppJumpInfo.originId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            value = "";
        } else {
            return;
        }
        smallAppJumpInfo.mediaSmallAppId = value;
    }

    public static JSONObject b(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String smallAppJumpUrl = smallAppJumpInfo.smallAppJumpUrl;
        if (smallAppJumpUrl != null && !smallAppJumpUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode(""), smallAppJumpInfo.smallAppJumpUrl);
        }
        String originId = smallAppJumpInfo.originId;
        if (originId != null && !originId.equals("")) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode(""), smallAppJumpInfo.originId);
        }
        String mediaSmallAppId = smallAppJumpInfo.mediaSmallAppId;
        if (mediaSmallAppId != null && !mediaSmallAppId.equals("")) {
            com.kwad.sdk.utils.t.putValue(
                    json, StringDecoder.decode(""), smallAppJumpInfo.mediaSmallAppId);
        }
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdInfo.SmallAppJumpInfo) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdInfo.SmallAppJumpInfo) obj, json);
    }
}
