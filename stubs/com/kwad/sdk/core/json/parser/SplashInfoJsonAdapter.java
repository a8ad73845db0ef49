// Stand-in for the KS ad SDK's SplashInfoJsonAdapter (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.io_2 (in the tree), which does the work for SplashInfo.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.io_2;

import org.json.JSONObject;

public class SplashInfoJsonAdapter implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        io_2.a((com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return io_2.b((com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo) model, json);
    }
}
