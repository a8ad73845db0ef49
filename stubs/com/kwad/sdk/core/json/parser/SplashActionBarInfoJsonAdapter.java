// Stand-in for the KS ad SDK's SplashActionBarInfoJsonAdapter (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.ik (in the tree), which does the work for SplashActionBarInfo.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.ik;

import org.json.JSONObject;

public class SplashActionBarInfoJsonAdapter implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        ik.a((com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return ik.b((com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo) model, json);
    }
}
