// Stand-in for the KS ad SDK's AdInfoBase (not in the tree): a JSON model whose fields are read and
// written by the parser registered for its class in com.kwad.sdk.core.json.parser.HolderRegistry2.
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.json.parser.HolderRegistry2;
import com.kwad.sdk.core.log.Logger2;

import org.json.JSONObject;

public class AdInfoBase implements JsonSerializable, b_2 {

    public void afterParseJson(JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        JsonParser parser = HolderRegistry2.getHolder(getClass());
        if (parser != null) {
            try {
                parser.parseJson((JsonModel) this, json);
            } catch (RuntimeException e) {
                // a field the parser cannot read stops it there; the fields read so far stay
                Logger2.printStackTraceOnly(e);
            }
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonParser parser = HolderRegistry2.getHolder(getClass());
        if (parser != null) {
            json = parser.toJson((JsonModel) this, json);
        }
        afterToJson(json);
        return json;
    }
}
