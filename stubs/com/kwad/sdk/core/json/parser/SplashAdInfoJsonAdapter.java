// Stand-in for the KS ad SDK's SplashAdInfoJsonAdapter (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.il (in the tree), which does the work for SplashAdInfo.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.il;

import org.json.JSONObject;

public class SplashAdInfoJsonAdapter implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        il.a((com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return il.b((com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo) model, json);
    }
}
