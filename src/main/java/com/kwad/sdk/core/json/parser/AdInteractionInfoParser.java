package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdInteractionInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readInteractionInfo((AdMatrixInfo.AdInteractionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeInteractionInfo((AdMatrixInfo.AdInteractionInfo) model, json);
    }

    public static void readInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = json.optInt(StringKeys.decode(""));
        adInteractionInfo.interactivityDefaultStyle = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        adInteractionInfo.isMediaDisable = json.optBoolean(StringKeys.decode(""));
        adInteractionInfo.switchDefaultTime = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
        adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        adInteractionInfo.tkDefaultTimeout = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
    }

    public static JSONObject writeInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(json, StringKeys.decode(""), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adInteractionInfo.switchDefaultTime);
        JsonUtils.putModel(json, StringKeys.decode(""), adInteractionInfo.shakeInfo);
        JsonUtils.putModel(json, StringKeys.decode(""), adInteractionInfo.rotateInfo);
        JsonUtils.putModel(json, StringKeys.decode(""), adInteractionInfo.slideInfo);
        JsonUtils.putModel(json, StringKeys.decode(""), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(json, StringKeys.decode(""), adInteractionInfo.tkDefaultTimeout);
        return json;
    }
}
