package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.data.model.NamedItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NamedItemJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((NamedItem) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((NamedItem) model, jsonobject);
    }

    public static void readFields(NamedItem item, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        item.name = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(item.name))
            item.name = "";
        item.value = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(item.value))
            item.value = "";
    }

    public static JSONObject writeFields(NamedItem item, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (item.name != null && !item.name.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), item.name);
        if (item.value != null && !item.value.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), item.value);
        return jsonobject;
    }
    
}
