// Stand-in for the KS ad SDK's JsonModel (not in the tree): a model read from and written to JSON,
// as its callers in com/kwad use it.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
