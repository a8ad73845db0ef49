package com.kwad.sdk.collector.request;

import com.kwad.sdk.UrlConfig;
import com.kwad.sdk.collector.model.AddressSelector;
import com.kwad.sdk.core.network.NetworkRequest;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class ModelUploadRequest extends NetworkRequest {

    public ModelUploadRequest(Collection<AddressSelector> collection) {
        JSONArray jsonArray = toJsonArray(collection);
        putBody(StringDecoder2.decode(""), jsonArray);
        putBody(StringDecoder2.decode(""), 1);
        putBody(StringDecoder2.decode(""), StringDecoder2.decode(""));
        putBody(StringDecoder2.decode(""), 3035101);
    }

    public static JSONArray toJsonArray(Collection<AddressSelector> addressSelectors) {
        JSONArray array = new JSONArray();
        Iterator<AddressSelector> selectorIterator = addressSelectors.iterator();
        while (selectorIterator.hasNext()) {
            AddressSelector addr = selectorIterator.next();
            JSONObject json = addr.toJsonObject();
            if (json != null) {
                array.put(json);
            }
        }
        return array;
    }

    @Override
    public final String getUrl() {
        return UrlConfig.getModelUploadUrl();
    }
}
