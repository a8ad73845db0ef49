package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PageInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillPageInfo((PageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildPageInfoJson((PageInfo) jsonModel, json);
    }

    public static void fillPageInfo(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        pageInfo.pageType = json.optInt(StringKeys.decode("EQteMDkYGlw="));
    }

    public static JSONObject buildPageInfoJson(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int pageType = pageInfo.pageType;
        if (pageType != 0) {
            JsonUtils.putValue(json, StringKeys.decode("EQteMDkYGlw="), pageType);
        }
        return json;
    }
}
