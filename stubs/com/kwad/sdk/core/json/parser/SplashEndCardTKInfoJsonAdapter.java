// Stand-in for the KS ad SDK's SplashEndCardTKInfoJsonAdapter (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.im (in the tree), which does the work for SplashEndCardTKInfo.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.im;

import org.json.JSONObject;

public class SplashEndCardTKInfoJsonAdapter implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        im.a((com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return im.b((com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo) model, json);
    }
}
