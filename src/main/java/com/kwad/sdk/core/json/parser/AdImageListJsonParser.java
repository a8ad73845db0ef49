package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.image.model.AdImageList;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdImageListJsonParser implements JsonParser {

    //region Parser

    @Override
    public final void parseJson(final JsonModel jsonModel,final JSONObject json) {
        readFromJson((AdImageList) jsonModel,json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel,final JSONObject json) {
        return writeToJson((AdImageList) jsonModel,json);
    }

    //endregion

    //region Reader

    public static void readFromJson(AdImageList adImageList, JSONObject json) {
        if (json == null) {
            return;
        }
        adImageList.imageUrls = new ArrayList<>();
        final JSONArray imageUrlsArray = json.optJSONArray(StringKeys.decode("AjVaOx4="));
        if (imageUrlsArray != null) {
            for (int i = 0; i < imageUrlsArray.length(); i++) {
                adImageList.imageUrls.add((String) imageUrlsArray.opt(i));
            }
        }
        adImageList.imageItems = new ArrayList<>();
        final JSONArray imageItemArray = json.optJSONArray(StringKeys.decode("EjVaOx4="));
        if (imageItemArray != null) {
            for (int i = 0; i < imageItemArray.length(); i++) {
                AdImageList.AdImageItem item = new AdImageList.AdImageItem();
                item.parseJson(imageItemArray.optJSONObject(i));
                adImageList.imageItems.add(item);
            }
        }
    }

    //endregion
    //region Writer
    public static JSONObject writeToJson(AdImageList adImageList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.decode("AjVaOx4="), adImageList.imageUrls);
        JsonUtils.putValue(json, StringKeys.decode("EjVaOx4="), adImageList.imageItems);
        return json;
    }
    //endregion

}
