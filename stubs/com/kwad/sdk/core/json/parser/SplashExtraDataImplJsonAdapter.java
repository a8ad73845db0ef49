// Stand-in for the KS ad SDK's SplashExtraDataImplJsonAdapter (not in the tree): the JsonParser name of the reader/writer
// com.kwad.sdk.core.b.a.in (in the tree), which does the work for SplashExtraDataImpl.
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.b.a.in;

import org.json.JSONObject;

public class SplashExtraDataImplJsonAdapter implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        in.a((com.kwad.sdk.internal.api.SplashExtraDataImpl) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return in.b((com.kwad.sdk.internal.api.SplashExtraDataImpl) model, json);
    }
}
