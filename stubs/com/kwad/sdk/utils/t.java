// Stand-in for the KS ad SDK's obfuscated JSON helper "t" (not in the tree): the same work as
// JsonUtils, under the names the parsers in com/kwad/sdk/core/b/a call.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public class t extends JsonUtils {

    public static void a(JSONObject json, String key, JsonModel model) {
        putObject(json, key, model);
    }
}
