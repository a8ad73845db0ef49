// Stand-in for the KS ad SDK's SmallAppJumpInfoJsonAdapter (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.ii (in the tree), which does the work for SmallAppJumpInfo.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.ii;

import org.json.JSONObject;

public class SmallAppJumpInfoJsonAdapter implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        ii.a((com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return ii.b((com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo) model, json);
    }
}
