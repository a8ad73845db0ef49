// Stand-in for the KS ad SDK's SpikeInfoJsonAdapter (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.ij (in the tree), which does the work for SpikeInfo.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.ij;

import org.json.JSONObject;

public class SpikeInfoJsonAdapter implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        ij.a((com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return ij.b((com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo) model, json);
    }
}
