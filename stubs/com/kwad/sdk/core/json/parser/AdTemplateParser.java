// Stand-in for the KS ad SDK's AdTemplateParser (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.ak (in the tree), which does the work for AdTemplate.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.ak;

import org.json.JSONObject;

public class AdTemplateParser implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        ak.a((com.kwad.sdk.core.response.model.AdTemplate) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return ak.b((com.kwad.sdk.core.response.model.AdTemplate) model, json);
    }
}
