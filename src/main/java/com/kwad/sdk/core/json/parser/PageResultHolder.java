package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.model.PageResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PageResultHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((PageResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PageResult) model, json);
    }

    public static void parseJson(PageResult model, JSONObject json) {
        if (json == null) return;
        model.adStyle = json.optInt(StringKeys.decode("AA5mJhkYBlw="));
        model.resultCode = json.optInt(StringKeys.decode("Dw9WChkKNUswAwUPSwoZGBpc"));
        model.errorMsg = json.optString(StringKeys.decode("BBhLOh8+B0oy"));
        // a JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(model.errorMsg)) model.errorMsg = "";
    }
    public static JSONObject toJson(PageResult model, JSONObject json) {
        if (json == null)json = new JSONObject();
        if (model.adStyle != 0) JsonUtils.putValue(json, StringKeys.decode("AA5mJhkYBlw="), model.adStyle);
        if (model.resultCode != 0) JsonUtils.putValue(json, StringKeys.decode("Dw9WChkKNUswAwUPSwoZGBpc"), model.resultCode);
        if (model.errorMsg != null && !model.errorMsg.equals("")) JsonUtils.putValue(json, StringKeys.decode("BBhLOh8+B0oy"), model.errorMsg);
        return json;
    }
}
