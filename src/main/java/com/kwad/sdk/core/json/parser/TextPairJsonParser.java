package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.context.image.model.AdImageItem;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class TextPairJsonParser implements JsonParser {
    
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((AdImageItem) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((AdImageItem) model, jsonobject);
    }

    public static void readFields(AdImageItem adimageitem, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        adimageitem.key = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adimageitem.key))
            adimageitem.key = "";
        adimageitem.value = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adimageitem.value))
            adimageitem.value = "";
    }

    public static JSONObject writeFields(AdImageItem adimageitem, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (adimageitem.key != null && !adimageitem.key.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), adimageitem.key);
        if (adimageitem.value != null && !adimageitem.value.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), adimageitem.value);
        return jsonobject;
    }

}
