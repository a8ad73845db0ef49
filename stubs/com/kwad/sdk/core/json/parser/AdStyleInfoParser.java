// Stand-in for the KS ad SDK's AdStyleInfoParser (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.aj (in the tree), which does the work for AdStyleInfo.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.aj;

import org.json.JSONObject;

public class AdStyleInfoParser implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        aj.a((com.kwad.sdk.core.response.model.AdStyleInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return aj.b((com.kwad.sdk.core.response.model.AdStyleInfo) model, json);
    }
}
