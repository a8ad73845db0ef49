package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.ranger.data.model.ItemList;
import com.kwad.sdk.ranger.data.model.NamedItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ItemListJsonParser2 implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((ItemList) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((ItemList) model, jsonobject);
    }

    public static void readFields(ItemList itemlist, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        itemlist.items = new ArrayList<>();
        JSONArray jsonarray = jsonobject.optJSONArray(StringKeys.decode("EwtXMggT"));
        if (jsonarray != null) {
            for (int i = 0; i < jsonarray.length(); i++) {
                AdInfoBase namedItem = new NamedItem();
                namedItem.parseJson(jsonarray.optJSONObject(i));
                // the element is typed by its parse interface, so it goes in through the raw list
                ((List) itemlist.items).add(namedItem);
            }
        }
    }

    public static JSONObject writeFields(ItemList itemlist, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        JsonUtils.putValue(jsonobject, StringKeys.decode("EwtXMggT"), itemlist.items);
        return jsonobject;
    }

}
